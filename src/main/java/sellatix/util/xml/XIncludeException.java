package sellatix.util.xml;

/**
 * A failure to include a document through an XInclude "include" element.
 */
public class XIncludeException
	extends Exception
{

	public XIncludeException()
	{
		super();
	}

	public XIncludeException(String intMsg)
	{
		super(intMsg);
	}

}
