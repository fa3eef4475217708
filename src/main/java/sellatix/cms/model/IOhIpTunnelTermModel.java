/*
 * A termination model that also exposes its IP tunnel settings: endpoint addresses and bandwidth
 * cap.
 */
package sellatix.cms.model;

public interface IOhIpTunnelTermModel extends IOhTermModel {
	IOhIpTunnelTerm getOhIpTunnelTerm();
	void setIpTunnelTerm(IOhIpTunnelTerm ipTunTerm);
	IIpAddr getSrcIp();
	IIpAddr getDstIp();
	int getMaxBwPercent();
}
