// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.chart.data;

/**
 * Provides the data sets of a chart.
 */
public interface IlvDataSource {
}
