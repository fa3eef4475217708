package sellatix.util;

import java.util.Collection;

/**
 * Adapter interface for the reachability graph.
 * 
 * <p>
 * {@link Object} is used for node and link in this interface.
 * 
 */
public interface IReachabilityAdapter {

	/**
	 * Get the root.
	 */
	public Object getRootNode();

	/**
	 * Get the neighbors reachable from the given node.
	 */
	public Collection<? extends Object> getReachableNeighbors(Object node);

	/**
	 * Get a label for the node.
	 */
	public String getNodeLabel(Object node);

	/**
	 * Get a label for the link between the two nodes.
	 */
	public String getLinkLabel(Object tail, Object head);

	/**
	 * Get the graph title.
	 */
	public String getGraphTitle();

}
