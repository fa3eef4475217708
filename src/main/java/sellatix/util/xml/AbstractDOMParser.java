/*
 * Builds and holds a JAXP DocumentBuilder whose validation mode comes from preferences, and parses
 * strings, streams, readers or locations into DOM Documents. Construction calls setDOMParser,
 * which rebuilds factory and builder only when the requested mode changes, leaving schema,
 * entity-resolver and namespace policy to subclasses. Locations open as URLs or files, optionally
 * decoded through a configured charset. The class is its own SAX ErrorHandler, logging each
 * problem with a file:line:column prefix and rethrowing it.
 */
package sellatix.util.xml;

import sellatix.cms.model.CTCUserException;
import sellatix.util.KDebug;
import sellatix.util.Preferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public abstract class AbstractDOMParser
	implements IDOMParser, ErrorHandler
{

	/**
	 * Read once at class load and shared by all instances; when null, createStream hands raw bytes
	 * to the parser, otherwise it decodes through this charset.
	 */
	protected static String charset = Preferences.instance().getProperty("ctc", "xml.charset", null);


	/** the schemaLocation parameter is ignored */
	protected AbstractDOMParser(String schemaLocation, KDebug db) 
		throws CTCUserException
	{
		this(db);
	}

	protected AbstractDOMParser(KDebug db)
		throws CTCUserException
	{
		// Passes a null URL, so setDOMParser gets a null location.
		this((URL)null, db);
	}


	protected AbstractDOMParser(URL url, KDebug db)
		throws CTCUserException
	{
		try {
			boolean validate = Preferences.instance().getBoolean("ctc", "xml.validation", false);
			handler_ = this; // in case setDOMParser() tries to set the ErrorHandler
			setDOMParser(url == null ? null : url.toExternalForm(), db, validate);

		} catch (CTCUserException e) {
			String msg = "error in setting up parser feature - " + e.getMessage();
			if (db != null)
			db.println(msg);
			else System.out.println(msg);
			// A CTCUserException is logged and rethrown unchanged, while runtime failures below
			// are wrapped with the same message and the cause.
			throw e;
		} catch (RuntimeException e) {
			String msg = "error in setting up parser feature - " + e.getMessage();
			if (db != null)
			db.println(msg);
			else System.out.println(msg);
			throw new CTCUserException(msg, e);
		}

	}


	/**
	 * Builds a default parser (document only) that understands Xerces-specific
	 * information infoset features
	 */
	public void setDOMParser(
			String location,
			KDebug db, 
			boolean validate)
		throws CTCUserException
	{
		if (db != null && db.on()) db.println("setDOMParser(\"" + location + "\", -, " + validate + ")");

		// Skips the rebuild when a builder already exists in the requested mode, even if the
		// location differs.
		if ((parser != null) && (validate == isValidating)) {
			if (db != null && db.on())
				db.println("parser already has validate mode" + validate);
			return; // parser already in this validate mode
		}

		// create a new Parser
		factory = DocumentBuilderFactory.newInstance();
		factory.setIgnoringElementContentWhitespace(false);
		// Validating always turns namespace awareness on; otherwise subclasses decide through
		// getDefaultNamespaceAwareness, false by default.
		setNamespaceAware(validate || getDefaultNamespaceAwareness());
		factory.setValidating(validate);
		try {
			// A factory that does not know this attribute throws IllegalArgumentException; it is
			// only logged, so parser creation continues.
			factory.setAttribute("http://apache.org/xml/features/dom/defer-node-expansion", Boolean.FALSE);
		} catch (IllegalArgumentException iae) {
			if (db != null && db.on()) KDebug.printStackTrace(iae);
		}
		// do not resolve external general entities
		try {
			// Same tolerance here: an unsupported feature is logged under debug and the builder is
			// still created.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		} catch (ParserConfigurationException pce) {
			if (db != null && db.on()) KDebug.printStackTrace(pce);
		}

		// Schema settings go on the factory before newDocumentBuilder, because a builder takes the
		// factory's configuration when it is created.
		if (validate)
			setSchema(location, db);
    	else
    		disableSchema();

		try {
			// If creation fails, parser keeps any earlier builder and isValidating its earlier
			// mode.
			parser = factory.newDocumentBuilder();
		} catch (ParserConfigurationException pce) {
			if (db != null)
				db.println(
					"error from the factory being unable to load the specified parser implementation");
			else
				System.out.println(
					"error from the factory being unable to load the specified parser implementation");
			throw new CTCUserException("Error in loading parser: " + pce.toString());
		}

		// Handler and resolver are installed only on validating builders, and only after the
		// builder exists, since setErrorHandler writes to parser.
		if (validate) {
			setErrorHandler(handler_);
			setEntityResolver();
		}

		// Recorded last, so the early return above only trusts a mode whose setup completed.
		isValidating = validate;
	}


	/** namespace awareness used when not validating */
	protected boolean getDefaultNamespaceAwareness() { return false; }

	protected final void setNamespaceAware(boolean advanced) {
		factory.setNamespaceAware(advanced);
	}


	public ErrorHandler getErrorHandler() { return handler_; }


	/**
	 * Requires a built parser. The handler is also kept in handler_, so a later validating rebuild
	 * installs it again.
	 */
	public void setErrorHandler(ErrorHandler handler) {
		handler_ = handler;
		parser.setErrorHandler(handler_);
	}


	protected abstract String getSchema();

	/** sets the Parser to the new schemaLocation and validate */
	protected abstract void setSchema(String location, KDebug db)
		throws CTCUserException;


	/** sets the Parser without schema */
	protected void setSchema(KDebug db)
		throws CTCUserException
	{
		setSchema(null, db);
	}


	protected abstract void disableSchema();


	protected abstract void setEntityResolver()
		throws CTCUserException;


	/**
	 * Returns a parsed <code>Document</code> for the given string
	 */
	public Document parseString(String doc)
		throws SAXException, IOException, CTCUserException
	{
		// Wrapping the string in a reader skips byte-level encoding detection; the text is parsed
		// as characters.
		InputSource is = new InputSource(new StringReader(doc));
		is.setSystemId("");

		return parser.parse(is);
	}


	/** Parses the given file and returns the <code>Document</code> */
	public Document parse(String loc)
		throws SAXException, IOException, CTCUserException
	{
		return parse(loc, null);
	}


	/** opens the location as a URL, or as a file when it is not a URL;
	 * returns a Reader when a charset is configured, else the InputStream
	 */
	static protected Object createStream(String loc)
		throws IOException
	{
		URL url = null;
		Object stream = null; //InputStream or Reader
		InputStreamReader decoder = null;

		try {
			// A string without a protocol, such as the relative path conf/a.xml, raises
			// MalformedURLException and is opened as a file instead.
			url = new URL(loc);
    	} catch (java.net.MalformedURLException mue) {
    		if (db != null && db.on()) KDebug.printStackTrace(mue);
    	}
    	if (url != null) {
			if (db != null && db.on()) db.println("parsing stream from url: "+url.toExternalForm());
			stream = url.openStream();
		} else {
			File f = new File(loc);
			if (db != null && db.on()) db.println("parsing stream from file: "+f);
			stream = new FileInputStream(f);
    	}

    	if (charset != null) {
   			if (db != null && db.on())
   				db.println("decoding file "+loc+" thru chaset: "+charset+" reader");
			decoder = new InputStreamReader((InputStream)stream, charset);
    	}

		return decoder != null ? decoder : stream;
	}

	/** Parses the given file and returns the <code>Document</code> */
	public Document parse(String loc, KDebug db)
		throws SAXException, IOException, CTCUserException
	{
		InputStream stream = null;
		Reader decoder = null;

		try {
    		Object obj = createStream(loc);
    		// Only one of stream or decoder is assigned, matching the type returned, so the
    		// finally block closes just that one.
    		if (obj instanceof Reader)
    			return parse(decoder = (Reader)obj);
			else    		
    			return parse(stream = (InputStream)obj);
    	} catch (IOException io) {
    		throw io;
		} finally {
			// Close failures are printed, not thrown, so they cannot replace the parse result or
			// its exception; closing the reader also closes its stream.
			try { if (stream != null) stream.close(); }
			catch (IOException ioe) { KDebug.printStackTrace(ioe); }

			try { if (decoder != null) decoder.close(); }
			catch (IOException ioe) { KDebug.printStackTrace(ioe); }
		}
	}

	public Document parse(InputStream is)
		throws SAXException, IOException, CTCUserException
	{
		return parse(new InputSource(is));
	}
	
	public Document parse(Reader reader)
		throws SAXException, IOException, CTCUserException
	{
		return parse(new InputSource(reader));
	}

	/**
	 * Stream, reader and location parsing all end here, using the builder and handler currently
	 * installed.
	 */
	public final Document parse(InputSource inputSource)
		throws SAXException, IOException, CTCUserException
	{
		return parser.parse(inputSource);
	}


	/**
	 * prints the error message 'msg' and re-throws the SAXParseException
	 */
	protected void logSAXException(SAXParseException exception, String msg)
		throws SAXException 
	{
		msg = msg + " " + getLocationString(exception) + ": " + exception.getMessage();
		db.println(msg);
		// Because warning also rethrows, any warning ends the parse with that exception, just like
		// an error.
		throw exception;
	}

	/** Warning. */
	public void warning(SAXParseException exception)
		throws SAXException
	{
		logSAXException(exception, "[Warning]");
	}

	/** Error. */
	public void error(SAXParseException exception)
		throws SAXException
	{
		logSAXException(exception, "[Error]");
	}

	/** Fatal error. */
	public void fatalError(SAXParseException exception)
		throws SAXException
	{
		logSAXException(exception, "[Fatal Error]");
	}

	/**
	 * Returns a string of the location.
	 */
	private String getLocationString(SAXParseException ex)
	{
		StringBuffer str = new StringBuffer();

		String systemId = ex.getSystemId();
		if (systemId != null)
		{
			int index = systemId.lastIndexOf('/');
			if (index != -1)
				systemId = systemId.substring(index + 1);
			str.append(systemId);
		}
		str.append(':');
		str.append(ex.getLineNumber());
		str.append(':');
		str.append(ex.getColumnNumber());

		return str.toString();
	} 


	// data
	protected DocumentBuilderFactory factory;
	protected DocumentBuilder parser;
	protected ErrorHandler handler_;
	protected boolean isValidating;
	/**
	 * Shared static debug channel used by createStream and logSAXException; the parse(loc, db)
	 * argument does not replace it.
	 */
	protected static final KDebug db = new KDebug("AbstractDOMParser",false);


}
