package sellatix.util.xml;

import org.w3c.dom.Node;

/**
 * Matches a node by its ancestry. The walk climbs until the root, maxHeight levels, or a parent
 * accepted by firstAncestorMatch, then tests relativeMatches in order on the way back down.
 */
public class DOMAncestoryMatcher extends AbstractDOMMatcher
{

	//data
	private AbstractDOMMatcher firstAncestorMatch;
	private AbstractDOMMatcher[] relativeMatches;
	private byte maxHeight;


	public DOMAncestoryMatcher(AbstractDOMMatcher firstParentMatch,
                               AbstractDOMMatcher[] relativeMatches,
                               byte maxHeight)
	{
		firstAncestorMatch = firstParentMatch;
		this.relativeMatches = relativeMatches;
		this.maxHeight = maxHeight;
	}


	/* handle when no relativeMatches, when firstParentMatch &&
	 * grandparent are true (grandparents) ,  and for nodes parents */
	public boolean doesMatch(Node node)
	{
		// With no relativeMatches every node matches. Otherwise every entry must be matched along
		// the chain.
		boolean ret = true; //: foo = foo ... default case
		if (relativeMatches != null) { //: foo/bar matches bar in /foo/bar
			ret = (_doesMatch(node, (byte)0) == relativeMatches.length);
		}

		return ret;
	}


	private short _doesMatch(Node node, byte height)
	{
		Node parent = node.getParentNode();
		short matched;
		boolean isMatched = false;// implicitly defined in if(){...}
		if (parent == null) {
			// the top of the branch implies a hard rule
			matched = 0;
		} else if ((height >= maxHeight) ||
            (firstAncestorMatch != null && firstAncestorMatch.doesMatch(parent))) {
            
            //this is where firstParentMatch's effect comes in
            
			// this is where maxHeight's limit comes into effect
			matched = 0; // not at parent, and no further recursion
			// At the stop point, entry 0 is tested on the parent and entry 1 on this node, only if
			// entry 0 matched.
			if (relativeMatches.length > 0) {
				isMatched = relativeMatches[0].doesMatch(parent);
				matched += (isMatched) ? 1 : 0;
				if (isMatched && relativeMatches.length > 1) {
					isMatched = relativeMatches[1].doesMatch(node);
					matched += (isMatched) ? 1 : 0;
				}
			} 
        } else if (firstAncestorMatch != null && firstAncestorMatch.doesMatch(parent)) {
            matched = -1;
		} else {
			// nothing matched, traverse the node's parents
			matched = _doesMatch(parent, (byte)(height+1));
			// when the entire relativeMatches do match, not at this node of course
			if (matched >= 0 && matched < relativeMatches.length) {
				isMatched = relativeMatches[matched].doesMatch(node);
				if (isMatched) matched++;
			}
		}
        
        // At the starting node, a match on its own step counts as a full match.
        if (isMatched && height==0) {
        	if (matched < relativeMatches.length) matched = (short)relativeMatches.length;
        }

		return matched;
	}
    

}
