package sellatix.util.id;

public abstract class AbstractNetwideModelIdentity implements INetwideModelIdentity
{
	protected AbstractNetwideModelIdentity()
	{
		super();
	}
	
	public int getVisibility()
	{
		return 2;
	}
	
	public int getUniqueness()
	{
		return 1;
	}
	
	public int getPrimaryness()
	{
		return 1;
	}
	
	public int getScope()
	{
		return 1;
	}
	
	public abstract int getNodeId();
	public abstract int getModelType();
	public abstract int getIndex();
}
