// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphic.composite.decoration;

import ilog.views.IlvRect;

import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

/**
 * A balloon with rounded corners.
 */
public class IlvRoundRectBalloon extends IlvBalloon {

    private int radius = 5;

    public IlvRoundRectBalloon() {
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    @Override
    protected Shape getShape(IlvRect r) {
        return new RoundRectangle2D.Float(r.x, r.y, r.width, r.height, 2 * radius, 2 * radius);
    }
}
