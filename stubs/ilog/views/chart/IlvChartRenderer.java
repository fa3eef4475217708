// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.chart;

import ilog.views.chart.data.IlvDataSet;
import ilog.views.chart.graphic.IlvDataAnnotation;
import ilog.views.chart.graphic.IlvDataRenderingHint;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

/**
 * Draws the data sets of a chart; keeps a default style and, per data point, a rendering hint and an
 * annotation (the stand-in draws no charts).
 */
public abstract class IlvChartRenderer {

    private final IlvStyle style = new IlvStyle(Color.black, null);
    private final Map<String, IlvDataRenderingHint> pointHints = new HashMap<String, IlvDataRenderingHint>();
    private final Map<String, IlvDataAnnotation> annotations = new HashMap<String, IlvDataAnnotation>();

    protected IlvChartRenderer() {
    }

    private static String key(IlvDataSet dataSet, int index) {
        return System.identityHashCode(dataSet) + ":" + index;
    }

    /**
     * Ignores both arguments and the hints: every point gets one black unfilled style, where
     * JViews returns that point's own style.
     */
    public IlvStyle getStyle(IlvDataSet dataSet, int index) {
        return style;
    }

    /**
     * The hint applied to all points: none in the stand-in.
     */
    public IlvDataRenderingHint getRenderingHint() {
        return null;
    }

    public IlvDataRenderingHint getRenderingHint(IlvDataSet dataSet, int index) {
        return pointHints.get(key(dataSet, index));
    }

    /**
     * Sets the hint of one data point (null removes it).
     */
    public void setRenderingHint(IlvDataSet dataSet, int index, IlvDataRenderingHint hint) {
        if (hint == null) {
            pointHints.remove(key(dataSet, index));
        } else {
            pointHints.put(key(dataSet, index), hint);
        }
    }

    public IlvDataAnnotation getAnnotation(IlvDataSet dataSet, int index) {
        return annotations.get(key(dataSet, index));
    }

    /**
     * Sets the annotation of one data point (null removes it).
     */
    public void setAnnotation(IlvDataSet dataSet, int index, IlvDataAnnotation annotation) {
        if (annotation == null) {
            annotations.remove(key(dataSet, index));
        } else {
            annotations.put(key(dataSet, index), annotation);
        }
    }
}
