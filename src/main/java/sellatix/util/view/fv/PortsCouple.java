/*
 * Pairs a receive port with a transmit port of the optics port model. Both fields are public and
 * can be replaced, and the constructor accepts any values, null included.
 */
package sellatix.util.view.fv;

import sellatix.cms.fv.IFvOpticsPortModel;

public class PortsCouple {
	public IFvOpticsPortModel rxPort;
	public IFvOpticsPortModel txPort;
	public PortsCouple(IFvOpticsPortModel rxPort_, IFvOpticsPortModel txPort_) {
		this.rxPort=rxPort_;
		this.txPort=txPort_;
	}
	public IFvOpticsPortModel getRxPort() {
		return rxPort;
	}
	public IFvOpticsPortModel getTxPort() {
		return txPort;
	}
	public void setRxPort(IFvOpticsPortModel rxPort) {
		this.rxPort = rxPort;
	}
	public void setTxPort(IFvOpticsPortModel txPort) {
		this.txPort = txPort;
	}
	
	
}
