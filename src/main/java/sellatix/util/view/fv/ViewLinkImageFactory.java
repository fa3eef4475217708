/*
 * Each creation request's endpoints, intermediate points and direction flag are passed unchanged
 * to the toolkit fixed at construction.
 */
package sellatix.util.view.fv;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;
import ilog.views.interactor.IlvLinkImageFactory;

/**
 * Delegates link creation to the owning {@link ViewManagerToolKit}.
 */
public class ViewLinkImageFactory implements IlvLinkImageFactory
{
	ViewManagerToolKit parent = null;

	public ViewLinkImageFactory(ViewManagerToolKit parent)
	{
		this.parent = parent;
	}

	public IlvLinkImage createObject(IlvGraphic from, IlvGraphic to,
			IlvPoint[] midPoints, boolean dir)
	{
		return parent.createLink(from, to, midPoints, dir);
	}

	/**
	 * Reports the base IlvLinkImage class, whatever concrete type createLink returns.
	 */
	public Class getLinkImageClass()
	{
		return IlvLinkImage.class;
	}
}
