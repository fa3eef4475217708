package sellatix.cms.model;

import java.io.Serializable;

/**
 * The Administration state of an element dictates its administrative
 * modes. 
 *
 */
public interface IAdminStateOpt extends Serializable
{
  /**
   * These values match IAdminState one for one, from IS = 0 through OOS_OOG = 4.
   */
  public final static int ADMIN_IS = 0;
  public final static int ADMIN_OOS_DSBLD = 1;
  public final static int ADMIN_OOS_MT = 2;
  public final static int ADMIN_IS_AINS = 3;
  public final static int ADMIN_OOS_OOG = 4;
  
  public int getAdminState(); 
  public void setAdminState( int adminState );
  public IAdminStateOpt duplicate();
  
}
