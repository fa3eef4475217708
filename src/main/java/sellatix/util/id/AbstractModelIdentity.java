package sellatix.util.id;

/**
 * A composite identity that belongs to a model, adding a model type and an index.
 */
public abstract class AbstractModelIdentity extends
	AbstractSimpleCompositeIdentity
{
	protected AbstractModelIdentity(String[] keyNames, IIdentity[] ids)
	{
		super(keyNames,ids);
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
		return 2;
	}

	public abstract String getModelType();
	public abstract int getIndex();
}
