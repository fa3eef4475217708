package sellatix.cms.fv.net;

import sellatix.cms.fv.IFvEleAlarmStore;
import sellatix.cms.fv.IFvInterfaceModel;
import sellatix.cms.fv.IFvNodeModel;
import sellatix.cms.fv.IFvSideModel;
import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.InvalidNodeId;
import sellatix.cms.model.NoSuchProperty;
import sellatix.util.IObservable;
import sellatix.util.view.fv.IViewGraph;

/**
 * Several accessors declare InvalidNodeId or AbstractCmsIOException; the latter is unchecked, so
 * callers compile without handling it.
 */
public interface IFvNetNode {
	/**
	 * These contain the hostname and the ne_name. Most widely used for display,
	 * it is recommended that use getName instead of getHostName() when possible,
	 * and to use getHostName only as the identification key to the NetworkFactory.
	 */
	public String getHostName();
	public String getName();
    public int getNodeId();
	public boolean getConnectionState();
	public boolean isInited();
	public boolean isManageable();
	public String getProperty(String key) throws NoSuchProperty;
	public int getNodeOpticalType();
	public int getNodeType();
	public int getOldNodeId();
	public boolean isCmsHost();
	public boolean neTypeKnown();
	
	public IFvEleAlarmStore getTheElementAlarmStore();
	public IViewGraph getNodeFv(IFvNetSidePosition sidePosition);
	public IObservable getTheConnectionNotifier();
	/**
	 * Coordinates are returned as Strings; read failures arrive as the unchecked
	 * AbstractCmsIOException.
	 */
	public String getLongitude() throws AbstractCmsIOException;
	public String getLatitude() throws AbstractCmsIOException;
	
	public void fvActive(boolean isactive);
	public boolean isFVActive();
	
	public IFvSideModel[] getIFvSideModels();
	
	/**
	 * 
	 * These two are for the CircuitMaker to signal the user that a given
	 * node has been added to the circuit.
	 */
	public boolean isInCircuit();
	public void setInCircuit(boolean isActive);
	public void setOpen(boolean isOpen);
	
	/**
	 * Only the getter declares InvalidNodeId; setPowerCalculated declares no exception.
	 */
	public boolean isPowerCalculated() throws InvalidNodeId;
	public void setPowerCalculated(boolean update);
	
	/**
	 * The delegate lookups below declare InvalidNodeId, like isPowerCalculated above.
	 */
	public IFvNodeModel getFvDelegate() throws InvalidNodeId;
	public IFvInterfaceModel getInterfaceModelByIndex(int index) throws InvalidNodeId;

}
