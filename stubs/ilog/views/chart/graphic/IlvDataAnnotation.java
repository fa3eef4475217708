// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.chart.graphic;

/**
 * Something shown next to a data point.
 */
public interface IlvDataAnnotation {
}
