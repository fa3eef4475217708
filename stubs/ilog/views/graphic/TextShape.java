// Stand-in for ILOG JViews (not available): text geometry shared by IlvText and IlvZoomableLabel.
package ilog.views.graphic;

import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.io.Serializable;

/**
 * Lines of text laid out from the origin (top-left corner of the text box) and placed in manager
 * coordinates by a transformer, so that moves, flips and rotations apply to the text as a whole.
 */
final class TextShape implements Serializable {

    private static final FontRenderContext FRC = new FontRenderContext(null, true, true);

    String label = "";
    Font font = new Font("Dialog", Font.PLAIN, 12);
    boolean antialiasing;
    final IlvTransformer transformer;

    TextShape(float x, float y) {
        transformer = new IlvTransformer(1, 0, 0, 1, x, y);
    }

    TextShape(TextShape other) {
        label = other.label;
        font = other.font;
        antialiasing = other.antialiasing;
        transformer = new IlvTransformer(other.transformer);
    }

    private String[] lines() {
        return (label == null ? "" : label).split("\n", -1);
    }

    private float lineHeight() {
        LineMetrics m = font.getLineMetrics("Xg", FRC);
        return m.getAscent() + m.getDescent() + m.getLeading();
    }

    IlvRect bounds(IlvTransformer t) {
        float width = 0;
        String[] lines = lines();
        for (String line : lines) {
            width = Math.max(width, (float) font.getStringBounds(line, FRC).getWidth());
        }
        IlvRect r = new IlvRect(0, 0, width, lines.length * lineHeight());
        transformer.apply(r);
        if (t != null) {
            t.apply(r);
        }
        return r;
    }

    void transform(IlvTransformer t) {
        transformer.compose(t);
    }

    void draw(Graphics g, Color color) {
        Graphics2D g2 = (Graphics2D) g.create();
        try {
            g2.transform(transformer.toAffineTransform());
            g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, antialiasing
                    ? RenderingHints.VALUE_TEXT_ANTIALIAS_ON : RenderingHints.VALUE_TEXT_ANTIALIAS_DEFAULT);
            g2.setFont(font);
            g2.setColor(color);
            float ascent = font.getLineMetrics("Xg", FRC).getAscent();
            float y = ascent;
            for (String line : lines()) {
                g2.drawString(line, 0, y);
                y += lineHeight();
            }
        } finally {
            g2.dispose();
        }
    }
}
