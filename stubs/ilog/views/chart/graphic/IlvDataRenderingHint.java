// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.chart.graphic;

import ilog.views.chart.IlvDisplayPoint;
import ilog.views.chart.IlvStyle;

/**
 * Changes the style a data point is drawn with.
 */
public interface IlvDataRenderingHint {

    IlvStyle getStyle(IlvDisplayPoint point, IlvStyle style);
}
