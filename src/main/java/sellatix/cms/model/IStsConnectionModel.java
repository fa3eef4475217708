/*
 * Declares the contract for an STS connection, building on the STS circuit-part model. Callers can
 * read its active and full path lists, intended type, protection operations and UPSR settings, and
 * can change outputs, type, protection and spanning tree. Rejected changes are reported through
 * the checked exceptions declared on each method.
 */
package sellatix.cms.model;

public interface IStsConnectionModel extends IStsCircuitPartModel
{
	IStsPathDefModel[] getActivePaths();

	int getIntendedType();

	IStsPathDefModel[] getPaths();

	boolean findStsPath(IStsPathDefModel inPath);

	int getProtectionOp();

	int getReverseProtectionOp();

	short getUpsrBerLevel();

	/**
	 * The SD and SF BER levels are set through separate methods, but one getter returns a single
	 * UPSR BER level.
	 */
	void setUpsrSdBerLevel(short berLevel);

	void setUpsrSfBerLevel(short berLevel);

	boolean inRoll();

	void setUpsrSwitchOnPdiP(boolean switchOnPdiP);

	IRevertiveBehavior getUpsrReversion();

	void setUpsrReversion(IRevertiveBehavior unidirectional);

	/**
	 * Each output change takes a path definition, so callers must handle an invalid path, a path
	 * already in use or a connection type mismatch.
	 */
	void addOutput(IStsPathDefModel sinkStsPathDef)
		throws InvalidPath, PathInUse, ConnectionTypeError;

	void changeIntendedType(int connType) throws ConnectionTypeError;

	void localDestroy() throws Busy;

	/**
	 * Switch counts take a protection operation plus an STS offset: on the current ring for this
	 * count, and on the end ring for the reverse count.
	 */
	int getSwitchCount(int protOp, short stsOffsetOnCurrentRing);

	int getReverseSwitchCount(int protOp, short stsOffsetOnEndRing);

	void removeOutput(IStsPathDefModel stsPath)
		throws InvalidPath, DeleteInstead, ConnectionTypeError;

	void setProtectionOp(int protectionOperation) throws InvalidProtectionOp, InternalCommError;

	void setStpEnabled(boolean enable)
		throws NoMoreSpanningTree, VlanSpanningTreeViolation;

	void setReverseProtectionOp(int protectionOperation)
		throws InvalidProtectionOp, InternalCommError;

	boolean getStpEnabled();

	IEntityModel[] getPathEntities();

	IBridgePortInfo[] getBridgePortInfoList() throws NoSuchInterface;

	boolean isUnstitchedEthernet();
}
