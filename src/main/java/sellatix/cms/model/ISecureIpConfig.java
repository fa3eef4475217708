/*
 * Serializable bean holding an IP address with its netmask prefix length and two mode flags,
 * repeater mode and secure mode, where secure mode also has a permanent variant.
 */
package sellatix.cms.model;

import sellatix.util.IBestEffortBean;

import java.io.Serializable;

public interface ISecureIpConfig extends Serializable, IBestEffortBean {

  public boolean isRepeaterMode();

  public IIpAddr getIpAddress();

  public void setIpAddress(IIpAddr ipAddress);

  public short getNetMaskPrefixLength();

  public void setNetMaskPrefixLength(short netMaskPrefixLength);

  public boolean isSecureMode();

  public void setMode(boolean repeaterMode);

  public void setSecureMode(boolean permanentSecureMode);

  public boolean isPermanentSecureMode();
}
