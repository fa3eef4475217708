package sellatix.cms.model;

/**
 * The create methods come in pairs, and only the overload that takes a userName can throw
 * InvalidCircuitName. HO terminations are created with a short count of requested members. LO
 * terminations take a spare protection id and no member count. Entity lookup takes the path width
 * as a short for HO but as an int for LO, so callers passing an int to the HO method must cast.
 */
public interface IVcatTermModels extends IModel
{
  /**
   * Gets the array of HO vcat terminations on this port.
   */
  public IHoVcatTermModel[] getHoVcatTermModels(); 

  /**
   * Gets the array of LO vcat terminations on this port.
   */
  public ILoVcatTermModel[] getLoVcatTermModels(); 

  /**
   * @return the node model these vcats belong to
   */
  public INodeModel getNodeModel();

  /**
   * @return the provisioned vcat term object
   */
  public IHoVcatTermModel createHoVcatTerm( ICircuitId      circuitId,
                                            int             direction,
                                            IVcatTermAttributes vcatTermAttributes,
                                            short           numMemsRequested )
    throws Busy, VcatExists, NoSuchEquipment,
           InvalidVcatMode, AsymVcatNotSupported,
           PathWidthNotsupported, CcatCircuitsExistsOnPort,
           InvalidNumOfMembers, VcatNotSupported, UniDirVcatNotSupported;

  /**
   * @return the provisioned vcat term object
   */
  public IHoVcatTermModel createHoVcatTerm( ICircuitId      circuitId,
                                            int             direction,
                                            IVcatTermAttributes vcatTermAttributes,
                                            short           numMemsRequested,
                                            String          userName )
    throws Busy, VcatExists, NoSuchEquipment,
           InvalidVcatMode, AsymVcatNotSupported,
           PathWidthNotsupported, CcatCircuitsExistsOnPort,
           InvalidNumOfMembers, VcatNotSupported, UniDirVcatNotSupported,
           InvalidCircuitName;

  /**
   * @return the provisioned vcat term object
   */
  public ILoVcatTermModel createLoVcatTerm( ICircuitId      circuitId,
                                            int             direction,
                                            IVcatTermAttributes vcatTermAttributes,
                                            int             spareProtectionId )
    throws Busy, VcatExists, NoSuchEquipment,
           InvalidVcatMode, AsymVcatNotSupported,
           PathWidthNotsupported, CcatCircuitsExistsOnPort,
           InvalidNumOfMembers, VcatNotSupported, UniDirVcatNotSupported;

  /**
   * @return the provisioned vcat term object
   */
  public ILoVcatTermModel createLoVcatTerm( ICircuitId      circuitId,
                                            int             direction,
                                            IVcatTermAttributes vcatTermAttributes,
                                            int             spareProtectionId,
                                            String          userName )
    throws Busy, VcatExists, NoSuchEquipment,
           InvalidVcatMode, AsymVcatNotSupported,
           PathWidthNotsupported, CcatCircuitsExistsOnPort,
           InvalidNumOfMembers, VcatNotSupported, UniDirVcatNotSupported,
           InvalidCircuitName;

  /**
   * Gets the entities that can be used to source another HO VCAT.
   */
  public IEntityModel [] getAvailEntitiesForHoVcat( IVcatTermAttributes vcatTermAttributes, 
                                                    short  pathWidth );

  /**
   * Gets the entities that can be used to source another LO VCAT.
   */
  public IEntityModel [] getAvailEntitiesForLoVcat( IVcatTermAttributes vcatTermAttributes, 
                                                    int    pathWidth );
}
