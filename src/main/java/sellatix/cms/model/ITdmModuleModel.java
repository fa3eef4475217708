package sellatix.cms.model;

import sellatix.util.IHoNum;

/**
 * This interface extends IModuleModel with TDM-specific methods.
 */
public interface ITdmModuleModel extends IModuleModel
{
	/**
	 * Change the EQ type of this module.
	 *
	 * @param eqType the new equipment type to change to
	 * @throws ProvisionError when the current contents of the card won't function with the new equipment.
	 * @throws ResourceInUse when edits in progress prevent this manager's eqtype from being set.
	 */
	void changeEqType(int eqType)
			throws ProvisionError, ResourceInUse;

	/**
	 * Changes the EQ type of all of the cards in slots.
	 *
     * @param eqType the new equipment type
	 * @param slots the slots into which this equipment type will be inserted
     * @throws ProvisionError if the new eqType can't hold the existing equipment
     * @throws ResourceInUse on a variety of conditions
	 */
	void changeCardEqType(int eqType, int[] slots)
		throws ProvisionError, ResourceInUse;

	/**
	 * Returns the port group number of port for hoNum. The equipment may reject the query with
	 * NotSupportedOnEquipment or ProvisionError.
	 */
	short getPortGroupNumber(IPortModel port, IHoNum hoNum)
		throws ProvisionError, NotSupportedOnEquipment;
}
