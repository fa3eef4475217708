// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphic.composite.decoration;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;

/**
 * A box filled with the balloon colour over a shadow. The pointer settings are kept; the stand-in draws no pointer.
 */
public class IlvBalloon extends IlvGraphic {

    private final IlvRect rect = new IlvRect(0, 0, 10, 10);
    private Color balloonColor = Color.white;
    private Color shadowColor = Color.gray;
    private int orientation;
    private int pointerDepth;
    private int pointerDistance;

    public IlvBalloon() {
    }

    public void setBalloonColor(Color c) {
        balloonColor = c;
    }

    public void setShadowColor(Color c) {
        shadowColor = c;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setPointerDepth(int depth) {
        pointerDepth = depth;
    }

    public void setPointerDistance(int distance) {
        pointerDistance = distance;
    }

    /**
     * The outline of the balloon over r.
     */
    protected Shape getShape(IlvRect r) {
        return r;
    }

    @Override
    public IlvRect boundingBox(IlvTransformer t) {
        return transformed(new IlvRect(rect), t);
    }

    @Override
    public void applyTransform(IlvTransformer t) {
        t.apply(rect);
    }

    @Override
    public void draw(Graphics g, IlvTransformer t) {
        Graphics2D g2 = (Graphics2D) g;
        if (shadowColor != null && shadowColor.getAlpha() > 0) {
            g2.setColor(shadowColor);
            g2.fill(getShape(new IlvRect(rect.x + 2, rect.y + 2, rect.width, rect.height)));
        }
        Shape shape = getShape(rect);
        if (balloonColor != null) {
            g2.setColor(balloonColor);
            g2.fill(shape);
        }
        if (getForeground() != null) {
            g2.setColor(getForeground());
            g2.setStroke(new BasicStroke(1));
            g2.draw(shape);
        }
    }
}
