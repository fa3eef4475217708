/*
 * Wraps a LinkBalloon in a half-zooming graphic that is not grayed when unzoomed, and returns it
 * again unwrapped.
 */
package sellatix.util.view.fv;

import com.cisco.fv.grapher.util.LinkBalloon;

import ilog.views.graphic.IlvHalfZoomingGraphic;

public class ViewHalfZoomingGraphicLinkBalloon extends IlvHalfZoomingGraphic
{

	public ViewHalfZoomingGraphicLinkBalloon(LinkBalloon anBalloon)
	{
		super(anBalloon, 16, null,0.2,1.0,1.0);
		setGrayedWhenUnzoomed(false);
	}
	public LinkBalloon getLinkBalloon()
	{
		return (LinkBalloon) getObject();
	}
	
}
