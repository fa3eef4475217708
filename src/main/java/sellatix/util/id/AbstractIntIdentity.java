/*
 * Integer-valued identity base: reports the INTEGER type and uses the subclass's getValue as its
 * hash code.
 */
package sellatix.util.id;

public abstract class AbstractIntIdentity implements IIdentity
{
	public int getType()
	{
		return INTEGER;
	}
	
	public abstract int getValue();

	public int hashCode()
	{
		return getValue();
	}
	public String prettyString()
	{
		return toString();
	}
}
