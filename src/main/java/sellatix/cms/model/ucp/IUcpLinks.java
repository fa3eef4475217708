/*
 * Exposes a node model and its links as an IUcpLinkModel array.
 */
package sellatix.cms.model.ucp;

import sellatix.cms.model.IModel;
import sellatix.cms.model.INodeModel;

public interface IUcpLinks extends IModel
{
    public INodeModel getNodeModel();

    public IUcpLinkModel[] getLinks();
}
