package sellatix.cms.model;

/**
 * common information shared between elements which makes up
 * one and two port bridges.
 */
public interface IElementData {
  /**
   * utility method for name
   * @return the name
   */
  public String getName();

 /**
   * utility method for setting the name
   * @param name the new name
   */
  public void setName(String name);


  /**
   * utility method for type
   * @return the element type
   */
  public int getType();
  /**
   * utility method for setting the element type
   */
  public void setType(int type);

}
