/*
 * Holds an admin on/off flag, an authentication type code paired with a string key, a version code
 * and a short default metric, each read and written through a getter and setter pair.
 */
package sellatix.cms.model;

import java.io.Serializable;

//rip settings for a lan interface
public interface ILanRipConfig extends Serializable
{
  
  
  public boolean getIfAdminStat();
  
  public void setIfAdminStat( boolean adminState );
  
  public int getAuthType();
  
  public void setAuthType( int authType );
  
  public String getAuthKey();
  
  public void setAuthKey( String authKey );
  
  public int getRipVersionType();
  
  public void setRipVersionType( int ripVersionType );
  
  public short getDefaultMetric();
  
  public void setDefaultMetric( short defaultMetric );
  

}
