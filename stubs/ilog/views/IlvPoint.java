// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views;

import java.awt.geom.Point2D;

/**
 * A point in manager coordinates.
 */
public class IlvPoint extends Point2D.Float {

    public IlvPoint() {
    }

    public IlvPoint(float x, float y) {
        super(x, y);
    }

    public IlvPoint(IlvPoint p) {
        super(p.x, p.y);
    }
}
