/*
 * Extends a connection with queries about which entities, optical ports and channels it uses, plus
 * local removal and circuit id assignment.
 */
package sellatix.cms.model;

public interface IOhConnectionModel extends IConnectionModel {
	int getCircuitType();
	boolean usingEntity(int entity);
	boolean usingEntity(int entity, int usageBitMap);

	int[] getUsedOpticalPorts();
	int[] getUsedOpticalPorts(OhChannelType channelType);
	boolean usedChannel(int chPort, OhChannelType chType);
	void localDestroy() throws Busy, NoLanAccess;
	void setCircuitId(ICircuitId ckId);
}
