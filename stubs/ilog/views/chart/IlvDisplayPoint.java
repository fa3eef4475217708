// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.chart;

import ilog.views.chart.data.IlvDataSet;

/**
 * One data point as drawn by a renderer.
 */
public class IlvDisplayPoint {

    private final IlvChartRenderer renderer;
    private final IlvDataSet dataSet;
    private final int index;
    private final double xData;
    private final double yData;

    public IlvDisplayPoint(IlvChartRenderer renderer, IlvDataSet dataSet, int index, double xData, double yData) {
        this.renderer = renderer;
        this.dataSet = dataSet;
        this.index = index;
        this.xData = xData;
        this.yData = yData;
    }

    public IlvChartRenderer getRenderer() {
        return renderer;
    }

    public IlvDataSet getDataSet() {
        return dataSet;
    }

    public int getIndex() {
        return index;
    }

    public double getXData() {
        return xData;
    }

    public double getYData() {
        return yData;
    }
}
