// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.interactor;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

/**
 * Creates the links drawn with an {@link IlvMakeLinkInteractor}.
 */
public interface IlvLinkImageFactory {

    /**
     * The link from one node to the other (null: no link is added).
     */
    IlvLinkImage createObject(IlvGraphic from, IlvGraphic to, IlvPoint[] points, boolean oriented);
}
