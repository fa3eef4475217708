/*
 * Observable network element reporting its node, host name, display name and topology-host flag.
 */
package sellatix.cms.fv.net;

import sellatix.util.IObservable;

public interface IFvNetElement extends IObservable {
	public abstract IFvNetNode getNetworkNode();
	public abstract String getHostName();
	public abstract String getName();
	public abstract boolean isTopoHost();
}
