/*
 * Static helpers that cast the arguments to IlvGraphic or IlvGrapher, find the lowest common
 * grapher of two graphs and add links to it.
 */
package sellatix.util.view.fv;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;

public class ViewLinkHelper
{
  public static Object getGraphOwner(IViewGraph fromg, IViewGraph tog)
  {
    return IlvGrapher.getLowestCommonGrapher((IlvGraphic) fromg,
        (IlvGraphic) tog);
  }

  public static void addLinkToOwner(Object owner, ViewPureGraphicalLink pl,
      boolean boUpdate)
  {
    ((IlvGrapher) owner).addLink(pl, boUpdate);
  }

}
