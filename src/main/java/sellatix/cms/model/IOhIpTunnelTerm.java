/*
 * Wraps an overhead termination with a destination port, source and destination node IP addresses,
 * and a maximum bandwidth percentage.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IOhIpTunnelTerm extends Serializable {
	IOhTerm getOhTerm();
	int getDestPortIndex();
	IIpAddr getSrcNodeIP();
	void setSrcNodeIP(IIpAddr srcNodeIp);
	IIpAddr getDstNodeIP();
	void setDstNodeIP(IIpAddr dstNodeIpp);
	int getMaxBwPercent();
	void setMaxBwPercent(int maxBwPercent);
}
