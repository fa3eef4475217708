package sellatix.cms.fv;

import java.util.List;
import java.util.Observer;

/**
 * An entity is an Opticsnet element with an equipment type and a label. (It's either an equipment or the node)
 */
public interface IFvEntityModel extends IFvModel {

    /**
     * Parent node model
     */
    public IFvEntityModel getParentModel();

    /**
     * Equipment type of this entity
     * 
     * @return the equipment type
     */
    public int getEqType();

    /**
     * List of children of this entity
     * 
     * @return {@link List} of children of this entity
     */
    public List getChildren();

    /**
     * Entity index
     * 
     * @return The entity index
     */
    public int getEntityIndex();

    /**
     * get the shelf Id
     */
    public int getShelfId();

    /**
     * get the label of the entity
     */
    public String getEqLabel();

    /**
     * get the entity model
     */
    public IFvEntityModel getTheEntityModel();

    /**
     * getShelfId and getSlot are also declared in IFvCardModel and IFvPortModel with the same
     * signatures, so one method implements each for all of them.
     */
    public int getSlot();

    /**
     * Redeclares the IFvModel observer methods with identical signatures, so a single
     * implementation serves both interfaces.
     */
    public void addObserver(Observer observer);

    public void deleteObserver(Observer observer);

    /**
     * @return the side the entity is on
     */
    public int getSide();

    /**
     * Profile of this entity used to find the corresponding alarm store
     * 
     * @return alarm profile name
     */
    public String getAlarmProfileName();

    /**
     * Node model of this entity
     * 
     * @return {@link IFvNodeModel}
     */
    public IFvNodeModel getIFVNodeModel();

    /**
     * Gets all the contained IFvEntityModels of the given class type, in a top-down / left to right order.
     */

    public List getDescendantsOfClassType(int classType);

}
