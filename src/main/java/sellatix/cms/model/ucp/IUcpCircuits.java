/*
 * Per-node registry of circuit origins and terminations. Each kind is created from explicit field
 * values, fetched by index or listed as an array; index lookups declare NoSuchCircuitOrigin or
 * NoSuchCircuitTermination. destroy and dispose sit beside these as whole-registry calls.
 */
package sellatix.cms.model.ucp;

import sellatix.cms.model.CircuitIdStillInUse;
import sellatix.cms.model.ICircuitId;
import sellatix.cms.model.IModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InvalidParams;
import sellatix.cms.model.LabelInUse;
import sellatix.cms.model.NoMoreCircuitOrigins;
import sellatix.cms.model.NoMoreCircuitTerminations;
import sellatix.cms.model.NoSuchCircuitOrigin;
import sellatix.cms.model.NoSuchCircuitTermination;

public interface IUcpCircuits extends IModel
{
	    public INodeModel getNodeModel();

	    /**
	     * Parameters follow the ICircuitOrigin fields in the same order; the call declares
	     * failures for a circuit id still in use, a label in use, no free origins left, or invalid
	     * parameters.
	     */
	    public IUcpCircuitOriginModel createCircuitOrigin(ICircuitId circuitId, int originInterface, ITnaAddr terminationTna, int cktSize, boolean concatenated, 
	    											      short gpid, short sla, ILabel label, IEgressLabel egressLabel, short tunnelId, int circuitState) throws CircuitIdStillInUse, LabelInUse, NoMoreCircuitOrigins, InvalidParams;
	    public IUcpCircuitOriginModel getCircuitOriginByIndex(int gcpiCircuitIndex) throws NoSuchCircuitOrigin;
	    public IUcpCircuitOriginModel[] getCircuitOriginList();
	    
	    public IUcpCircuitTerminationModel createCircuitTermination(ICircuitId circuitId, int terminationInterface, ITnaAddr originTna, int cktSize, ILabel label, int circuitState)  throws CircuitIdStillInUse, LabelInUse, NoMoreCircuitTerminations, InvalidParams;
	    public IUcpCircuitTerminationModel getCircuitTerminationByIndex(int index) throws NoSuchCircuitTermination;
	    public IUcpCircuitTerminationModel[] getCircuitTerminationList();
	    
	    public void destroy();
	    public void dispose();
}
