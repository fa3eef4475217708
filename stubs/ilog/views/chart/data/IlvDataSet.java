// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.chart.data;

/**
 * A named series of chart data.
 */
public interface IlvDataSet {

    String getName();
}
