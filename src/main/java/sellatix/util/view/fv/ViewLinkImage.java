/*
 * IlvLinkImage whose setLinkShapePolicy overload taking an orthogonal policy does nothing, so such
 * calls are ignored.
 */
package sellatix.util.view.fv;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.graphic.linkpolicy.IlvOrthogonalLinkShapePolicy;

public class ViewLinkImage extends IlvLinkImage
{

	public ViewLinkImage(IlvGraphic from, IlvGraphic to, boolean empty)
	{
		super(from, to, empty);
	}

	public void setLinkShapePolicy(IlvOrthogonalLinkShapePolicy policy)
	{}

}
