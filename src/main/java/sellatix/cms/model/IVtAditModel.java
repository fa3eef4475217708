package sellatix.cms.model;

/**
 * Available VTs are queried per rate. localDestroy can fail with Busy.
 */
public interface IVtAditModel extends IStsCircuitPartModel
{
  /**
   * Returns the VT paths available for the given rate.
   */
  public IVtPathInfo[] getAvailableVts( int rate );

  /**
   * Gets the sts that contains the Vts
   */
  public IStsPathDefModel getSts();
  
  /**
   * local dtor
   */
  public void localDestroy() throws Busy;

  /**
   * Returns true if the Vt is currently being used.
   */
  public boolean inUse();
}
