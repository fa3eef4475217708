/*
 * Read-only view of one link on a node, giving its port, short core network id, TNA address and
 * local interface id.
 */
package sellatix.cms.model.ucp;

import sellatix.cms.model.IModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPortModel;

public interface IUcpLinkModel extends IModel
{
	    public INodeModel getNodeModel();

	    public IPortModel getPort();
	    public short getCoreNetworkId();
	    public ITnaAddr getTnaAddr();
	    public int getLocalIfId();

	    public void destroy();
	    public void dispose();
}
