package sellatix.util.view.fv;

import ilog.views.IlvPoint;
import ilog.views.graphic.IlvText;

import java.awt.Font;
import java.awt.geom.Rectangle2D;

public class ViewLabel extends IlvText {

  public ViewLabel(float x2, float y2, String label) {
    super(new IlvPoint(x2, y2), label);
    super.setAlignment(1);
    super.setAntialiasing(true);
  }
  
  /**
   * Ignores params and sets neither alignment nor antialiasing, unlike the other constructors.
   */
  public ViewLabel(ISvgParams params) {
  };
  
  public ViewLabel() {
    super.setAlignment(16);
    super.setAntialiasing(true);
  }
  
  public void setText(String text) {
    this.setLabel(text);
  }
  
  public String getText() {
    return this.getLabel();
  }
  
  
  @Override
  public void setFont(Font font) {
    super.setFont(font);
  }
  
  /**
   * Given a point(xc,yc) which is the center of the a text of
   * width W and Heigth H
   * X = xc - W/2, Y = yc - H/2
   * 
   * 
   */
  public void setLocation(double xc, double yc) {
    // Uses the current bounding box, so set text and font first. For example, a 40x10 box centred
    // at (100,50) moves to (80,45).
    Rectangle2D.Float bbox = this.boundingBox();
    this.move((float)(xc - bbox.getWidth()/2), (float)(yc - bbox.getHeight()/2));
  }
  
  
  
}
