/*
 * An entity model for a pluggable slot, returning an untyped List of valid upgrade types.
 */
package sellatix.cms.model;

import java.util.List;

public interface IPluggableSlotModel extends IEntityModel {
	public abstract List getListOfValidUpgradeType(int upgradeType);

	int[] getHierarchyNums();
	boolean isPPMCardUpgrade();
}
