/*
 * Node helpers: look up an entity table by key, find the node or node name connected on a slot's
 * side, and set up the TTY log factory.
 */
package sellatix.cms.model;

/*
 * ModelNodeHelper interface
 *
 */

public interface INodeHelper {

    public IEntityTableModel getEntityTableModel(String entityModelKey);

    public String getSideConnectedToNodeName(
            INodeModel nodeModel,
            int slot);

    public INodeModel getSideConnectedToNodeModel(INodeModel nodeModel, int slot);

    public void initTtyLogFactory();
}
