package sellatix.cms.model;

import java.util.Set;

/**
 * method used outside the generated code, in the creation
 * of bridges
 */
public interface IElementModels extends IModel {
  /**
   * Wire types 2 and 3. The wire_type arguments of getBlsrAvailableEntities and createBlsr take
   * these values. The Sets returned here are raw, so callers cast their elements.
   */
  public final static int BLSR_2_WIRE=2;
  public final static int BLSR_4_WIRE=3;
  /**
   * 
   * @return the BLSRElement attributes model
   */
  Set getBlsrElements();
  /**
   * 
   * @return the elements who can allow the creation of blsr protection
   */
  Set getBlsrAvailableEntities(int wire_type);
  /**
   * 
   * @return the BLSR limits
   */
  IBlsrLimits getBlsrLimits();
  /**
   * Creates a bundle of bi-directional BLSRs.
   * 
   * @param provision bi-directional list of <protection,client> 
   */
  void createBlsr(IBlsrProvision provision, int wire_type, String name) 
    throws Busy, ProvisionError;

   /**
    * Reports failure through its boolean result, unlike createBlsr, which throws Busy or
    * ProvisionError.
    */
   boolean createOnePlusOne(int est_entity_index, int prot_entity_index, 
                         IRevertiveBehavior revertiveBehavior, 
                         boolean add_aux_conn, String bridgeName);

  /**
   * 
   * @return the 1+1 protection attributes
   */
   Set getOnePlusOneElements();
   
  /**
   * 
   * @return the modifiable 1+1 slot tuple
   */
   Set getL2OnePlusOneElements();
   /**
    * Throws AbstractCmsNoSuchElementException when no element exists for the given entity.
    */
   public IElementModel getIElementModel(IEntityModel entityModel )
   throws AbstractCmsNoSuchElementException;

   /**
    * return only entity index compatible with a 1+1 protection
    * @param elementModel
    */
   Set getOnePlusOneCompatibleEntities(IElementModel elementModel);

}
