package sellatix.util.xml;

import sellatix.cms.model.CTCUserException;
import sellatix.util.KDebug;
import sellatix.util.Preferences;
import sellatix.util.matcher.AbstractMatcher;
import sellatix.util.matcher.NotMatcher;
import sellatix.util.matcher.OrMatcher;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.xml.serialize.OutputFormat;
import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
	Methods for XML DOM manipulation

	<P>
	TODO: 
	<LI>there are 2 matcher members, but esp ElementMatcher may be confusing as to what class it is???
**/

public class DOMUtil {

	final public static int STD_INDENT = 2;

	//  Tag string constants for <OutOfBand> and <AttribuetFaults> ele
	final public static String OOB_TAG 			= "OutOfBand";
	final public static String ATTR_FAULTS_TAG 	= "AttributeFaults";

	private static final String XML_DEBUG = "ctc.xml.debug";
	private static final String PRINT_OOB = "printoob";

	private static final String PRINT_ALL = "ALL";
	private static final String FAULTS_ONLY = "FAULTS_ONLY";
	private static final String PRINT_NONE = "NONE";

	
	private DOMUtil() {}


	/**
		Return the Root ( ie the root nodes' children ) as an Iterator of Elements and Comments
	**/
	public static Iterator getRootChildren( Document doc ){
		Element docElement = doc.getDocumentElement();
		return new DOMIterator( docElement, eleOrCommMatcher );
	}

	/**
	 * Holds only direct element children, in document order; a node without children gives an
	 * empty list.
	 */
	public static List getChildElements( Node parent ) {
		ArrayList plst = new ArrayList();

		if ( parent.hasChildNodes() ) {
			NodeList nl = parent.getChildNodes();
			for ( int i = 0; i < nl.getLength(); i++) {
				Node n = nl.item( i );
				if ( n.getNodeType() == Node.ELEMENT_NODE )
					plst.add( n );
			}
		}
		return plst;
	}




	public static Iterator getChildElementsIterator( Node parent ) {
			return new DOMIterator( parent, ElementMatcher );
	}

	// yet to check for Attributevalue/ Map Iterators where name is unknown
	public static Iterator getChildTextNodes( Node parent ) {
			return new DOMIterator( parent, TextMatcher );
	}

	public static Iterator getChildCDATANodes( Node parent ) {
			return new DOMIterator( parent, CDATAMatcher );
	}



	/**
		Returns the size of any of the DOMIterators
		or -1 if it is not a DOMIterator
		@ret 0 set size or -1 if not a DOMIterator
	**/
	public static int getSize( Iterator i ) {
		// Counts only the items a DOMIterator still has ahead; its position is left unchanged.
		int size = -1;

		if ( i instanceof DOMIterator )
			size = ((DOMIterator) i).size();

		return size;
	}



	public static Document getOwnerDocument( Node parent )
	{
		if ( parent == null )
			throw new IllegalArgumentException( "getOwnerDocument() node arg cannot be null" );

		// A Document's own getOwnerDocument is null, so a Document is returned as is.
		return (parent instanceof Document ? (Document)parent :	parent.getOwnerDocument());
	}



	/**
    	Serialzes and returns the node's whole Document as an XML string,
        without indentation and preserving whitespace.
		@ret the String	XML
		@throws CTCUserException as a wrapper for various DOM exceptions
	**/
	public static String nodeToString( Node theNode) throws CTCUserException {
		return nodeToString(theNode, 0, false);
	}


	/**
		Serialzes and returns a Document as an XML string.
		@param indentLevel	0 turnes off and will preserver whitespace
		@param listStyle true to serialize just an Element (without XML declaration), false for the whole document
		@ret the String	XML
		@throws CTCUserException as a wrapper for various DOM exceptions
	**/	
	public static String nodeToString( Node theNode, int indentLevel, boolean listStyle) throws CTCUserException {
		if (theNode == null)
			return "";

		StringWriter stringWriter = new StringWriter();

		// The print setting is looked up on every call, so a change applies to the next
		// serialization.
		AbstractMatcher printControlMatcher = getPrintControlMatcher();



		CmsXmlSerializer ser = new CmsXmlSerializer( printControlMatcher );
		ser.setOutputCharStream( stringWriter );

		OutputFormat of = new OutputFormat();

		// A positive indent uses the platform line separator; 0 or less keeps whitespace as it is.
		if ( indentLevel > 0 ) {
			String lineSep = System.getProperty( "line.separator" );
			of.setLineSeparator( lineSep );
			of.setIndent( indentLevel );
		}
		else
			of.setPreserveSpace( true );

		// only print the XML declaration when it has been asked for
		// or when the node is the document itself

		boolean omitXmlHdr = (listStyle && !theNode.equals( getOwnerDocument( theNode ) ));
		of.setOmitXMLDeclaration( omitXmlHdr );

		ser.setOutputFormat(of);

		boolean isElement = (theNode instanceof Element);


		try {

			// Only an Element with listStyle is written alone; any other node writes its whole
			// owner document.
			if ( listStyle && isElement  )
				ser.serialize( (Element)theNode );
			else
				ser.serialize( getOwnerDocument( theNode ) );

			return stringWriter.toString();

		} catch( IOException ioe ) {
			throw new CTCUserException( "XmlSerializer failed -- may've hit an illegal character (per UTF-8) char. set", ioe );
		}
	}



	/**
		Convenience method to create Document
	**/
	public static Document createDocument() {
		return DocBuilder.newDocument();
	}

	public static void appendChild( Node parent, Node child ) {
		appendChild(parent, child, null);
	}

	public static void appendChild( Node parent, Node child, Node before) {
		appendChild(parent, child, -1, before);
	}

	public static void appendChild( Node parent, Node child, int idx) {
		appendChild(parent, child, idx, null);
	}

	/**
	 * idx only labels the debug message, with -1 meaning no index. A null child is ignored. A
	 * DOMException is logged when debugging is on and is always rethrown.
	 */
	public static void appendChild( Node parent, Node child, int idx, Node before)  {
		if ( parent == null )
			throw new IllegalArgumentException( "appendChild() parent arg cannot be null" );

		if ( child == null ) {
			return;
		}

		try {
			if ( child != null ) { 
				// before counts only if it is currently a child of parent; otherwise the child
				// goes to the end.
				if ((before != null) && (parent == before.getParentNode()))
					parent.insertBefore(child, before);
				else
					parent.appendChild( child );
			}
		} catch ( DOMException de ) {
			if ( db.on() ) {
				db.println( "" + de + " error in " + (idx == -1 ? "" : Integer.toString( idx )) +" appendChild" );
				String child_xml = "???";
				try { 
					// If serializing the child also fails, the message shows the placeholder
					// instead.
					child_xml = nodeToString( child, 2, true ); 
				} catch( CTCUserException cte ) {}

				db.println( child_xml );
			}
			throw de;
		}
	}


	/**
		appednChild for an array of Nodess
		@OVERLOAD
	**/
	public static void appendChildren( Node parent, Node[] children ) {
		appendChildren(parent, children, null);
	}
	
	/**
		appednChild for an array of Nodess
		@OVERLOAD
	**/
	public static void appendChildren( Node parent, Node[] children, Node before ) {
		if ( parent == null )
			throw new IllegalArgumentException( "appendChildren() parent arg cannot be null" );

		// A null array does nothing, but a null parent has already been rejected.
		if ( children == null )  return;
		
		int nNodes = children.length;

		// Inserting each child before the same node keeps the array order; appendChild skips null
		// entries.
		for ( int i = 0; i < nNodes; i++) {
			appendChild( parent, children[i], i, before);
		}
	}

	/**
		Returns an array of Strings, of the ele tags
	**/
	public static String[] getChildNodeTags( Node parent ) {
		// A null parent gives an empty array. Names come from direct element children only, with
		// duplicates kept.
		if ( parent == null )
			return new String [0];

		ArrayList nlist = new ArrayList();
		NodeList childNodeList = parent.getChildNodes();
		int len = childNodeList.getLength();
		for ( int i = 0; i < len; i++ ) {
			Node node = childNodeList.item(i);
			if ( node.getNodeType() == Node.ELEMENT_NODE ) // skip non-elemnts
				nlist.add( node.getNodeName() );
		}
		return (String[])nlist.toArray(new String [0]);

	}





	/**
		removes all attribute nodes from this Element
	**/
	public static void removeAttributeNodes( Element parent ) {
		if ( parent.hasAttributes() ) {
 			NamedNodeMap attrMap = parent.getAttributes();
			// the map is live, so walk it backwards while removing
			for ( int i = attrMap.getLength() - 1; i >= 0; i-- ) {
				parent.removeAttributeNode( (Attr)attrMap.item( i ) );
			}
		}
	}


	/**
	 * A fixed list; unlike a DOM child list it does not follow later changes to the tree.
	 */
	public static class NodeListImpl implements NodeList {
		public void add( Node n ) {
			items.add( n );
		}

		public int getLength() {
			return items.size();
		}

		public Node item( int i ) {
			return (Node) items.get( i );
		}


		ArrayList items = new ArrayList();
	}


	/**
	 * The result is a copy, so the returned nodes can be removed from parent while walking it.
	 */
	public static NodeList getNodesByNodeType( Node parent, int type ) {
		NodeListImpl newNodes = new NodeListImpl();
		NodeList childNodeList = parent.getChildNodes();
		int len = childNodeList.getLength();
		for ( int i = 0; i < len; i++ ) {
			Node node = childNodeList.item(i);
			if ( node.getNodeType() == type ) // skip other node types
				newNodes.add( node );
		}
		return newNodes;
	}


	



	public static Iterator getElementNodes( Node parent ) {
			return new DOMIterator( parent, ElementMatcher);
	}


	/**
	 * Drains the iterator; it is used up afterwards.
	 */
	public static List copyToList( Iterator iter ) {
		ArrayList list = new ArrayList();
		while( iter.hasNext() ) {
			Object o = iter.next();
			list.add( o );
		}

		return list;
	}
		
		

	//// members

	static DocumentBuilderFactory BuilderFactory = DocumentBuilderFactory.newInstance();
	static DocumentBuilder DocBuilder = null;


	//type is not the only matching attribute by which the childre are filtered..namespace is another biggie
	//		ok  if really elemnt -- we are not "name aware" ie namespaces check -- else mat have uri match
	static AbstractMatcher ElementMatcher = new NodeTypeMatcher( Node.ELEMENT_NODE );
	static AbstractMatcher TextMatcher = new NodeTypeMatcher( Node.TEXT_NODE );
	static AbstractMatcher CDATAMatcher = new NodeTypeMatcher( Node.CDATA_SECTION_NODE );
	static AbstractMatcher CommentMatcher = new NodeTypeMatcher( Node.COMMENT_NODE );

	//  Set of 3 matchers to support attribute faults
	static AbstractDOMMatcher oobMatcher = new NodeNameMatcher( OOB_TAG );
	static AbstractDOMMatcher faultsMatcher = new NodeNameMatcher( ATTR_FAULTS_TAG );
	static final byte MAX_ANCESTORY_HEIGHT = (byte)3;


	/**
	 * Static fields initialize in textual order, so the matchers named in this and the arrays
	 * below must be declared above them, or the arrays would hold nulls.
	 */
	static OrMatcher eleOrCommMatcher = new OrMatcher( "", new AbstractMatcher[] {ElementMatcher, CommentMatcher} );

	static AbstractDOMMatcher[] oobRelativeMatchers = new AbstractDOMMatcher[] { oobMatcher };
	static AbstractDOMMatcher[] faultOnlyRelativeMatchers = new AbstractDOMMatcher[] { oobMatcher, faultsMatcher };



	static DOMAncestoryMatcher anyAncestoryMatcher = new DOMAncestoryMatcher( null, null, MAX_ANCESTORY_HEIGHT );
	static DOMAncestoryMatcher oobAncestoryMatcher	 = new DOMAncestoryMatcher( oobMatcher, oobRelativeMatchers, MAX_ANCESTORY_HEIGHT );
	static AbstractMatcher notOobAncestoryMatcher = new NotMatcher("", oobAncestoryMatcher );
	static DOMAncestoryMatcher faultsOnlyAncestoryMatcher = new DOMAncestoryMatcher( oobMatcher,
								faultOnlyRelativeMatchers, MAX_ANCESTORY_HEIGHT );

	static {
		// On failure DocBuilder stays null and createDocument cannot build documents.
		try {
			DocBuilder = BuilderFactory.newDocumentBuilder();
		} catch ( Exception e ) {
			System.out.println( "DOMUtil init error: " + e.getMessage() );
			e.printStackTrace( System.out );
		}
	}

	static KDebug db = new KDebug( "DOMUtil" );


	/**
	 * Values are compared case-sensitively. Anything other than FAULTS_ONLY or NONE, including
	 * ALL, keeps anyAncestoryMatcher.
	 */
	protected static AbstractMatcher getPrintControlMatcher() {
		String what = getPrintOobSetting();
		AbstractMatcher printControlMatcher = anyAncestoryMatcher;

		if ( what.equals( FAULTS_ONLY )) {
			// Accepts what oobAncestoryMatcher rejects, plus whatever faultsOnlyAncestoryMatcher
			// accepts.
			printControlMatcher = new OrMatcher( "", new AbstractMatcher[] {notOobAncestoryMatcher,
																			 faultsOnlyAncestoryMatcher } );
		}
		else if ( what.equals( PRINT_NONE ) ) {
			printControlMatcher = notOobAncestoryMatcher;
		}

		return printControlMatcher;
	}



	public static String getPrintOobSetting() {
		return Preferences.instance().getProperty( XML_DEBUG, PRINT_OOB, FAULTS_ONLY );
	}

}
