/*
 * Adapts the generic matcher to DOM nodes: any non-Node object, null included, fails, and a Node
 * goes to the subclass's package-private test; metadata and criteria are null.
 */
package sellatix.util.xml;

import sellatix.util.matcher.AbstractMatcher;

import org.w3c.dom.Node;

abstract class AbstractDOMMatcher
    extends AbstractMatcher
{
	
    protected AbstractDOMMatcher() {
        super("AbstractDOMMatcherMatcher", UNKNOWN_MATCHER);
    }


    public boolean doesMatch(Object objectToMatch) 
    {
        boolean ret = false;
        if (objectToMatch instanceof Node) {
            ret = doesMatch((Node)objectToMatch);
        }
        return ret;
    }

    abstract boolean doesMatch(Node node);


    public Object[] getMetadata() { return null; }


    public Object getCriteria() { return null; }
}
