/*
 * A mutable bag of public fields passed when building view graphs: node, manager, owner and parent
 * graphs, an untyped parameter bag, and card, port and link models. All fields start as null, and
 * index starts at 0.
 */
package sellatix.util.view.fv.helper;

import sellatix.cms.fv.IFvCardModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvOptLinkModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.ViewManager;

public class ViewParams{
	public int index = 0;
	public IFvNodeModel nm = null;
	public ViewManager vm = null;
	public IViewGraph owner = null;
	public IViewGraph parent = null;
	public Object paramBag = null;
	public IFvCardModel secondModel = null;
	public IFvPortModel portModel = null;
	public IFvOptLinkModel linkModel = null;
	public sellatix.cms.fv.IFvCardModel cardModel = null;
}
