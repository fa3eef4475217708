/*
 * Text label that takes part in the view graph. Its text serves as both key and name. Its parent
 * is set by the constructors or setParent, and it always reports the Label layer. Methods that add
 * or remove children do nothing, getGraphChildren returns null, and compareTo returns 0 for any
 * argument.
 */
package sellatix.util.view.fv;

import sellatix.util.view.fv.helper.SvgParams;

import ilog.views.IlvGraphic;
import ilog.views.graphic.IlvZoomableLabel;

import java.util.HashMap;

public class ViewGraphLabel
extends ViewLabel implements IViewGraph{
  private IViewGraph parent = null;

  public ViewGraphLabel(SvgParams params) {
    // The parent carried in SvgParams must be a ViewGrapher, or the cast throws
    // ClassCastException.
    this((ViewGrapher)params.parent, params);
  }
  public ViewGraphLabel(ViewGrapher parent, ISvgParams params) {
    super(params);
    this.parent = parent;
  }

  public ViewGraphLabel(ViewDomainGrapher parent, IlvGraphic graphic) {
    // The label sits at the top-left of the given graphic's bounding box. Its font is copied only
    // from a zoomable label. The parent is assigned after the chained constructor, which leaves it
    // null.
    this(graphic.boundingBox().x, graphic.boundingBox().y,"Side "+parent.getSideName());
    if ( graphic instanceof IlvZoomableLabel) {
      setFont(((IlvZoomableLabel)graphic).getFont());
    }
    this.parent = parent;
  }

  public ViewGraphLabel(float x, float y, String lbl) {
    super(x, y, lbl);
  }

  public void setParent(ViewCardGrapher parent) {
    this.parent = parent;
  }

  public String getGraphKey() {
    // The key follows the current text, so changing the text also changes the key and the name.
    return getText();
  }

  public String getGraphName() {
    return getGraphKey();
  }

  public IViewGraph getGraphParent() {
    return parent;
  }

  public void addGraphNode(IViewGraph graph, boolean updateMode, IViewGraph.Layers layer) {
  }

  public HashMap<String, IViewGraph> getGraphChildren() {
    return null;
  }

  public void delGraphNode(IViewGraph model) {
  }

  public int compareTo(Object obj) {
    return 0;
  }


  public void doMouseClick(MouseViewCommand command) {
  }

  public void doMouseDoubleClick(MouseViewCommand command) {
  }

  public void doMousePopup(MouseViewCommand command) {
  }


  public void doMouseDrag(MouseViewCommand command) {
  }

  public void doMouseUpdate(MouseViewCommand command) {
  }
  /**
   * Dispose method.
   */
  public void dispose() {
      // Only the parent link is cleared, so getGraphParent returns null afterwards.
      this.parent = null;
  }
  public void addGraph(IViewGraph module, boolean updateMode, IViewGraph.Layers layer) {
  }

  public IViewGraph.Layers getLayer() {
    return IViewGraph.Layers.Label;
  }
}
