package sellatix.util.xml;

import sellatix.cms.model.CTCUserException;
import sellatix.util.KDebug;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * XIncludeXercesDOMParser is a DOMParser that includes, at runtime, any parsed
 * XML document that uses an XInclude "include" element; that is, the
 * data from the included document(s) is incorporated (merged) into the
 * returned DOM Document object by DOMXIncluder.  The "include" reference
 * must specify a URI.  Note that the nested document must be a full
 * (well-formed) XML document.
 */
public class XIncludeXercesDOMParser extends XercesDOMParser {

  /**
   * Passed to instance() so the factory builds this subclass reflectively instead of a plain
   * XercesDOMParser.
   */
  private final static Class ME = XIncludeXercesDOMParser.class;

  protected static final String DefaultRoot = null;

  protected String defaultRoot = DefaultRoot;
  private static final String ENCODING = "UTF8";
  
  protected XIncludeXercesDOMParser (URL schemaLoc, KDebug db) throws CTCUserException {
    super (schemaLoc, db);
  }

  /**
   * Creates and returns an instance of XIncludeXercesDOMParser.  The xmlUrl
   * argument will often be eg, http://host/path/file.xml.
   **/
  public static XIncludeXercesDOMParser xinclInstance (String dummy, URL xmlUrl, KDebug db)
      throws CTCUserException {
    // The String argument is ignored.
    return xinclInstance (xmlUrl, db);
  }
  
  public static XIncludeXercesDOMParser xinclInstance (URL xmlUrl, KDebug db)
      throws CTCUserException {
    // The cast holds only while the protected (URL, KDebug) constructor above exists. Without it,
    // instance() falls back to a plain XercesDOMParser and this cast throws ClassCastException.
    return (XIncludeXercesDOMParser) instance (xmlUrl, db, ME);
  }    

  /**
  * Version of xinclInstance using internal KDebug
  */  
  public static XIncludeXercesDOMParser xinclInstance (String dummy, URL xmlUrl)
      throws CTCUserException {
    return xinclInstance (xmlUrl);
  }
  
  public static XIncludeXercesDOMParser xinclInstance (URL xmlUrl)
      throws CTCUserException {
    // Uses this class's own static db, which hides the base class field of the same name.
    return (XIncludeXercesDOMParser) instance (xmlUrl, db, ME);
  }    

  /**
   * Indicate that this parser is namespace aware.
   **/
  @Override
  protected boolean getDefaultNamespaceAwareness () { return true; }

  /**
  * Get the current default root.
  * @return Current default root.
  */
  public String getDefaultRoot() {
    return defaultRoot;
  }

  /**
   * Set a default root for documents processed by this XIncludeXercesDOMParser object.
   * This tag is applied when calling merge(), and is the root for the document
   * if the root specified was null.
   * @param defaultRoot Tag to use.
   */
  public void setDefaultRoot(String defaultRoot) {
    this.defaultRoot = defaultRoot;
  }

  /**
   * Used by various parse routines to sift the returned document through
   * the merger (creates the merged document).
   **/
  protected Document _processDoc (Document doc, boolean validate)
      throws SAXException, IOException, CTCUserException {
    // A null debug object means merge failures are wrapped but no stack trace is printed.
    return _processDoc (doc, validate, null);
  }

  /**
   * Used by various parse routines to sift the returned document through
   * the merger (creates the merged document).
   **/
  protected Document _processDoc (Document doc, boolean validate, KDebug db)
      throws SAXException, IOException, CTCUserException {
    Document mdoc = doc;
    try {
      mdoc = DOMXIncluder.merge (mdoc, defaultRoot);
    }
    catch (Exception e) {
      if (db != null) KDebug.printStackTrace(e);
      throw new SAXException (e);
    }
    // The first parse ran with validation off, so include elements were never checked against the
    // schema. Only the merged result is validated.
    if (validate) {
      // now we have to do this all over again on the merged document
      setDOMParser (getSchema(), db, true);
      // Serializes the merged DOM and parses the text again, so the schema check sees the included
      // content.
      String docStr = DOMUtil.nodeToString (mdoc);
      mdoc = parse (new InputSource (new StringReader (docStr)));
    }
    return mdoc;
  }

  /**
  * (Overrides base method by handling any nested "include" element.)
  * Parses an XML document from a string, handling any nested,
  * runtime "include" elements (specify another XML file to merge into
  * the DOM of this main document).
  **/
  @Override
  public Document parseString (String xmlStr)
      throws SAXException, IOException, CTCUserException {
    // Decided before setDOMParser is called. A schema being present means the merged document is
    // validated.
    boolean validate = getSchema() != null;
    // Each public parse starts non-validating, so the validating setup from a previous _processDoc
    // does not carry over here.
    setDOMParser (getSchema(), db, false);  // namespace-aware though
    Document doc = super.parseString (xmlStr);
    return _processDoc (doc, validate); // ..and go merging
  }

   /**
   ** Parses the file and returns the DOM document with all merges performed,
   ** validating the merged document if a schema is set.
   **/
  @Override
  public Document parse (String fname)
      throws SAXException, IOException, CTCUserException {
    boolean validate = getSchema() != null;
    setDOMParser (getSchema(), db, false);
    Document doc = super.parse (fname);
    return _processDoc (doc, validate); // ..and go merging
  }
  
  /**
   ** Like parse, but no validation, returns DOM document with all merges performed.
   **/
  public Document expand (String fname)
      throws SAXException, IOException, CTCUserException {
    // Uses the parser as it is currently configured and never revalidates the merged result.
    Document doc = super.parse (fname);
    Document mdoc = null;
    try {
      mdoc = DOMXIncluder.merge (doc, defaultRoot);
    }
    catch (Exception e) {
      if (db != null) 
        KDebug.printStackTrace (e);
      throw new SAXException (e);
    }
    return mdoc;
  }

  /**
   ** Just like base method but sifts the result document through the merger.
   **/
  @Override
  public Document parse (InputStream input)
      throws SAXException, IOException, CTCUserException {
    boolean validate = getSchema() != null;
    setDOMParser (getSchema(), db, false);
    InputSource xmlIn = new InputSource (input);
    // Parses through the underlying parser directly rather than through super.parse(InputStream).
    Document doc = parser.parse (xmlIn);
    return _processDoc (doc, validate); // ..and go merging
  }

  public static KDebug getDebug () { return db; }

  /**
   * Hides XercesDOMParser.db, so unqualified db in this class refers to this instance.
   */
  protected static final KDebug db = new KDebug (XIncludeXercesDOMParser.class.getSimpleName(), false);

  // test
  public static void main (String[] argv) {
    if (argv.length != 2) {
      System.out.println ("usage:  XIncludeXercesDomParser <xml file> <output file>");
    }
    else {
      String xmlFile = argv[0];
      String outFile = argv[1];
      FileOutputStream fos = null;
      try {
        // The null schema URL with a KDebug argument resolves to xinclInstance(URL, KDebug).
        String docStr = DOMUtil.nodeToString (xinclInstance (null, getDebug()).expand (xmlFile), 2, false);
        File file = new File(outFile);
        fos = new FileOutputStream (file);
        // "UTF8" is Java's alias for the UTF-8 charset.
        fos.write(docStr.getBytes(ENCODING));
        fos.flush();
        fos.close();
      }
      catch (Exception e) {
        e.printStackTrace();
      }
      finally {
      	try {
      	// Closing again after the close in the try block is harmless for FileOutputStream.
      	if (null != fos) {
      	  fos.close();
      	}
      	}
        catch(IOException e) {}
      }
    }
  }

}
