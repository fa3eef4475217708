package sellatix.util.xml;

import org.w3c.dom.Node;

/**
 * Matches the DOM nodes of one type (Node.ELEMENT_NODE, Node.TEXT_NODE, ...).
 */
public class NodeTypeMatcher extends AbstractDOMMatcher
{
	private short nodeType;

	public NodeTypeMatcher(short nodeType)
	{
		this.nodeType = nodeType;
	}

	boolean doesMatch(Node node)
	{
		return node.getNodeType() == nodeType;
	}
}
