/*
 * Serializable bundle of UPSR settings: separate SF and SD BER levels as shorts, a reversion
 * behavior, and a flag for switching on PDI-P, each with its own getter and setter.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IHoUpsrAttributes extends Serializable
{

  public short getUpsrSfBerLevel();

  public void setUpsrSfBerLevel( short upsrSfBerLevel );

  public short getUpsrSdBerLevel();

  public void setUpsrSdBerLevel( short upsrSdBerLevel );

  public IRevertiveBehavior getUpsrReversion();

  public void setUpsrReversion( IRevertiveBehavior upsrReversion );

  public boolean getUpsrSwitchOnPdiP();

  public void setUpsrSwitchOnPdiP( boolean switchOnPdiP );


}
