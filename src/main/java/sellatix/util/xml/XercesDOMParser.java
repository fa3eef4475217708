/*
 * Builds namespace-aware DOM parsers that validate against an XML Schema, and acts as their own
 * entity resolver. Every static instance overload ends in instance(URL, KDebug, Class), which
 * reflectively calls a subclass's (URL, KDebug) constructor or falls back to this class. setSchema
 * replaces a null location with the default schema file. Unless the xml.jaxp preference is on, it
 * then enables Xerces schema validation, sets the no-namespace schema location on the factory and
 * reads the whole schema into schemaBytes. resolveEntity answers each entity request with those
 * stored bytes, so the Xerces schema setup has to run before a parse needs entity resolution.
 */
package sellatix.util.xml;

import sellatix.cms.model.CTCUserException;
import sellatix.util.KDebug;
import sellatix.util.Preferences;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;

import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
** Provides a convenience base class for parsing XML using Xerces 2,
** according to an XML Schema.
** Limitations/comments:
** <ul><li>namespace aware
** </ul>
** @see sellatix.util.xml.XIncludeXercesDOMParser*/

public class XercesDOMParser extends AbstractDOMParser
    implements EntityResolver {
     /**
      * Signature used to find a single-String constructor on a caught runtime exception's class,
      * so the exception can be rebuilt with the URL prefixed to its message.
      */
     static Class[] ExceptionCtorParmTypes = new Class[] { String.class };

  /**
   * Determines whether use JAXP (true) or Xerces-specific SAX (Simple API for XML) property 
   * ["http://apache.org/xml/properties/schema/external-noNamespaceSchemaLocation"] to
   * set up the schema.
   */
  protected static final boolean doJaxp = Preferences.instance().getBoolean ("ctc", "xml.jaxp", false);

  /**
  * Default schema file used when no schema is given
  */
  protected static final String DEFAULT_SCHEMA_FILE = "CTCSchema.xsd";

  /**
   * Xerces no-namespace schema-location property name string.
   **/
  protected static final String NO_NS_SCHEMA_LOCATION_ATTR =
      "http://apache.org/xml/properties/schema/external-noNamespaceSchemaLocation";

  /**
   * The whole schema content, filled by setXercesSchema and handed back by resolveEntity whatever
   * entity is requested.
   */
  protected byte[] schemaBytes;

  /**
   * Location the schema bytes were read from; getSchema reports it as a string, or null before any
   * Xerces schema setup.
   */
  protected URL schemaUrl;

  /**
   * Creates and returns an instance of XercesDOMParser.  The xmlUrl
   * argument will often be eg, http://host/path/file.xml. 
   * @param parserClass Subclass of XercesDOMParser 
   **/
  public static XercesDOMParser instance (String dummy, URL xmlUrl, Class parserClass)
      throws CTCUserException {
    return instance (dummy, xmlUrl, null, parserClass);
  }

  public static XercesDOMParser instance (URL xmlUrl, Class parserClass)
      throws CTCUserException {
    return instance (xmlUrl, (KDebug) null, parserClass);
  }
  
  /**
  * Null KDebug version.
  */
  public static XercesDOMParser instance (String dummy, URL xmlUrl)
      throws CTCUserException {
    return instance (xmlUrl);
  }
  
  public static XercesDOMParser instance (URL xmlUrl)
      throws CTCUserException {
    // A null parser class makes getCtor return null, so a plain XercesDOMParser is built.
    return instance (xmlUrl, (KDebug) null, null);
  }

  /**
   * Creates and returns an instance of XercesDOMParser.  The xmlUrl
   * argument will often be eg, http://host/path/file.xml.
   * @param parserClass Subclass of XercesDOMParser
   **/
  public static XercesDOMParser instance (String dummy, URL xmlUrl, KDebug db, Class parserClass)
      throws CTCUserException {
    return instance (xmlUrl, db, parserClass);
  }

  public static XercesDOMParser instance (URL xmlUrl, KDebug db, Class parserClass)
      throws CTCUserException {
    XercesDOMParser parser = null;
    // getCtor returns null both for a null class and for a class without a (URL, KDebug)
    // constructor, so either case falls back to the base class instead of failing.
    Constructor ctor = getCtor (parserClass);
    // following handles ctor-not-found too
    try {
      if (ctor == null)
        parser = new XercesDOMParser (xmlUrl, db);
      else {
        Exception pexc = null;
        try {
          // Needed because parser constructors, such as this class's own, are protected.
          ctor.setAccessible (true);
          parser = (XercesDOMParser)ctor.newInstance (new Object[] {xmlUrl, db});
        }
        // make generic wrapper exception
        catch (InstantiationException e) { pexc = e; }
        catch (IllegalAccessException e) { pexc = e; }
        catch (InvocationTargetException e) { pexc = e; }
        catch (IllegalArgumentException e) { pexc = e; }
        // Reflection failures become one checked CTCUserException; an exception thrown inside the
        // subclass constructor arrives here wrapped in InvocationTargetException.
        if (pexc != null)
          throw new CTCUserException ("creating XercesDOMParser subclass instance failed", pexc);
      }
    }
    // throw the original exception type, but with a more user-friendly message
    catch(RuntimeException exc) {
      String msg = "";
      try {
        msg = "("+xmlUrl+") "+exc.getMessage();
        Class c = exc.getClass();
        Constructor ctor2 = c.getDeclaredConstructor(ExceptionCtorParmTypes);
        exc = (RuntimeException)ctor2.newInstance (new Object[] {msg});
      }
      catch (Exception e) {};
      throw exc;
    }
    // The overloads without a KDebug pass null, hence the check.
    if (db != null && db.on())
      db.println ("parser class: "+parser.getClass().getName());
    return parser;
  }
  
  public static XercesDOMParser instance (String dummy, URL xmlUrl, KDebug db)
      throws CTCUserException {
    return instance (xmlUrl, db);
  }
  
  public static XercesDOMParser instance (URL xmlUrl, KDebug db)
      throws CTCUserException {
    return instance (xmlUrl, db, null);
  }

  protected XercesDOMParser (URL schemaLoc, KDebug db) throws CTCUserException {
    super (schemaLoc, db);
  }

  /**
   * A factory that rejects this attribute throws IllegalArgumentException; it is only logged, so
   * parsing goes on without schema validation.
   */
  protected void enableSchema (boolean enable) {
    try {
      factory.setAttribute ("http://apache.org/xml/features/validation/schema",
          enable ? Boolean.TRUE : Boolean.FALSE);
    }
    catch (IllegalArgumentException e) {
      if (db != null && db.on()) KDebug.printStackTrace(e);
    }
  }

  protected void enableSchema () { enableSchema (true); }

  @Override
  protected void disableSchema () { enableSchema (false); }

  /**
  * Returns a file URL if the string names an existing file, else a URL parsed from the string.
  */
  protected static URL getSchemaURL (String schlocStr) {
    if (schlocStr == null) return null;

    URL schemaURL = null;
    File schemaFile = new File (schlocStr);
    try {
      // An existing local path becomes a file URL with backslashes turned to slashes, e.g.
      // C:\s\a.xsd gives path C:/s/a.xsd; any other string must parse as a URL, and a malformed
      // one is logged and yields null.
      if (schemaFile.exists())
        schemaURL = new URL("file", "", schlocStr.replace('\\', '/'));
      else
        schemaURL = new URL (schlocStr);
    }
    catch (MalformedURLException e) {
      KDebug.printStackTrace (e);
    }

    return schemaURL;
  }

  protected void setSchemaProp (String url) {
    try {
      // The schema language is set to W3C XML Schema alongside the no-namespace location that
      // follows.
      factory.setAttribute ("http://java.sun.com/xml/jaxp/properties/schemaLanguage",
          "http://www.w3.org/2001/XMLSchema");
      factory.setAttribute (NO_NS_SCHEMA_LOCATION_ATTR, url);
    }
    catch (IllegalArgumentException e) {
      if (db != null && db.on()) KDebug.printStackTrace(e);
    }
  }

  protected String getSchemaProp () {
    return (String)factory.getAttribute (NO_NS_SCHEMA_LOCATION_ATTR);
  }

  @Override
  public String getSchema () {
    return schemaUrl == null ? null : schemaUrl.toExternalForm();
  }

  public URL getSchemaURL () { return schemaUrl; }

  protected void setSchema (URL url) throws CTCUserException {
    if (url == null) setSchema ((String) null);
    else setSchema (url.toExternalForm());
  }

  protected void setSchema (String path) throws CTCUserException {
    setSchema (path, null);
  }
  
  @Override
  protected void setSchema (String url, KDebug db) throws CTCUserException {
    // A null location falls back to CTCSchema.xsd, which setXercesSchema then treats as a file
    // path.
    if (url == null)
      url = DEFAULT_SCHEMA_FILE;
    if (doJaxp)
      setJaxpSchema (url, db);
    else
      setXercesSchema (url, db);
  }
  
  protected void setJaxpSchema (String url, KDebug db) throws CTCUserException {
    // JAXP schema setup is not supported
    if (db != null) db.println ("NOT support until the updated JAXP API is available in JDK 1.5");
  }

  protected void setXercesSchema (String url, KDebug db) throws CTCUserException {
    try {
      enableSchema();
      
      if (db != null) db.println ("Using explicit schema url");
      else System.out.println ("Using explicit schema url: "+url);
      setSchemaProp (url);
      
      // Read it in here for later use for SAX resolution.  Schema location path has to be
      // http, file, relative, or absolute.
      BufferedInputStream bfStream = null;
      try {
        // Only strings starting with file: or http: are parsed as URLs; anything else, such as
        // schemas/a.xsd, becomes a file URL with that string as its path.
        if (url.startsWith("file:") || url.startsWith("http:")) {
          schemaUrl = new URL(url);
        }
        else {
          schemaUrl = new URL ("file", "", url);
        }
        // use the content length, when known, as the initial buffer size
        int contentLen = schemaUrl.openConnection().getContentLength();
        ByteArrayOutputStream bytesOut = contentLen > 0
            ? new ByteArrayOutputStream (contentLen) : new ByteArrayOutputStream ();
        bfStream = new BufferedInputStream (schemaUrl.openStream());
        int b;
        while ((b = bfStream.read ()) != -1)
          bytesOut.write (b);
        schemaBytes = bytesOut.toByteArray();
      } catch (IOException e) {
        // The schemaUrl in the message may still be null if building the URL itself failed.
        throw new CTCUserException ("("+schemaUrl
            +") IOException in XercesDOMParser constructor trying to read schema: " + e.getMessage());
      } catch (Exception e) {
        throw new CTCUserException ("Exception in XercesDOMParser constructor trying to read schema: " +
                                    e.getMessage() +
                                    "\nCheck that the "+XercesDOMParser.DEFAULT_SCHEMA_FILE+
                                    " file is in a schema directory in the classpath.");
      } finally {
        if (bfStream != null) {
          try { bfStream.close(); } catch (IOException e) {}
        }
      }
    }
    catch (Exception e) {
      // This outer catch also receives the CTCUserExceptions thrown above and rewraps them, so
      // callers see the inner message inside "Error in setting up parser: ...".
      e.printStackTrace (System.out);
      if (db != null) db.println ("error in setting up parser feature");
      throw new CTCUserException ("Error in setting up parser: "+e.toString());
    }
  }
 
  protected void setEntityResolver (String url) throws CTCUserException {
    setEntityResolver();
  }

  @Override
  protected void setEntityResolver() throws CTCUserException {
    // Registering this object routes every external entity lookup of the underlying parser to
    // resolveEntity.
    parser.setEntityResolver (this);
  }

  public InputSource resolveEntity (String pubid, String sysid)
      throws SAXException, IOException {
    if (db.on()) db.println ("Resolving Entity System ID: "+sysid+" Public ID: "+pubid);
    // Both ids are ignored; each call gets a fresh stream over the same bytes, so repeated
    // resolutions do not share a read position.
    return new InputSource (new ByteArrayInputStream (schemaBytes));
  }

  /**
   * Returns the declared constructor of the given class that takes two args
   * of types URL and KDebug, or null if there is none.
   **/
  protected static Constructor getCtor (Class c) {
    if (c == null) return null;
    Constructor ctor = null;
    Class cs[] = new Class[2];
    try {
      cs[0] = URL.class;
      cs[1] = KDebug.class;
      // getDeclaredConstructor finds the constructor regardless of its access level, matching
      // exactly the (URL, KDebug) parameter list; a NoSuchMethodException is logged and null
      // returned.
      ctor = c.getDeclaredConstructor (cs);
    }
    catch (Exception e) {
      if (db != null) KDebug.printStackTrace(e);
    }
    return ctor;
  }
  
  public static KDebug getDebug () { return db; }

  // test
  public static void main (String[] argv) {
    if (argv.length == 0) {
      System.out.println ("usage: "+XercesDOMParser.class.getName()+" <XML filename> <[schema-to-validate-against]>");
      return;
    }
    String xmlfile = argv[0];
    URL loc = null;
    try {
      if (argv.length > 1) {
        String schemaLocation = argv[1];
        if (!schemaLocation.startsWith("file:"))
          schemaLocation = "file://"+argv[1];
        loc = new URL (schemaLocation);
        System.out.println ("validating using schema: "+schemaLocation);
      }
      // With only the XML argument, loc stays null and the parser is created without an explicit
      // schema URL.
      Document doc = XercesDOMParser.instance (loc, (KDebug)null).parse(xmlfile);
      System.out.println (DOMUtil.nodeToString(doc, 2, false));
    }
    catch (Exception e) {
      e.printStackTrace (System.out);
    }
  }
  
  /**
   * Static channel returned by getDebug and used by the db checks in methods that take no KDebug
   * parameter.
   */
  protected static final KDebug db = new KDebug (XercesDOMParser.class.getSimpleName(), false);

}
