/*
 * Mutable description of a circuit's originating end, with a get/set pair for every field: the
 * circuit id, local origin interface, termination TNA address, size and concatenation flag, short
 * gpid and sla values, label and egress label, tunnel id and an int state.
 */
package sellatix.cms.model.ucp;

import sellatix.cms.model.ICircuitId;

public interface ICircuitOrigin 
{
	public ICircuitId getCircuitId();
	public void setCircuitId(ICircuitId circuitId);
	
	public int getOriginInterface();
	public void setOriginInterface(int originInterface);
	
	public ITnaAddr getTerminationTna();
	public void setTerminationTna(ITnaAddr terminationTna);
	
	public int getCktSize();
	public void setCktSize(int cktSize);
	
	public boolean getConcatenated();
	public void setConcatenated(boolean concatenated);
	
	public short getGpid();
	public void setGpid(short gpid);
	
	public short getSla();
	public void setSla(short sla);
	
	public ILabel getLabel();
	public void setLabel(ILabel label);
	
	public IEgressLabel getEgressLabel();
	public void setEgressLabel(IEgressLabel egressLabel);
	
	public short getTunnelId();
	public void setTunnelId(short tunnelId);
	
	/**
	 * The state is a bare int; ICircuitState lists codes 0 to 7.
	 */
	public int getCircuitState();
	public void setCircuitState(int circuitState);

}
