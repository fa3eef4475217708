/*
 * Adapts the superclass's object sizer to DOM trees by deciding which referenced objects get
 * crawled, how each is shown, and where indented log lines go.
 */
package sellatix.util.xml;

import sellatix.util.AbstractObjectSizer;
import sellatix.util.KDebug;
import sellatix.util.Preferences;
import sellatix.util.SortableProperties;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
	Object sizer for DOM structures.

	here I have added:
		KDebug.display
		stop crawling Dom Documents and Elements (unless countOtherNodes is set)
		stop crawling KDebug because of recursive reference
		stop crawling NodeListCache objects
**/

public class DOMSizer extends AbstractObjectSizer
{
	/**
	 * When false, Document and Element nodes are not crawled, but other Node types still are.
	 */
	private boolean countOtherNodes;

	public DOMSizer(int maxDepth, boolean depthFirst, boolean recordPrimitiveSizes,
							boolean countOtherNodes, KDebug db)
	{
		super( maxDepth, depthFirst, recordPrimitiveSizes );
		this.db = db;
		this.countOtherNodes = countOtherNodes; 
	}

	public DOMSizer( KDebug db) {
		this.db = db;
	}

	/**
	 * KDebug objects are never followed. With countOtherNodes false, a Text node is followed but a
	 * Document or Element is not. Any non-Node, or any object when countOtherNodes is true, is
	 * skipped only if its class name ends in NodeListCache.
	 */
	protected boolean doFollow(Object theObject)
	{
		if (theObject == null)
			return false;

		boolean follow = !(theObject instanceof KDebug);
		if (follow)
		{
			// diff?: compare with ObjectNode.follow
			Class theClass = theObject.getClass();
			String className = theClass.getName();
			if (countOtherNodes || !(theObject instanceof Node))
			{
				 if ( className.endsWith( "NodeListCache" ) )
					follow = false;
			}
			else if ((theObject instanceof Document) || (theObject instanceof Element) )
					follow = false;			
		}
		return follow;
	}



	protected String displayFormat(Object theObject)
	{
		String displayStr;

		if ( theObject == null )
			displayStr = "null";
		else {
			String objClazz = theObject.getClass().getName();
			// Preferences, KDebug and SortableProperties show only their class name followed by
			// dots. Any other java.util class gets null, meaning no info.
			if ((theObject instanceof Preferences) || (theObject instanceof KDebug)
				|| (theObject instanceof SortableProperties) )
				displayStr = objClazz +"...";
			else if ( objClazz.startsWith("java.util.") )
				displayStr = null; // no info
			else 
				displayStr = theObject.toString();
		}

        return displayStr;
	}



	protected void log(String what)  {
		int level = getLevel();
		// Nesting deeper than 10 is not logged. At level 3 the line is indented by 12 spaces.
		if (level > 10) 
			return;

		StringBuffer sb = new StringBuffer();
		
		for (int i = 0; i < level; i++) 
			sb.append("    ");

		sb.append(what);
		if ( db != null )
			db.display( sb.toString() );
		else
			System.out.println( sb.toString() );

	} 


	private KDebug db;
}
