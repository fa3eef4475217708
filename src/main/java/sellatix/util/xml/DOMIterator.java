/*
 * Lazily walks a parent's direct children, yielding only those the matcher accepts, or all of them
 * when the matcher is null. hasNext advances and sets a flag, so the following next returns that
 * same node rather than advancing again. Once the siblings run out, node stays null.
 */
package sellatix.util.xml;

import sellatix.util.matcher.AbstractMatcher;

import java.util.Iterator;

import org.w3c.dom.Node;

/**
	Iterates through child nodes, optionally matched by matcher


**/

class DOMIterator implements Iterator
{
	private boolean lastCallWasHasNext = false;
	/**
	 * Stays false until the first child is fetched; when it is true and node is null, the walk is
	 * over.
	 */
	private boolean doCallGetNextSibling = false;

	private Node parent;
	private Node node	= null;
	private AbstractMatcher matcher;

	public DOMIterator( Node parent, AbstractMatcher matcher ) {	
		this.parent = parent;
		this.matcher = matcher;
	}




	/**
	 * Counts the matching nodes that remain by calling next until it returns null, then restores
	 * the saved state so iteration resumes where it was.
	 */
	public int size() {
		boolean lastCallWasHasNext = this.lastCallWasHasNext;
		boolean doCallGetNextSibling = this.doCallGetNextSibling;
		Node node = this.node;


		int size = 0;
		while( ( next() != null ) )
			++size;
			

		this.lastCallWasHasNext = lastCallWasHasNext;
		this.doCallGetNextSibling = doCallGetNextSibling;
		this.node = node;

		return size;
	}





	private void nextNode() {
		boolean matched = false;

		if ( doCallGetNextSibling && node == null )
			matched = true;

		while ( !matched) {
			if ( !doCallGetNextSibling ) {
				node = parent.getFirstChild();  // first time through
				doCallGetNextSibling = true;
			} else
				node = node.getNextSibling();

			// Skip this node if it's a child but doesn't match a spcified matcher;
			// a null node ends the iteration

			matched = ( node != null ) && ((matcher != null) && !matcher.doesMatch( node )) ? false : true;				
		}
	}

	public boolean hasNext() {
		if ( !lastCallWasHasNext ) {
			nextNode();
			lastCallWasHasNext = true;
		}

		return node != null;
	}

	public Object next() {
		if ( !lastCallWasHasNext )
			nextNode();
		else
			lastCallWasHasNext = false;

		return node;

	}

	public void remove() {
		throw new UnsupportedOperationException( "remove not supported" );
	}	

	
}
