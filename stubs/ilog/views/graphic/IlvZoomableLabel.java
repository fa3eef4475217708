// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Font;
import java.awt.Graphics;

/**
 * A label that scales with the view: its top-left corner is at the given point.
 */
public class IlvZoomableLabel extends IlvGraphic {

    private final TextShape text;

    public IlvZoomableLabel() {
        this(new IlvPoint(), "");
    }

    public IlvZoomableLabel(IlvPoint p, String label) {
        text = new TextShape(p.x, p.y);
        text.label = label;
    }

    /**
     * A copy of source (a default label when source is null).
     */
    public IlvZoomableLabel(IlvZoomableLabel source) {
        if (source == null) {
            text = new TextShape(0, 0);
        } else {
            text = new TextShape(source.text);
            setName(source.getName());
            setForeground(source.getForeground());
            setBackground(source.getBackground());
            setVisible(source.isVisible());
            setToolTipText(source.getToolTipText());
        }
    }

    public String getLabel() {
        return text.label;
    }

    public void setLabel(String label) {
        text.label = label;
    }

    public Font getFont() {
        return text.font;
    }

    public void setFont(Font font) {
        text.font = font;
    }

    public void setAntialiasing(boolean antialiasing) {
        text.antialiasing = antialiasing;
    }

    @Override
    public IlvRect boundingBox(IlvTransformer t) {
        return text.bounds(t);
    }

    @Override
    public void applyTransform(IlvTransformer t) {
        text.transform(t);
    }

    @Override
    public void draw(Graphics g, IlvTransformer t) {
        text.draw(g, getForeground());
    }
}
