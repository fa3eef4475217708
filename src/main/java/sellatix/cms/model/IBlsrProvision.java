/*
 * A read-only view of a BLSR's provisioning: the east and west working and protect entity indexes,
 * the ring name and ids, this node's id, and the ring and span reversion behaviour.
 */
package sellatix.cms.model;

import java.io.Serializable;

/**
* This interface defines the provisioning parameters of a BLSR Model.
 *
 */
public interface IBlsrProvision extends Serializable
{
public int getEastEntityIndex();
public int getWestEntityIndex();
public int getEastProtectEntityIndex();
public int getWestProtectEntityIndex();
public boolean getExtendedRing();
public boolean getRingMapAutoGen();
public short getGlobalRingId() throws UnsupportedOperation;
public String getRingName();
public int getRingId();
public short getNodeId();
public IRevertiveBehavior getRingReversion();
public IRevertiveBehavior getSpanReversion();

}
