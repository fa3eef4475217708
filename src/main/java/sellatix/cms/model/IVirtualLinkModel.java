package sellatix.cms.model;

/**
 * Each orig getter has a term counterpart. After swap(), each orig getter returns what its term
 * counterpart returned before.
 */
public interface IVirtualLinkModel extends Comparable
{
  /**
   * Returns the virtual link id number at originating side
   */
  public short getOrigVLID();

  /**
   * Returns the originating node's Ip Address
   */
  public IIpAddr getOrigNode();

  /**
   * Returns the Entity Model at the originating side
   */
  public IEntityModel getOrigEntity();

  /**
   * Returns the terminating Entity Model
   */
  public IEntityModel getTermEntity();

  /**
   * Returns the terminating node
   */
  public IIpAddr getTermNode();

  /**
   * Returns the virtual link id at terminating side
   */
  public short getTermVLID();

  /**
   * Swaps the orig and term sides 
   */
  public void swap();

  /**
   * Gets the shelf id at the originating side
   */  
  public short getOrigShelfId();

  /**
   * Gets the shelf id at the terminating side
   */
  public short getTermShelfId();
}
