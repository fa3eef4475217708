/*
 * Holds a node's overhead connections in three kinds, terminations, cross-connects and IP tunnel
 * terminations, and creates each kind for a given circuit id. Port and channel queries report
 * which AIC and optical ports are free for a circuit type and whether a channel on a port is in
 * use or available. The create methods report conflicts and limits through checked exceptions such
 * as ResourceInUse and OhMaxConnections.
 */
package sellatix.cms.model;

import java.util.HashMap;
import java.util.Set;

public interface IOhConnectionModels extends IModel
{
	public abstract void dispose();

	public abstract IOhTermModel[] getOhTermModels();

	public abstract IOhXconModel[] getOhXconModels();

	public abstract IOhIpTunnelTermModel[] getOhIpTunnelTermModels();

	public abstract INodeModel getNodeModel();

	public abstract IOhTermModel createOhTerm(
		ICircuitId circuitId,
		IOhTerm term)
		throws
			InvalidOhTerm,
			Busy,
			ResourceInUse,
			OhMaxConnections,
			InvalidUdcRate,
			ProvisionError;

	public abstract IOhXconModel createOhXcon(
		ICircuitId circuitId,
		IOhXcon xcon)
		throws InvalidOhXcon, Busy, OhMaxConnections;

	/**
	 * Takes a raw HashMap, so key and value types are not checked at compile time.
	 */
	public abstract void setCircuitNameMap(HashMap map);

	public abstract Set getAvailAicPorts(OhCircuitType oh_circuit_type);

	public abstract Set getAvailOpticalPorts(OhCircuitType oh_circuit_type)
		throws AbstractCmsNoSuchEntityException,
			NoSuchInterface;	

	public abstract boolean isChannelInUse(int portId, OhChannelType ct);

	public abstract boolean isChannelAvailable(int portId, OhChannelType ct);
	
	public abstract IOhIpTunnelTermModel createOhIpTunnelTerm(
		ICircuitId circuitId, IOhIpTunnelTerm ipTunnelterm) 
			throws InvalidOhTerm, Busy, ResourceInUse, OhMaxConnections, 
				ProvisionError;
}
