package sellatix.util.xml;

import sellatix.cms.model.CTCUserException;

import java.io.IOException;
import java.io.InputStream;

import org.w3c.dom.Document;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;

/**
 * A parser that reads XML into a DOM Document.
 *
 * @see AbstractDOMParser
 */
public interface IDOMParser
{
	/** Parses the given file or URL. */
	public Document parse(String loc)
		throws SAXException, IOException, CTCUserException;

	public Document parse(InputStream is)
		throws SAXException, IOException, CTCUserException;

	/** Parses the XML held by the string. */
	public Document parseString(String doc)
		throws SAXException, IOException, CTCUserException;

	public ErrorHandler getErrorHandler();

	public void setErrorHandler(ErrorHandler handler);
}
