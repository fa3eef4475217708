/*
 * Contract through which chart data is read: X and Y value arrays selected by series id, a series
 * count, point and series labels, styles, a named data source, and single minimum and maximum
 * values.
 */
package com.klg.jclass.chart;

import ilog.views.chart.IlvStyle;
import ilog.views.chart.data.IlvDataSource;

public abstract interface ChartDataModel
{
    public abstract double[] getXSeries(int seriesId);

    public abstract double[] getYSeries(int seriesId);

    public abstract int getNumSeries();

    public abstract String[] getPointLabels();

    public abstract String[] getSeriesLabels();

    public abstract String getDataSourceName();

    public abstract IlvStyle[] getStyles();

    public abstract IlvDataSource getDataSource();

    public abstract double getMax();

    public abstract double getMin();
}
