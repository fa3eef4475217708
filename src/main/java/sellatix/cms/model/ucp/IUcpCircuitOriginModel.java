/*
 * Model view of one circuit origin bound to a node model; apart from setCircuitId, delete and
 * dispose it only reads. It exposes the ICircuitOrigin fields except the concatenation flag, and
 * delete declares NoSuchCircuitOrigin.
 */
package sellatix.cms.model.ucp;

import sellatix.cms.model.ICircuitId;
import sellatix.cms.model.IModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NoSuchCircuitOrigin;

public interface IUcpCircuitOriginModel extends IModel
{
	    public INodeModel getNodeModel();
	    public ICircuitId getCircuitId();
	    public int getOriginInterface();
	    public ITnaAddr getTerminationTna();
	    public int getCktSize();
	    public short getGpid();
	    public short getSla();
	    public ILabel getLabel();
	    public IEgressLabel getEgressLabel();
	    public short getTunnelId();
	    public int getCircuitState();

	    public void delete() throws NoSuchCircuitOrigin;
	    public void setCircuitId(ICircuitId circuitId);
	    public void dispose();

}
