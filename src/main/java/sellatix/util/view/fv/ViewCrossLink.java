package sellatix.util.view.fv;

import sellatix.cms.fv.IFvNodeModel;
import sellatix.util.gui.UPopupMenu;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.util.swing.IlvSwingUtil;

/**
 * Link drawn between two graphs; its tooltip, end names and popup menu come from the two end views
 * given at construction.
 */
public abstract class ViewCrossLink
    extends AbstractViewLink
    implements IViewGrapherMouseEvt {
  public ViewCrossLink(Object    _grapher,
                 ViewManagerToolKit kit,
                 ViewCompositeGraphic    from,
                 IViewGraph     _viewFrom,
                 ViewCompositeGraphic    to,
                 IViewGraph _viewTo,
                 boolean        directed,
                 IFvNodeModel   _model) {
    // The grapher must be an IlvGrapher, or the cast below throws. Balloons are placed last, after
    // both end names are set.
    super(from, to, directed, _model, kit);
    //set parent
    parent = (IlvGrapher)_grapher;
    //initialize link infos
    setLinkModel(null);
    //setToolTipText
    setToolTipText(initTooltip(_viewFrom, _viewTo));
    setFromName(_viewFrom.getGraphName());
    setToName(_viewTo.getGraphName());
    //update label positions
    placeBalloons();
  }

  //--------------------------------------------------------------------
  // C O N S T R U C T O R   I N I T   M E T H O D   C A L L S
  //--------------------------------------------------------------------
  /**
   * Obtain tool tip static string information.
   * @return String for tool tip snapshot.
   */
  public String initTooltip(IViewGraph viewFrom, IViewGraph _viewTo) {
    //create ToolTips info: from info, to info, used lambdas
    String[] tipOut = new String[3];
    // Both end views must also be IlvGraphic instances, or these casts throw.
    tipOut[0] = ((IlvGraphic)viewFrom).getToolTipText();
    tipOut[1] = ((IlvGraphic)_viewTo).getToolTipText();
    // With the default addUsedLambda this third entry is null.
    tipOut[2] = addUsedLambda(viewFrom, _viewTo);
    //create tooltip text
    String toolTipTxt;
    //is Html functionality enable
    if (IlvSwingUtil.isHTMLToolTipsSupported()) {
      toolTipTxt = IlvSwingUtil.createMultiLineToolTipText(tipOut, 2);
    }
    else {
      toolTipTxt = tipOut[0] + tipOut[1] + tipOut[2];
    }
    return toolTipTxt;
  }

  /**
   * Empty method. Overhide this method to include in tooltip
   * info about lambdas used in this link.
   * @return string to be shown in tooltip.
   */
  protected String addUsedLambda(IViewGraph viewFrom, IViewGraph _viewTo) {
    return null;
  }

  //--------------------------------------------------------------------
  // VIEW OBJECTS GET METHODS
  //--------------------------------------------------------------------
  /**
   * Drawing indicator. Indicate if a link has to be drawn or not.
   * @return isDrawn inidcator
   */
  public boolean isLinkVisible() {
    return true;
  }

  /**
   * Drawing indicator. Indicate if a link has to be drawn or not.
   * @param isDraw TRUE to draw graphic, FALSE otherwise.
   */
  public void setLinkVisible(boolean isDraw) {
  }

  //--------------------------------------------------------------------
  //  M O U S E   E V E N T S   M E T H O D S
  //--------------------------------------------------------------------
  public void doMouseClick(MouseViewCommand command) {
  }

  public void doMouseDoubleClick(MouseViewCommand command) {
  }

  /**
   * Subclasses fill the menu in onInitPopupMenu; it opens at the event's x and y on the view
   * toolkit component.
   */
  public void doMousePopup(MouseViewCommand command) {
    UPopupMenu popup = new UPopupMenu();
    //get local menu items
    onInitPopupMenu(popup);
    //show at the mouse position
    popup.show(command.getViewManager().getViewTk(),
               command.getEvent().getX(),
               command.getEvent().getY());
  }

  public void doMouseDrag(MouseViewCommand command) {
  }

  public void doMouseUpdate(MouseViewCommand command) {
  }
}
