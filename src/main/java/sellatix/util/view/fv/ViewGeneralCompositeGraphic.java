/*
 * Composite graphic that takes its identity and placement from ISvgParams. The SVG key becomes its
 * graph key. The SVG value is kept as the side model or the shape info when it has the matching
 * type; otherwise a fresh ViewShapeInfo is created. setCoordinates stores a clipped position and
 * an angle in that info, and updateCoordinates later applies them by rotating and then moving the
 * graphic. Most event and command handlers do nothing, while a mouse click clears the view
 * manager's actual view.
 */
package sellatix.util.view.fv;

import sellatix.cms.fv.IFvSideModel;
import sellatix.util.gui.UPopupMenu;

import ilog.views.IlvPoint;

import java.awt.Color;

public class ViewGeneralCompositeGraphic
extends ViewCompositeGraphic {
  protected Object viewKey = null;
  protected ViewShapeInfo info = null;
  protected IFvSideModel sideModel = null;
  protected ViewZoomLabel sideLabel;

  public ViewGeneralCompositeGraphic( ISvgParams params, ViewGraphicSet set) {
    super(params, set);
    if ( params.getSvgValue() instanceof IFvSideModel)
      sideModel = (IFvSideModel)params.getSvgValue();
    else
      sideModel = null;

    viewKey = params.getSvgKey();
    if ( params.getSvgValue() instanceof ViewShapeInfo) {
      info = (ViewShapeInfo)params.getSvgValue();
    }
    else {
      // Any value that is not a ViewShapeInfo, a side model included, gets a new info bound to
      // this graphic. So info is non-null once construction ends.
      info = new ViewShapeInfo(this, 1);
    }
  }


  public String getShortName() {
    return "";
  }

  protected IViewSvg.IViewSvgEnum getGeneralType() {
    return IViewSvg.SvgGenericShape.UNK;
  }

  public IViewShapeInfo getInfo() {
    return info;
  }

  protected void onInitPopupMenu(UPopupMenu popup) {
  }

  public void doMouseClick(MouseViewCommand command) {
    getViewManager().setActualView(null);
  }

  public void doMouseDoubleClick(MouseViewCommand command) {
  }

  public void doMousePopup(MouseViewCommand command) {
  }

  public void doMouseUpdate(MouseViewCommand command) {
  }

  public void doAdd(GrapherViewCommand command) {
  }

  public void doDelete(GrapherViewCommand command) {
  }

  public void doChange(GrapherViewCommand command) {
  }

  protected Object getViewKey() {
  return null;
  }

  public void doMouseDrag(MouseViewCommand command) {
  }

  public void setCoordinates(double x, double y, double angle, boolean keepOldCenter) {
    if (info != null) {
      // Position goes through the toolkit's world clipping before being stored, while the angle is
      // stored unchanged.
      info.setX(getTk().clipWorldX(x));
      info.setY(getTk().clipWorldY(y));
      info.setAngle(angle);  
      // With keepOldCenter false, a center lying exactly on a canvas edge is reset on both axes.
      // For example, a center X of 0 moves both X and Y to the canvas center.
      if(!keepOldCenter &&( (info.getCenterX()==0) || (info.getCenterX()==AbstractView.getCanvasWidth()) ||
         (info.getCenterY()==0) || (info.getCenterY()==AbstractView.getCanvasHeight()) )) {
        info.setCenterX(AbstractView.getCanvasCenterX());
        info.setCenterY(AbstractView.getCanvasCenterY());
      }
    }
  }

  /**
   * Compute correct parameters (translation and rotation) for this view.
   *
   */
  public void updateCoordinates() {
    if (info == null) {
      return;
    }
    // A zero angle skips rotation. The pivot is the bounding-box center taken before the move
    // below.
    if (info.getAngle() != 0) {
      rotate(new IlvPoint(new Float(boundingBox().getCenterX()).floatValue(),
      new Float(boundingBox().getCenterY()).floatValue()), info.getAngle());
    }
    // The move runs after the rotation, so the rotated shape ends up at the stored x and y.
    move((float)info.getX(), (float)info.getY());
  }

  public String getGraphKey() {
    // A key that is not a String makes this cast throw ClassCastException.
    return (String) viewKey;
  }

  public String getGraphName() {
    return getShortName();
  }

  public int compareTo(Object o1) {
    // The argument's key is on the left, so sorting puts keys in descending order. A null key on
    // either side throws NullPointerException.
    return ((IViewGraph) o1).getGraphKey().compareTo(getGraphKey());
  }

  public IViewGraph getGraphParent() {
    return getOwner();
  }
  public String toString() {
    return "ViewGeneralGrapher";
  }


  public void paintParent(Color aBackground) {
  }

}
