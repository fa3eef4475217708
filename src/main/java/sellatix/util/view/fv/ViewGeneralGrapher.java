package sellatix.util.view.fv;

import sellatix.cms.fv.IFvSideModel;
import sellatix.util.gui.UPopupMenu;

import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvPoint;

import java.awt.Color;
import java.util.HashMap;

public class ViewGeneralGrapher extends ViewGrapher {
  protected Object viewKey = null;
  protected ViewShapeInfo info = null;
  protected IFvSideModel sideModel = null;
  protected ViewZoomLabel sideLabel;

  /**
   * info is never null after construction; sideModel stays null unless the SVG value is an
   * IFvSideModel.
   */
  public ViewGeneralGrapher( ISvgParams params) {
    super(params);
    if ( params.getSvgValue() instanceof IFvSideModel) {
      sideModel = (IFvSideModel)params.getSvgValue();
    }
    viewKey = params.getSvgKey();
    if ( params.getSvgValue() instanceof ViewShapeInfo) {
      info = (ViewShapeInfo)params.getSvgValue();
    }
    else {
      info = new ViewShapeInfo(this, 1);
    }
  }


  public String getShortName() {
    return "";
  }

  protected IViewSvg.IViewSvgEnum getGeneralType() {
    return IViewSvg.SvgGenericShape.UNK;
  }

  public IViewShapeInfo getInfo() {
    return info;
  }

  protected void onInitPopupMenu(UPopupMenu popup) {
  }

  /**
   * A click on this grapher clears the manager's current view.
   */
  public void doMouseClick(MouseViewCommand command) {
    getViewManager().setActualView(null);
  }

  public void doMouseDoubleClick(MouseViewCommand command) {
  }

  public void doMousePopup(MouseViewCommand command) {
  }

  public void doMouseUpdate(MouseViewCommand command) {
  }

  public void doAdd(GrapherViewCommand command) {
  }

  public void doDelete(GrapherViewCommand command) {
  }

  public void doChange(GrapherViewCommand command) {
  }

  protected Object getViewKey() {
  return null;
  }

  public void doMouseDrag(MouseViewCommand command) {
  }
  /**
   * Dispose method.
   */
  public void dispose() {
      this.viewKey = null;
      super.dispose();
  }
  /**
   * The world position is clipped. A centre lying on a canvas edge (0, width or height) is moved
   * to the canvas centre unless keepOldCenter is true.
   */
  public void setCoordinates(double x, double y, double angle, boolean keepOldCenter) {
    if (info != null) {
      info.setX(getTk().clipWorldX(x));
      info.setY(getTk().clipWorldY(y));
      info.setAngle(angle);
      if(!keepOldCenter &&( (info.getCenterX()==0) || (info.getCenterX()==AbstractView.getCanvasWidth()) ||
         (info.getCenterY()==0) || (info.getCenterY()==AbstractView.getCanvasHeight()) )) {
        info.setCenterX(AbstractView.getCanvasCenterX());
        info.setCenterY(AbstractView.getCanvasCenterY());
      }
    }
  }

  /**
   * Compute correct parameters (translation and rotation) for this view.
   *
   */
  public void updateCoordinates() {
    if (info == null) {
      return;
    }
    // Rotate about the bounding box centre before moving, so the move applies to the rotated
    // bounds. A zero angle skips rotation.
    if (info.getAngle() != 0) {
      rotate(new IlvPoint(new Float(boundingBox().getCenterX()).floatValue(),
      new Float(boundingBox().getCenterY()).floatValue()), info.getAngle());
    }
    move((float)info.getX(), (float)info.getY());
  }

  public String getGraphKey() {
    return (String) viewKey;
  }

  public String getGraphName() {
    return getShortName();
  }

  /**
   * Order is reversed: the other key is compared against this one, giving descending order by key.
   */
  public int compareTo(Object o1) {
    return ((IViewGraph) o1).getGraphKey().compareTo(getGraphKey());
  }

  public IViewGraph getGraphParent() {
    return getOwner();
  }
  /**
   * Metodo che controlla l'esistenza di un fibraccia tra il graphic
   * @param graphicMap la <code>HashMap<Integer, ViewPortGraphic>graphicMap</code>
   *        che rappresenta il tutto in una struttura dati agibile.
   * @param port_ID l'<code>int port_ID</code> associato ad una porta dell'oggetto
   *        di model.
   * @return un booleano.
   */
  protected boolean fiberExists(HashMap<Integer, ViewPortGraphic> graphicMap,
                                int                               port_ID) {
    // True if any link of this grapher ends at the port graphic stored under port_ID. Every link
    // must be a ViewLink, or the cast throws.
    IlvGraphicEnumeration links = ((ViewGrapher)this).getLinks(this);
    while(links.hasMoreElements()){
      if(((ViewLink)links.nextElement()).getTo().equals(graphicMap.get(port_ID)))
          return true;
    }
    return false;
  }
  /**
   * Dato port_ID della mia porta restituisce il link in uscita
   * @param graphicMap la <code>HashMap<Integer, ViewPortGraphic>graphicMap</code>
   *        che rappresenta il tutto in una struttura dati agibile.
   * @param port_ID l'<code>int port_ID</code> associato ad una porta dell'oggetto
   *        di model.
   * @return il link trovato, oppure null.
   */
   public ViewLink getFiberLnk(HashMap<Integer, ViewPortGraphic> graphicMap,
                                int                               port_ID) {
     // Returns the first link of this grapher ending at the port graphic stored under port_ID, or
     // null when none does.
     IlvGraphicEnumeration links = ((ViewGrapher)this).getLinks(this);
     while(links.hasMoreElements()){
       ViewLink lnk = (ViewLink)links.nextElement();
       if(lnk.getTo().equals(graphicMap.get(port_ID)))
           return lnk;
     }
     return null;
   }
  public String toString() {
    return "ViewGeneralGrapher";
  }

  public void paintParent(Color aBackground) {
  }

}
