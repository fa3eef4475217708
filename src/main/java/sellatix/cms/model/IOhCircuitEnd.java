/*
 * Describes one end of an overhead circuit as a mutable, serializable set of node id, shelf, slot
 * and port numbers.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IOhCircuitEnd extends Serializable
{
	public abstract int getNodeId();

	public abstract void setNodeId(int nodeId);

	public abstract int getPort();

	public abstract void setPort(int port);

	public abstract int getSlot();

	public abstract void setSlot(int slot);

	public abstract int getShelf();

	public abstract void setShelf(int shelf);
}
