package sellatix.util.id;

public abstract class AbstractIntIdentity implements IIdentity
{
	public int getType()
	{
		return 0;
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
