/*
 * Mutable description of a circuit's terminating end; compared with ICircuitOrigin it carries the
 * origin TNA instead of a termination TNA and drops concatenation, gpid, sla, egress label and
 * tunnel id.
 */
package sellatix.cms.model.ucp;

import sellatix.cms.model.ICircuitId;

public interface ICircuitTermination 
{
	public ICircuitId getCircuitId();
	public void setCircuitId(ICircuitId circuitId);

	public int getTerminationInterface();
	public void setTerminationInterface(int terminationInterface);

    public ITnaAddr getOriginTna();
	public void setOriginTna(ITnaAddr originTna);

	public int getCktSize();
	public void setCktSize(int cktSize);

	public ILabel getLabel();
	public void setLabel(ILabel label);

	public int getCircuitState();
	public void setCircuitState(int circuitState);
}
