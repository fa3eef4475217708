/*
 * XIncludeException subtype adding no state, built with or without a message.
 */
package sellatix.util.xml;

public class BadParseAttributeException
	extends XIncludeException
{

	public BadParseAttributeException()
	{
		super();
	}

	public BadParseAttributeException(String intMsg)
	{
		super(intMsg);
	}
    
}
