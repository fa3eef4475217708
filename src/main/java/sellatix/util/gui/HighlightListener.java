package sellatix.util.gui;

import ilog.views.chart.IlvChartRenderer;
import ilog.views.chart.IlvDisplayPoint;
import ilog.views.chart.IlvStyle;
import ilog.views.chart.event.ChartHighlightInteractionEvent;
import ilog.views.chart.event.ChartInteractionEvent;
import ilog.views.chart.event.ChartInteractionListener;
import ilog.views.chart.graphic.IlvDataLabelAnnotation;
import ilog.views.chart.graphic.IlvDataRenderingHint;
import ilog.views.util.java2d.IlvPattern;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Stroke;

/**
 * Interaction listener that changes the way the current data point is rendered.
 * It displays an association with the data point so that its name can easily be read on mouse over.
 * A new style and a label annotation is created (legend indicators) and attached to the current data point's index.
 *
 * This code is to be used only with the line and point chart plots.
 */
public class HighlightListener implements ChartInteractionListener {
  
  /**
   * Indexed by each point's X value cast to int, so it must cover every X value charted.
   */
  private Object[] text = null;
 /**
  * Creates the listener, with some text to display near the highlighted object.
  * @param text The text to display near the highlighted element in the chart.
  */
  public HighlightListener(Object[] text) {
    this. text = text;
  }
  
  // New annotation that can be used to annotate data point indicators with associated data
  // point identifying information.
  IlvDataLabelAnnotation highlightAnno = new IlvDataLabelAnnotation();

  // New rendering hint that draw an data point indicator enhanced by a bolder stroke.
  IlvDataRenderingHint highlightHint =
    new IlvDataRenderingHint() {
      // The 2-pixel stroke is applied only to styles that have fill on.
      Stroke stroke = new BasicStroke(2.0F, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL);


      public IlvStyle getStyle(IlvDisplayPoint point, IlvStyle style) {

        IlvStyle res = null;        
        // With a renderer hint, its style is reused with the fill turned into a pattern of the
        // original colour over white; without one, the given style is brightened.
        if (point.getRenderer().getRenderingHint() !=null){
          res = point.getRenderer().getRenderingHint().getStyle(point, style);
          Color p = res.getFillColor();
          if(p != null){ 
            res = res.setFillPaint(new IlvPattern
          (12, Color.white, p));
          }          
         } else
          res = style.brighter();
        if (res.isFillOn()) {
          res = res.setStroke(stroke);
        }
        return res;
      }
    };


  /**
   * Reacts on the interaction event and highlights the selected point.
   *
   * @param event The event that occured in the chart.
   */
  public void interactionPerformed(ChartInteractionEvent event) {
    ChartHighlightInteractionEvent anEvent = (ChartHighlightInteractionEvent) event;
    IlvDisplayPoint point = anEvent.getDisplayPoint();
    IlvChartRenderer renderer = point.getRenderer();
    if ((point.getYData() == -25) || !anEvent.isHighlighted()){
      // Points at -25 or no longer highlighted lose their hint and annotation
      renderer.setRenderingHint(point.getDataSet(), point.getIndex(), null);
      renderer.setAnnotation(point.getDataSet(), point.getIndex(), null);
    }else{
      // One hint and one annotation object are shared by every highlighted point; the text and
      // colours set below change that single object.
      renderer.setRenderingHint(point.getDataSet(), point.getIndex(), highlightHint);
      Color color = null;
      IlvStyle pointStyle = renderer.getStyle(point.getDataSet(), point.getIndex());
      if (pointStyle != null) {
        // The label background follows the fill colour for filled points, the stroke colour
        // otherwise, and white if neither is known.
        color = pointStyle.isFillOn() ? pointStyle.getFillColor() : pointStyle.getStrokeColor();
      }
      if (color==null){
          color = Color.white;
      }
      // Only on this exact dark grey background is the label text white; every other colour gets
      // black text.
      if (color.equals(new Color(0x18, 0x18, 0x18)))
        highlightAnno.getLabelRenderer().setColor(Color.white);
      else
        highlightAnno.getLabelRenderer().setColor(Color.black);        
        
      highlightAnno.getLabelRenderer().setBackgroundPaint(color);

      String ds = point.getDataSet().getName(); //the data set
      String val = point.getYData()+""; //the data value
      // The cast truncates, so X 2.7 reads text[2].
      String id = ((text[(int) point.getXData()])).toString(); //the ID of the point
     
      highlightAnno.setText ( ds + "\n" + val + "\n" + id ) ;
      
      highlightAnno.getLabelRenderer().setAlignment(0);
      renderer.setAnnotation(point.getDataSet(), point.getIndex(), highlightAnno);
    }
  }
}
