// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.chart;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Paint;
import java.awt.Stroke;

/**
 * How a chart item is drawn: stroke and fill. Styles do not change: the setters return a modified copy.
 */
public class IlvStyle {

    private final Stroke stroke;
    private final Paint strokePaint;
    private final Paint fillPaint;

    public IlvStyle(Paint strokePaint, Paint fillPaint) {
        this(new BasicStroke(1), strokePaint, fillPaint);
    }

    public IlvStyle(Stroke stroke, Paint strokePaint, Paint fillPaint) {
        this.stroke = stroke;
        this.strokePaint = strokePaint;
        this.fillPaint = fillPaint;
    }

    public boolean isFillOn() {
        return fillPaint != null;
    }

    public Color getFillColor() {
        return fillPaint instanceof Color ? (Color) fillPaint : null;
    }

    public Color getStrokeColor() {
        return strokePaint instanceof Color ? (Color) strokePaint : null;
    }

    public IlvStyle setFillPaint(Paint paint) {
        return new IlvStyle(stroke, strokePaint, paint);
    }

    public IlvStyle setStroke(Stroke s) {
        return new IlvStyle(s, strokePaint, fillPaint);
    }

    /**
     * A copy with brighter colours.
     */
    public IlvStyle brighter() {
        return new IlvStyle(stroke, brighter(strokePaint), brighter(fillPaint));
    }

    private static Paint brighter(Paint p) {
        return p instanceof Color ? ((Color) p).brighter() : p;
    }
}
