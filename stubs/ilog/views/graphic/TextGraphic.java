// Stand-in for ILOG JViews (not available): the text graphic shared by IlvText and IlvZoomableLabel.
package ilog.views.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;

/**
 * Lines of text laid out from the origin (top-left corner of the text box) and placed in manager
 * coordinates by a transformer, so that moves, flips and rotations apply to the text as a whole.
 */
abstract class TextGraphic extends IlvGraphic {

    private static final FontRenderContext FRC = new FontRenderContext(null, true, true);

    private String label = "";
    private Font font = new Font("Dialog", Font.PLAIN, 12);
    private boolean antialiasing;
    private final IlvTransformer transformer;

    TextGraphic(IlvPoint p, String label) {
        transformer = new IlvTransformer(1, 0, 0, 1, p.x, p.y);
        this.label = label;
    }

    /**
     * A copy of source's text and graphic properties (a default text at the origin when source is null).
     */
    TextGraphic(TextGraphic source) {
        if (source == null) {
            transformer = new IlvTransformer(1, 0, 0, 1, 0, 0);
            return;
        }
        label = source.label;
        font = source.font;
        antialiasing = source.antialiasing;
        transformer = new IlvTransformer(source.transformer);
        setName(source.getName());
        setForeground(source.getForeground());
        setBackground(source.getBackground());
        setVisible(source.isVisible());
        setToolTipText(source.getToolTipText());
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public void setAntialiasing(boolean antialiasing) {
        this.antialiasing = antialiasing;
    }

    private String[] lines() {
        return (label == null ? "" : label).split("\n", -1);
    }

    private float lineHeight() {
        LineMetrics m = font.getLineMetrics("Xg", FRC);
        return m.getAscent() + m.getDescent() + m.getLeading();
    }

    @Override
    public IlvRect boundingBox(IlvTransformer t) {
        float width = 0;
        String[] lines = lines();
        for (String line : lines) {
            width = Math.max(width, (float) font.getStringBounds(line, FRC).getWidth());
        }
        IlvRect r = new IlvRect(0, 0, width, lines.length * lineHeight());
        transformer.apply(r);
        return transformed(r, t);
    }

    @Override
    public void applyTransform(IlvTransformer t) {
        transformer.compose(t);
    }

    @Override
    public void draw(Graphics g, IlvTransformer t) {
        // The view transformer t is not applied here, unlike JViews, where draw paints the graphic
        // through t; only this graphic's own transformer is used.
        Graphics2D g2 = (Graphics2D) g.create();
        try {
            g2.transform(transformer.toAffineTransform());
            g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, antialiasing
                    ? RenderingHints.VALUE_TEXT_ANTIALIAS_ON : RenderingHints.VALUE_TEXT_ANTIALIAS_DEFAULT);
            g2.setFont(font);
            g2.setColor(getForeground());
            float y = font.getLineMetrics("Xg", FRC).getAscent();
            for (String line : lines()) {
                g2.drawString(line, 0, y);
                y += lineHeight();
            }
        } finally {
            g2.dispose();
        }
    }
}
