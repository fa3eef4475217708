package sellatix.cms.model;

/**
 * Unlike IVtDefModel, all three values here, including group and VT number, are settable.
 */
public interface IVtPathInfo 
{
  /**
   * Gets the VtGroup Number
   */
  public short getVtGroupNum();

  /**
   * Sets the VtGroup Number
   */
  public void setVtGroupNum(short vtGroupNum);

  /**
   * Gets the Vt Number
   */
  public short getVtNum();

  /**
   * Sets the Vt Number
   */
  public void setVtNum(short vtNum);

  /**
   * Gets the path width
   */
  public int getPathWidth();

  /**
   * Sets the path width
   */
  public void setPathWidth(int pathWidth);
}
