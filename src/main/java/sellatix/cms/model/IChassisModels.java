package sellatix.cms.model;

/**
 * IChassisModels is the interface which provides access to the ChassisModels
 * of all the 
 * or any of the shelves in the node
 *
 */

public interface IChassisModels extends IModel 
{
    /**
     * Returns the entityModel given the physical shelfId
     * of the EntityModel.
    */
    public IEntityModel getEntityByShelfId( int shelfId );
}
