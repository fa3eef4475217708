/*
 * Describes one decoded SVG element: its type, port type, direction and numeric id from
 * ViewSvgDecoderHelper, plus the centre and size of its area, which setPos takes from a rectangle.
 */
package sellatix.util.view.fv;

import java.awt.geom.Rectangle2D;

public interface IViewSvgParamInfo {
	
	public ViewSvgDecoderHelper.SvgTypeEnum getSvgTyp();
	
	public ViewSvgDecoderHelper.SvgTypePortEnum getSvgPortTyp();
	
	public ViewSvgDecoderHelper.SvgTypeDirEnum getSvgDir();
	
	public int getSvgNumId();
	
	public double getCenterX();
	public double getCenterY();
	public double getHeight();
	public double getWidth();
	
	public void setPos(Rectangle2D rect);

}
