package sellatix.util.xml;

import org.w3c.dom.Node;

/**
 * Matches the DOM nodes of one name.
 */
public class NodeNameMatcher extends AbstractDOMMatcher
{
	private String nodeName;

	public NodeNameMatcher(String nodeName)
	{
		this.nodeName = nodeName;
	}

	boolean doesMatch(Node node)
	{
		return nodeName.equals(node.getNodeName());
	}
}
