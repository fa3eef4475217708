/*
 * Accessors that a graphic's parameters share: the node, port, card and optical link models, owner
 * and parent graphs, the view manager, an untyped parameter bag, and an index that can be set.
 */
package sellatix.util.view.fv;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvOptLinkModel;
import sellatix.cms.fv.IFvPortModel;

/**
 * Interfaccia che identifica una serie di gets cheposseggono i grafici
 *  
 */
public interface IViewParams {
    public IFvNodeModel getNodeModel();

    public IViewGraph getOwner();

    public IViewGraph getParent();


    public ViewManager getViewManager();

    public IFvPortModel getPortModel();

    public IFvCardModel getCardModel();

    public IFvOptLinkModel getLinkModel();

    public Object getParamBag();

    public int getIndex();

    public void setIndex(int index);

}
