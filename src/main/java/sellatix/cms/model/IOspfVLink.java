/*
 * Holds the settings of one OSPF virtual link: neighbour address, transit delay, retransmit, hello
 * and dead intervals, and authentication type and key.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IOspfVLink extends Serializable
{
	public abstract IIpAddr getNeighbor();

	public abstract void setNeighbor(IIpAddr neighbor);

	public abstract short getTransitDelay();

	public abstract void setTransitDelay(short transitDelay);

	public abstract short getRetransitInterval();

	public abstract void setRetransitInterval(short retransitInterval);

	public abstract short getHelloInterval();

	public abstract void setHelloInterval(short helloInterval);

	/**
	 * The dead interval is an int while the other intervals are shorts.
	 */
	public abstract int getDeadInterval();

	public abstract void setDeadInterval(int deadInterval);

	public abstract int getAuthType();

	public abstract void setAuthType(int authType);

	public abstract String getAuthKey();

	public abstract void setAuthKey(String authkey);
}
