/*
 * Base for netwide model identities that fixes the policy answers as private, unique, primary and
 * network-scoped, leaving node id, model type and index to subclasses.
 */
package sellatix.util.id;

public abstract class AbstractNetwideModelIdentity implements INetwideModelIdentity
{
	protected AbstractNetwideModelIdentity()
	{
		super();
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
		return IScope.NETWORK;
	}
	
	public abstract int getNodeId();
	public abstract int getModelType();
	public abstract int getIndex();
}
