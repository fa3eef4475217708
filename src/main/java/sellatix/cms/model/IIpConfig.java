/*
 * Declares a serializable bundle of node IP settings in three groups: the IPv4 address, prefix
 * length and default router; the IPv6 address, prefix length, node mode and default router; and
 * the IIOP and SSL IIOP port numbers.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IIpConfig extends Serializable
{
  
  
  ////////////////////////////////////////////// ipv4 section
  
  public IIpAddr getIpAddress();
  
  public void setIpAddress( IIpAddr ipAddress );
  
  public short getNetMaskPrefixLength();
  
  public void setNetMaskPrefixLength( short netMaskPrefixLength );
  
  
  public IIpAddr getDefaultRouter();
  
  public void setDefaultRouter( IIpAddr defaultRouter);
  
  
  
  ////////////////////////////////////////////////////// ipv6 section
  
  public IIpAddr getIpv6Address();
  
  public void setIpv6Address( IIpAddr ipv6Address );
  
  public short getV6PrefixLength();
  
  public void setV6PrefixLength( short v6PrefixLength );
  
  public boolean getNodeMode();
  
  public void setNodeMode( boolean nodeMode );
  
  public IIpAddr getDefaultRouterV6();
  
  public void setDefaultRouterV6( IIpAddr defaultRouterV6);
  
  
  
  ////////////////////////////ports section
  
  public short getIiopPort();
  
  /**
   * Port numbers are typed as short, which tops out at 32767, so a port such as 50000 only fits as
   * -15536 and reads back as 50000 after masking with 0xFFFF.
   */
  public void setIiopPort( short portNumber  );
  
  public short getSsliopPort();
  
  public void setSsliopPort( short portNumber  );
  
 
}
