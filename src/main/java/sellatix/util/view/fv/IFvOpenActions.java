/*
 * Operations that open parts of the functional view: a card by an address array, or a node with
 * its side and a manager delegate, plus registering a further view manager delegate.
 */
package sellatix.util.view.fv;

import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvSideModel;

/**
 * interfaccia di manipolazione della view FV
 *
 */
public interface IFvOpenActions
{
    public static final int PARAMS_FOR_TABVIEW = 3;
    public static final int TABVIEW_PASSIVE = -1;

    // apre una card
    public void openCard(int[] params /* address */);


    public void openNodeFV(IFvNodeModel nodeModel , IFvSideModel sideModel ,
          IViewManagerDelegate managerDelegate);

    public void addViewManager(IViewManagerDelegate managerDelegate);


}
