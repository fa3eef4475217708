/*
 * Contract for a link between two node models. It gives each end's node, entity index, slot
 * number, HoNum and link id, plus the link's state, types, protection settings and cost. Setters
 * exist only for cost, physical type, protection group, link type, physical link type, protection
 * type and the two cross-connect flags. The OnePlusOne methods report which side is active or in
 * service, and they request force switches or a clear. getEndEntityModel reaches either end
 * through one boolean.
 */
package sellatix.cms.model;

import sellatix.util.IHoNum;

/*
 * Link Model interface
 *
 */

public interface ILinkModel extends IModel {
    /**
     * These up and down codes start at 1, unlike the zero-based code sets in the neighbouring
     * constant interfaces.
     */
    public static final int LINK_UP = 1;
    public static final int LINK_DOWN = 2;

    public INodeModel topoHost();

    public void setTopoHost(INodeModel topoHost);

    public INodeModel src();

    public INodeModel dst();

    public int srcEntityIndex();

    public int dstEntityIndex();

    public int srcSlotNum();

    public int dstSlotNum();

    public IHoNum srcHo();

    public IHoNum dstHo();

    public int state();

    public int linkType();

    public int physicalType();

    public int physicalLinkType();

    public boolean isXcCapable();

    public boolean isNbrXcCapable();

    public int protectionType();

    public boolean isPca();

    public int protectionRole();

    public int protectionGroup();

    public int cost();

    public void setCost(int cost);

    public void setPhysicalType(int physicalType);

    public void setProtectionGroup(int protectionGroup);

    public void setLinkType(int linkType);

    public void setPhysicalLinkType(int physicalLinkType);

    public void setProtectionType(int protectionType);

    public void setIsXcCapable(boolean isXcCapable);

    public void setIsNbrXcCapable(boolean isNbrXcCapable);

    public int getSrcLinkId();

    public int getDstLinkId();

    public int getLinkDir();

    /**
     * Reading which side is active can fail with a missing interface, a wrong interface type or an
     * unsupported operation.
     */
    public boolean isOnePlusOneWorkingActive()
            throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

    public boolean isOnePlusOneProtectActive()
            throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

    /**
     * Returns a short result code; an invalid protection request, a refused force to primary or a
     * communication failure is raised as a checked exception instead.
     */
    public short setOnePlusOneForceSwitchToWorking()
            throws InvalidProtectionOp, ForceToPrimaryNotAllowed,
            InternalCommError;

    public short setOnePlusOneForceSwitchToProtect()
            throws InvalidProtectionOp, ForceToPrimaryNotAllowed,
            InternalCommError;

    /**
     * Clearing declares no ForceToPrimaryNotAllowed, unlike the two force-switch methods.
     */
    public short setOnePlusOneClear()
            throws InvalidProtectionOp, InternalCommError;

    public boolean isOnePlusOneClear();

    public boolean isOnePlusOneProtectPortIS() throws NoSuchInterface;

    public boolean isOnePlusOneWorkingPortIS() throws NoSuchInterface;

    public int getOnePlusOneSrcWorkingCardEntityIndex();

    public int getOnePlusOneSrcProtectCardEntityIndex();

    public int getOnePlusOneDstWorkingCardEntityIndex();

    public int getOnePlusOneDstProtectCardEntityIndex();

    public int getYCableWorkingPortEntityIndex();

    public int getYCableProtectPortEntityIndex();

    /**
     * Passing true selects the source end and false the destination, matching the src and dst
     * accessor pairs.
     */
    public IEntityModel getEndEntityModel(boolean isSrcEntity);

    public void destroy();

    public boolean isVirtual();

    public String blsrRingName();

}
