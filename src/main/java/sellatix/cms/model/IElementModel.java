package sellatix.cms.model;

/**
 * Name and type match IElementData, but this model does not extend it. Entity lookups throw
 * AbstractCmsNoSuchEntityException when the entity is missing.
 */
public interface IElementModel extends IModel {
  /**
   *
   * @return Model of the managed element
   */
  public INodeModel getNodeModel();
  /**
   *
   * @return the element name
   */
  public String getName();
  /**
   *
   * @param name the new element name
   */
  public void setName(String name);
  /**
   *
   * @return the element type
   */
  public int getType();
   /**
   *
   * @return the element index
   */
  public int getIndex();
   /**
   *
   * @return the entity model of the element
   */
  public IEntityModel getEntityModel()throws AbstractCmsNoSuchEntityException;
 /**
   *
   * @return the equipment type of the element's entity
   */
   public int getEntityEqType()throws AbstractCmsNoSuchEntityException;
   /**
    * stateless method not cached and stored in the database
    */
   public int getProtectEntityIndex()throws AbstractCmsIOException;

   /**
    * stateless method not cached and stored in the database
    */
   public int getMainEntityIndex()throws AbstractCmsIOException;
 }
