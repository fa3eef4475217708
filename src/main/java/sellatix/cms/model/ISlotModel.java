package sellatix.cms.model;

import java.util.List;

/**
 * Both lists are raw List types, and their contents depend on the equipment type passed in.
 */
public interface ISlotModel extends IEntityModel {

    /**
     * Returns a list of valid upgrade types for the Slot
     */
    List getListOfValidUpgradeType(int equipType);

    /**
     * Returns a list of the available port types for this Slot
     */
    List getListOfValidPortTypes(int equipType);
}
