/*
 * Model view of one circuit termination bound to a node model, read-only apart from setCircuitId,
 * delete and dispose; delete declares NoSuchCircuitTermination.
 */
package sellatix.cms.model.ucp;

import sellatix.cms.model.ICircuitId;
import sellatix.cms.model.IModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NoSuchCircuitTermination;

public interface IUcpCircuitTerminationModel extends IModel
{
		public INodeModel getNodeModel();
		public ICircuitId getCircuitId();
		public int getTerminationInterface();
		public ITnaAddr getOriginTna();
		public int getCktSize();
		public ILabel getLabel();
		public int getCircuitState();

		public void delete() throws NoSuchCircuitTermination;
		public void setCircuitId(ICircuitId circuitId);
		public void dispose();

}
