// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Font;
import java.awt.Graphics;

/**
 * A text (one or more lines) whose top-left corner is at the given point, drawn in the foreground colour.
 * The alignment is kept; lines are drawn left-aligned.
 */
public class IlvText extends IlvGraphic {

    private final TextShape text;
    private int alignment;

    public IlvText() {
        this(new IlvPoint(), "");
    }

    public IlvText(IlvPoint p, String label) {
        text = new TextShape(p.x, p.y);
        text.label = label;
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

    public void setAlignment(int alignment) {
        this.alignment = alignment;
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
