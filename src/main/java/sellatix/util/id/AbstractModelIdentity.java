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
		return IVisibility.PRIVATE;
	}
	
	public int getUniqueness()
	{
		return IUniqueness.UNIQUE;
	}
	
	public int getPrimaryness()
	{
		return IPrimaryness.PRIMARY;
	}
	
	public int getScope()
	{
		return IScope.NODE;
	}

	public abstract String getModelType();
	public abstract int getIndex();
}
