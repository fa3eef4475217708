package sellatix.cms.model;

import java.io.Serializable;

/**
 * Holds the Ho Upsr attributes of a selector; both the interface and its attributes travel by
 * serialization.
 */
public interface ISelectorAttrsOpt extends Serializable {
  ISelectorAttrsOpt duplicate();

  /**
   * Returns the Ho Upsr Attributes
   * 
   * @return the Ho Upsr Attributes
   */
  public IHoUpsrAttributes getHoUpsrAttributes();

  /**
   * Sets the Ho Upsr Attributes
   * 
   * @param newHoAttributes
   *            Ho Upsr Attributes
   */
  public void setHoUpsrAttributes(IHoUpsrAttributes newHoAttributes);

}
