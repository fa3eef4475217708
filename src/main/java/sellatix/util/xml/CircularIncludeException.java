/*
 * Message-optional XIncludeException subtype; its type alone distinguishes it from others.
 */
package sellatix.util.xml;

public class CircularIncludeException
	extends XIncludeException
{

	public CircularIncludeException()
	{
		super();
	}

	public CircularIncludeException(String intMsg)
	{
		super(intMsg);
	}
    
}
