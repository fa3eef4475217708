/*
 * Represents a 1+1 protection group between a working and a protect entity, with operations to
 * force a switch to either side, clear it, change protection type or direction, read reversion,
 * and delete the group.
 */
package sellatix.cms.model;

public interface IOnePlusOneModel extends IElementModel {

	boolean isClear();
	boolean isBidirectional();
	int getWorkingEntityIndex();
	int getProtectEntityIndex();
	int getProtection();
	void setForceSwitchToWorking()
		throws
			InvalidProtectionOp, ForceToPrimaryNotAllowed,
			InternalCommError;
	void setForceSwitchToProtect()
		throws
			InvalidProtectionOp, ForceToPrimaryNotAllowed,
			InternalCommError;
	void setClear() throws InvalidProtectionOp, InternalCommError;
	void delete() throws Busy, AbstractCmsIOException;
	IRevertiveBehavior getReversion() throws AbstractCmsIOException;
	String getName();
	void setBidirectional(boolean bidir) throws UniDirectionalNotSupported, AbstractCmsIOException;
	void setProtection(int protType) throws
		InvalidProtectionOp, ForceToPrimaryNotAllowed,
		InternalCommError;
}
