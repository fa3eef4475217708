// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.linkconnector;

import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

/**
 * A pin kept as an offset from the top-left corner of {@link #getNodeBoundingBox}, so that it follows
 * its node when the node moves.
 */
public class IlvDefaultGrapherPin extends IlvGrapherPin {

    private float dx;
    private float dy;

    public IlvDefaultGrapherPin(IlvPinLinkConnector connector, IlvPoint p, IlvTransformer t) {
        super(connector);
        setPosition(p, t);
    }

    @Override
    public IlvPoint getPosition(IlvTransformer t) {
        IlvRect r = referenceBox();
        IlvPoint p = new IlvPoint(r.x + dx, r.y + dy);
        if (t != null) {
            t.apply(p);
        }
        return p;
    }

    @Override
    public void setPosition(IlvPoint p, IlvTransformer t) {
        IlvPoint q = new IlvPoint(p);
        if (t != null) {
            t.inverse(q);
        }
        IlvRect r = referenceBox();
        dx = q.x - r.x;
        dy = q.y - r.y;
    }

    private IlvRect referenceBox() {
        IlvRect r = null;
        try {
            r = getNodeBoundingBox(null);
        } catch (RuntimeException e) {
            // a subclass could not find its reference box yet: use the node's own box
        }
        return r != null ? r : getNode().boundingBox();
    }
}
