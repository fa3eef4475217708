// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.chart.graphic;

import ilog.views.chart.IlvLabelRenderer;

/**
 * A text label next to a data point.
 */
public class IlvDataLabelAnnotation implements IlvDataAnnotation {

    private final IlvLabelRenderer labelRenderer = new IlvLabelRenderer();
    private String text;

    public IlvDataLabelAnnotation() {
    }

    public IlvLabelRenderer getLabelRenderer() {
        return labelRenderer;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
