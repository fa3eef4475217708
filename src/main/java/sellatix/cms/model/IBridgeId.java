package sellatix.cms.model;

import java.io.Serializable;

/**
 * Bridge identifier: priority and MAC address.
 *
 */
public interface IBridgeId extends Serializable {
  /**
   * Raw byte form of the bridge id; this interface fixes no length.
   */
  public byte[] getOctets();
  public void setOctets( byte[] octets );
}
