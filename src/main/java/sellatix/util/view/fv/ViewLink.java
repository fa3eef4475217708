/*
 * Abstract drawn link between two composite graphics, carrying an internal link model, a tooltip,
 * end names and a right-click menu. The graph-based constructor delegates with no internal link,
 * builds the tooltip from the end graphs and names each end, using DirectionLess for a missing
 * graph. Most mouse handlers do nothing. Equality and hashing combine the link model with both
 * endpoints.
 */
package sellatix.util.view.fv;

import sellatix.cms.fv.IFvNodeModel;
import sellatix.util.IFvDebug;
import sellatix.util.gui.UPopupMenu;
import sellatix.util.view.fv.helper.FunctDebug;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.util.swing.IlvSwingUtil;

public abstract class ViewLink extends AbstractViewLink implements
    IViewGrapherMouseEvt, IViewCommand {

  /**
   * Runs for each instance, so every new link registers another FunctView child with the shared
   * FunctDebug instance.
   */
  protected IFvDebug db = FunctDebug.instance().addChild("FunctView",
      "Dump the info related to FunctView");

  public ViewLink(Object parent, ViewManagerToolKit toolkit,
      ViewCompositeGraphic from, IViewGraph fromg, ViewCompositeGraphic to,
      IViewGraph tog, boolean boStdTooltip, IFvNodeModel model) {
    this(parent, toolkit, null, from, to, boStdTooltip, model);
    String tooltip = initTooltip(fromg, tog);
    this.setToolTipText(tooltip);
    if (fromg != null)
    {
      setFromName(fromg.getGraphName());
    } else
    {
      setFromName("DirectionLess");
    }
    if (tog != null)
    {
      setToName(tog.getGraphName());
    } else
    {
      setToName("DirectionLess");
    }
    // Called last, after the tooltip and both end names are set.
    placeBalloons(); // now move the balloons
  }

  public ViewLink(Object parent, ViewManagerToolKit toolkit, ViewInternalLink linkM,
      ViewCompositeGraphic from, ViewCompositeGraphic to, boolean boStdTooltip,
      IFvNodeModel model) {
    super(from, to, boStdTooltip, model, toolkit);
    // parent must be an IlvGrapher, or this cast throws ClassCastException.
    this.parent = (IlvGrapher) parent;
    setLinkModel(linkM);
  }

  public String initTooltip(IViewGraph fromg, IViewGraph tog)
  {
    // Slots 0 and 1 take the end tooltips and slot 2 the addUsedLambda text. Slot 2 is requested
    // only when both graphs exist; otherwise the missing slots stay null.
    String[] toolTipStrings = new String[3];
    boolean toolTipSupported = true;
    if (fromg != null)
    {
      toolTipStrings[0] = ((IlvGraphic) fromg).getToolTipText();
    } else
    {
      toolTipSupported = false;
    }
    if (tog != null)
    {
      toolTipStrings[1] = ((IlvGraphic) tog).getToolTipText();
    } else
    {
      toolTipSupported = false;
    }
    if (toolTipSupported)
    {
      toolTipStrings[2] = addUsedLambda(fromg, tog);
    }
    String toolTipText = null;
    if (IlvSwingUtil.isHTMLToolTipsSupported())
    {
      toolTipText = IlvSwingUtil.createMultiLineToolTipText(toolTipStrings, 2);
    } else
    {
      toolTipText = toolTipStrings[0] + toolTipStrings[1] + toolTipStrings[2];
    }

    return toolTipText;
  }

  /**
   * Returns null in this class, leaving slot 2 of the tooltip empty.
   */
  protected String addUsedLambda(IViewGraph fromg, IViewGraph tog)
  {
    return null;
  }

  public boolean isLinkVisible()
  {
    return true;
  }

  public void setLinkVisible(boolean visible)
  {
  }

  public void doMouseClick(MouseViewCommand cmd)
  {
  }

  public void doMouseDoubleClick(MouseViewCommand cmd)
  {
  }

  public void doMousePopup(MouseViewCommand cmd)
  {
    // A fresh menu for each popup, filled by onInitPopupMenu and shown at the event position on
    // the view toolkit.
    UPopupMenu popUp = new UPopupMenu();
    onInitPopupMenu(popUp);
    popUp.show(cmd.getViewManager().getViewTk(), cmd.getEvent().getX(), cmd
        .getEvent().getY());
  }

  public void doMouseDrag(MouseViewCommand cmd)
  {
  }

  public void doMouseUpdate(MouseViewCommand cmd)
  {
  }

  @Override
  public boolean equals(Object obj) {
    boolean equals = this == obj;
    
    if(!equals && obj instanceof ViewLink ) {
      ViewLink other = (ViewLink) obj;
      equals = (this.linkModel != null ? this.linkModel.equals(other.linkModel) : other.linkModel == null);
      equals = equals & (this.getFrom() != null ? this.getFrom().equals(other.getFrom()) : other.getFrom() == null);
      equals = equals & (this.getTo() != null ? this.getTo().equals(other.getTo()) : other.getTo() == null);
    }
    return equals;
  }
  
  @Override
  public int hashCode() {
    final int prime = 13;
    int hashCode = 0;
    // Hashes the same fields as equals: 169*h(linkModel) + 13*h(from) + h(to), with nulls as 0.
    hashCode = prime * hashCode  + ( linkModel == null ? 0 : linkModel.hashCode());
    hashCode = prime * hashCode  + ( getFrom() == null ? 0 : getFrom().hashCode());
    hashCode = prime * hashCode  + ( getTo() == null ? 0 : getTo().hashCode());
    return hashCode;
  }
  
}
