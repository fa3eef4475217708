// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphic.composite.layout;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;

/**
 * A point on a link near its origin or its destination (a fifth of the way from that end).
 */
public class IlvLinkAttachmentLocation extends IlvAttachmentLocation {

    public static final IlvLinkAttachmentLocation FromLink = new IlvLinkAttachmentLocation(true);
    public static final IlvLinkAttachmentLocation ToLink = new IlvLinkAttachmentLocation(false);

    private final boolean origin;

    private IlvLinkAttachmentLocation(boolean origin) {
        super(0.5f, 0.5f);
        this.origin = origin;
    }

    @Override
    IlvPoint locate(IlvGraphic g) {
        if (!(g instanceof IlvLinkImage)) {
            return super.locate(g);
        }
        IlvPoint[] points = ((IlvLinkImage) g).getLinkPoints(null);
        IlvPoint end = origin ? points[0] : points[points.length - 1];
        IlvPoint next = origin ? points[1] : points[points.length - 2];
        return new IlvPoint(end.x + (next.x - end.x) / 5, end.y + (next.y - end.y) / 5);
    }
}
