/*
 * Serializable, settable pairing of an int port id with an ILabel.
 */
package sellatix.cms.model.ucp;

import java.io.Serializable;

public interface IEgressLabel extends Serializable
{
	public int getPortId();
	public void setPortId(int portId);

	public ILabel getLabel(); 
	public void setLabel(ILabel label);

}
