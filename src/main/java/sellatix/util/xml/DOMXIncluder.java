package sellatix.util.xml;

import sellatix.util.KDebug;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Stack;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Merges into a DOM document the documents its XInclude "include" elements
 * refer to: each include element is replaced by the root element of the
 * document named by its href (parse="xml", the default, whose own includes are
 * merged first) or by the text of that file (parse="text"). When the resource
 * cannot be read, the children of the element's "fallback" child are used.
 * A relative href is resolved against the including document's URI, else
 * against the default root (a URL or directory), else the current directory.
 */
public class DOMXIncluder
{
	public static final String XINCLUDE_NS = "http://www.w3.org/2001/XInclude";

	public static final String XINCLUDE_NS_2003 = "http://www.w3.org/2003/XInclude";

	private static final KDebug db = new KDebug("DOMXIncluder", false);

	private DOMXIncluder() {}

	/**
	 * Replaces the include elements of the document, in place.
	 *
	 * @param defaultRoot the base for relative hrefs when the document has no URI, may be null
	 * @return the document
	 */
	public static Document merge(Document doc, String defaultRoot)
		throws XIncludeException, SAXException, IOException
	{
		String base = doc.getDocumentURI();
		if (base == null)
			base = defaultRoot;
		URL baseUrl = toURL(base == null ? "." : base);
		Stack stack = new Stack();
		stack.push(baseUrl.toExternalForm());
		mergeChildren(doc, doc, baseUrl, stack);
		return doc;
	}

	private static URL toURL(String loc) throws MalformedURLException
	{
		try {
			return new URL(loc);
		} catch (MalformedURLException e) {
			return new File(loc).getAbsoluteFile().toURI().toURL();
		}
	}

	private static boolean isInclude(Element el)
	{
		String ns = el.getNamespaceURI();
		if (ns != null)
			return "include".equals(el.getLocalName()) && (XINCLUDE_NS.equals(ns) || XINCLUDE_NS_2003.equals(ns));
		return "xi:include".equals(el.getNodeName());
	}

	private static void mergeChildren(Node parent, Document target, URL base, Stack stack)
		throws XIncludeException, SAXException, IOException
	{
		NodeList children = parent.getChildNodes();
		Node[] nodes = new Node[children.getLength()];
		for (int i = 0; i < nodes.length; i++)
			nodes[i] = children.item(i);
		for (int i = 0; i < nodes.length; i++) {
			if (nodes[i].getNodeType() != Node.ELEMENT_NODE)
				continue;
			Element el = (Element) nodes[i];
			if (isInclude(el))
				include(el, target, base, stack);
			else
				mergeChildren(el, target, base, stack);
		}
	}

	private static void include(Element inc, Document target, URL base, Stack stack)
		throws XIncludeException, SAXException, IOException
	{
		String href = inc.getAttribute("href");
		String parse = inc.getAttribute("parse");
		if (parse.length() == 0)
			parse = "xml";
		if (!parse.equals("xml") && !parse.equals("text"))
			throw new BadParseAttributeException("parse=\"" + parse + "\" in the include of " + href);

		URL url = new URL(base, href);
		String key = url.toExternalForm();
		if (stack.contains(key))
			throw new CircularIncludeException(key + " includes itself");
		if (db.on()) db.println("including " + key + " as " + parse);

		Node replacement;
		try {
			if (parse.equals("xml")) {
				Document included = newBuilder().parse(key);
				stack.push(key);
				mergeChildren(included, included, url, stack);
				stack.pop();
				replacement = target.importNode(included.getDocumentElement(), true);
			}
			else {
				String encoding = inc.getAttribute("encoding");
				InputStream in = url.openStream();
				try {
					replacement = target.createTextNode(new String(in.readAllBytes(),
						encoding.length() == 0 ? "UTF-8" : encoding));
				} finally {
					in.close();
				}
			}
		} catch (IOException e) {
			Element fallback = getFallback(inc);
			if (fallback == null)
				throw e;
			if (db.on()) db.println("using the fallback for " + key + ": " + e);
			mergeChildren(fallback, target, base, stack);
			Node parent = inc.getParentNode();
			while (fallback.getFirstChild() != null)
				parent.insertBefore(fallback.getFirstChild(), inc);
			parent.removeChild(inc);
			return;
		}
		inc.getParentNode().replaceChild(replacement, inc);
	}

	private static Element getFallback(Element inc)
	{
		for (Node n = inc.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n.getNodeType() == Node.ELEMENT_NODE
				&& ("fallback".equals(n.getLocalName()) || "xi:fallback".equals(n.getNodeName())))
				return (Element) n;
		}
		return null;
	}

	private static DocumentBuilder newBuilder() throws XIncludeException
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		try {
			return factory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			throw new XIncludeException(e.getMessage());
		}
	}
}
