/*
 * Declares a serializable value whose address is read and written as a raw byte array.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IEtherMacAddr extends Serializable
{

  public byte[] getAddr();

  public void setAddr( byte[] addr);

}
