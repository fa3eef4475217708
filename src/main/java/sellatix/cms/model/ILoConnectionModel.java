/*
 * Describes a Lo connection as a set of ILoDefModel paths with circuit id, protection ops and UPSR
 * settings. Callers can add or remove outputs, change the intended type, set the reverse
 * protection op and destroy the connection locally. Mutators report refusals through checked
 * exceptions. For example, changeIntendedType rejects a connection that is in a roll, test access,
 * loopback or topology upgrade.
 */
package sellatix.cms.model;

import java.util.HashMap;
import java.util.List;

public interface ILoConnectionModel extends IConnectionModel, UpsrSelector {

    public ILoDefModel[] getActivePaths();

    public ICircuitId getCircuitId();

    public void setCircuitId(ICircuitId c);

    public int getConnectionType();

    public ILoDefModel[] getPaths();

    public int getProtectionOp();

    public int getReverseProtectionOp();

    public IRevertiveBehavior getUpsrReversion();

    public void setUpsrReversion(IRevertiveBehavior r);

    public boolean getUpsrSwitchOnPdiP() throws ConnectionTypeError;

    public void setUpsrSwitchOnPdiP(boolean b) throws ConnectionTypeError;

    /**
     * Adds the given path as an output; an invalid, in-use or unsupported path, or one wrong for
     * the connection type, is rejected with the matching exception.
     */
    public void addOutput(ILoDefModel srcLoDef) throws InvalidPath,
            PathInUse, ConnectionTypeError,
            PathNotSupported, CTCUserException;

    public void changeIntendedType(int newIntendedType)
            throws ConnectionTypeError, ConnectionInRoll,
            ConnectionInTestAccess, ConnectionInLoopback,
            ConnectionInTopologyUpgrade;

    public void localDestroy() throws Busy;

    /**
     * The boolean variant also refuses on topology upgrade, VCAT member group or state, and
     * far-end loopback; the no-argument form declares only Busy.
     */
    public void localDestroy(boolean isReplaceValid)
            throws Busy, ConnectionInTopologyUpgrade,
            VcatMemberNotOutOfGroup, VcatMemberInvalidState,
            ConnectionHasFarendLoopback;

    public void removeOutput(ILoDefModel p) throws InvalidPath,
            DeleteInstead, ConnectionTypeError, CTCUserException;

    public void setReverseProtectionOp(int reverseProtectionOp)
            throws InvalidProtectionOp, InternalCommError;

    //-----Placeholder methods for switch rows------
    public int getSwitchCount(int from, short to);

    public IEntityModel[] getPathEntities();

    public int getDriNodeType();

    public void setDriNodeType(int driNodeType)
            throws ConnectionTypeError;

    public boolean hasMonitor();

    /**
     * Raw HashMap and List types, so callers must cast the entries they read.
     */
    public HashMap getDs1s();

    public List getPortModels();
}
