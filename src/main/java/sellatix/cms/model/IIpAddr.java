/*
 * Declares a comparable, serializable address held as a raw byte array.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IIpAddr extends Comparable, Serializable
{

  public byte[] getAddr( );

  public void setAddr( byte[] addr );

}
