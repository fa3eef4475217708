/*
 * Serializable holder of an NSAP address kept as a raw byte array.
 */
package sellatix.cms.model.ucp;

import java.io.Serializable;

public interface INsapAddr extends Serializable
{
	public byte[] getAddr();
	public void setAddr(byte[] addr);

}
