package sellatix.cms.model;

/**
 * Model of a Y-cable protection pair.
 */
public interface IYCableModel extends IElementModel
{
  /**
   * Returns whether the protection switch is clear
   */
  public boolean isClear();

  /**
   * Returns whether this is a bidirectional 1+1.
   * 
   * @returns true when bidirectional, false when unidirectional
   */
  public boolean isBidirectional();  

  /**
   * returns the working entity index
   */
  public int getWorkingEntityIndex();
  
  /**
   * returns the protect entity index
   */
  public int getProtectEntityIndex();

  /**
   * Gets the reversion.
   */
  public IRevertiveBehavior getReversion() throws AbstractCmsIOException;

  /**
   * Forces a switch to working side
   */
  public void setForceSwitchToWorking() throws InvalidProtectionOp, InternalCommError;

  /**
   * Forces a switch to Protection side
   */
  public void setForceSwitchToProtect() throws InvalidProtectionOp, InternalCommError;

  /**
   * Clears a force
   */
  public void setClear() throws InvalidProtectionOp, InternalCommError;

  /**
   * Sets the reversion.
   */
  public void setReversion( IRevertiveBehavior reversion ) throws AbstractCmsIOException;

  /**
   * Returns the protection type of this cable pair
   */
  public int getProtection();

  /**
   * Sets the protection type of this cable pair
   */
  public void setProtection( int protectionType ) throws InvalidProtectionOp, InternalCommError;
}
