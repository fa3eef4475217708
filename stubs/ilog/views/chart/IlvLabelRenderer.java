// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.chart;

import java.awt.Color;
import java.awt.Paint;

/**
 * Colours and alignment of a chart label.
 */
public class IlvLabelRenderer {

    private Color color = Color.black;
    private Paint backgroundPaint;
    private int alignment;

    public IlvLabelRenderer() {
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public Color getColor() {
        return color;
    }

    public void setBackgroundPaint(Paint paint) {
        backgroundPaint = paint;
    }

    public Paint getBackgroundPaint() {
        return backgroundPaint;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public int getAlignment() {
        return alignment;
    }
}
