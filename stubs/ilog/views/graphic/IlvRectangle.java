// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * A rectangle, outlined with the foreground and filled with the background when fill is on.
 */
public class IlvRectangle extends IlvGraphic {

    private final IlvRect rect;
    private boolean fillOn;
    private final boolean strokeOn;

    public IlvRectangle(IlvRect rect) {
        this(rect, false, true);
    }

    public IlvRectangle(IlvRect rect, boolean fillOn, boolean strokeOn) {
        this.rect = new IlvRect(rect);
        this.fillOn = fillOn;
        this.strokeOn = strokeOn;
    }

    public void setFillOn(boolean fillOn) {
        this.fillOn = fillOn;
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
        if (fillOn && getBackground() != null) {
            g2.setColor(getBackground());
            g2.fill(rect);
        }
        if (strokeOn && getForeground() != null) {
            g2.setColor(getForeground());
            g2.setStroke(new BasicStroke(1));
            g2.draw(rect);
        }
    }
}
