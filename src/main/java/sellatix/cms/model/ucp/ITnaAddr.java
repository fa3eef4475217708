/*
 * Serializable TNA address carrying an int type code beside both an IIpAddr and an INsapAddr;
 * ITnaType defines IPv4 0, IPv6 1, NSAP 2.
 */
package sellatix.cms.model.ucp;

import sellatix.cms.model.IIpAddr;

import java.io.Serializable;

public interface ITnaAddr extends Serializable
{

    public int getType();
	public void setType(int type);

    public IIpAddr getIpAddr();
	public void setIpAddr(IIpAddr ipAddr);

    public INsapAddr getNsapAddr();
	public void setNsapAddr(INsapAddr nsapAddr);

}
