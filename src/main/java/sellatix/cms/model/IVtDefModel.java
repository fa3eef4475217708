package sellatix.cms.model;

import java.io.Serializable;

/**
 * Serializable. Of its values, only the path width can be changed after creation. The group and VT
 * numbers are read-only.
 */
public interface IVtDefModel extends Serializable
{
  /**
   * Gets the Vt adit the VT is on.
   */
  public IVtAditModel getVtAdit();

  /**
   * Gets the VtGroup number.
   */
  public short getVtGroupNum();

  /**
   * Gets the Vt number.
   */
  public short getVtNum();

  /**
   * Returns the pathwidth of the VT.
   */
  public int getPathWidth();

  /**
   * Sets the pathwidth of the VT.
   */
  public void setPathWidth( int pathWidth );
}
