/*
 * Declares what a port in the entity model offers: its interface model, its high-order, SONET STS
 * and low-order channel models, its optical, loopback, client-port and routing traits, and reading
 * or changing its administrative state. The CANNOT_TRANSITION_* strings are message texts for
 * refused state changes. Eight neighbour methods return physical or logical ports before or after
 * this one, and each has an overload that takes a traffic type.
 */
package sellatix.cms.model;

import sellatix.cms.fv.IFvPortModel;
import sellatix.util.IHoNum;
import sellatix.util.ILoNum;

import java.util.List;

public interface IPortModel
  extends
    IEntityModel,
    IFvPortModel
{
  int DEFAULT_POLICY = 0;
  int APPLY_TO_DCC = 1;
  int APPLY_TO_EQUISIZED = 2;
  /**
   * SINGLE_CIRCUIT has the same value, 2, as APPLY_TO_EQUISIZED, so an int comparison cannot tell
   * them apart and one switch cannot list both as cases.
   */
  int SINGLE_CIRCUIT = 2;

  String CANNOT_TRANSITION_MONITORED_PORT = "Cannot transition monitored port state";
  String CANNOT_TRANSITION_INDIRECTLY = "Cannot transition port state indirectly";
  String CANNOT_TRANSITION_ON_THIS_VERSION = "Full state model is not supported on this node";
  String CANNOT_TRANSITION_NO_SUCH_INTERFACE = "This port is corrupt or no longer exists";
  String CANNOT_TRANSITION_LOOPBACK = "Loopback prevents state transition";

  String CANNOT_TRANSITION_UNSUPPORTED_OPERATION = "This state transition is unsupported";

  String CANNOT_TRANSITION_SYNCPROV = "Timing provision prevents state transition";

  IInterfaceModel getInterfaceModel();

  boolean isOptical();
  boolean hasOpticalProtection();

  /**
  * Gets whether or not this port is currently loopbacked.
  * @return true if loopbacked
  */
  boolean isInLoopback();

  ITdmHoModel getTdmHoModel(IHoNum hoNum);

  ISonetStsModel getSonetStsModel(int i);

  ITdmLoModel getTdmLoModel(ILoNum loNum)
    throws WrongPortType;

  boolean supportsMonitorCircuits();

  int getAdminState() throws NoSuchInterface;

  int getServiceStateType() throws NoSuchInterface;

  /**
   * Reports its outcome as a boolean and declares seven checked exceptions, ranging from a missing
   * interface to an active loopback or a timing provision error, so each caller must handle or
   * rethrow all of them.
   */
  boolean maybeSetAdminState(int os, int loopbackType, int syncProvType)
    throws NoSuchInterface,  LoopbackActive, InvalidLoopbackProvision, UnsupportedOperation, SyncProvError, InvalidState, ProvisionError;

  int[] getPortNum();

  boolean isMutable();

  boolean isPortNumUnique();

  boolean supportsSplitRouting();

  boolean setAdminState(int adminState) throws Exception;

  /**
  * Gets whether this port is an intra-node client port (like the
  * frm port on OC-N).
  */
  boolean isClientPort();

  java.util.List<IPortModel> getNextPhysicalPorts();
  java.util.List<IPortModel> getPrevPhysicalPorts();
  java.util.List<IPortModel> getNextLogicalPorts();
  java.util.List<IPortModel> getPrevLogicalPorts();
  java.util.List<IPortModel> getNextPhysicalPorts(int traffic_type);
  java.util.List<IPortModel> getPrevPhysicalPorts(int traffic_type);
  java.util.List<IPortModel> getNextLogicalPorts(int traffic_type);
  java.util.List<IPortModel> getPrevLogicalPorts(int traffic_type);
}
