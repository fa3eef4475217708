package sellatix.cms.model;

import sellatix.util.IHoNum;
import sellatix.util.ILoNum;

import java.util.List;

/*
 * ModuleModelInterface interface
 *
 *
*/

public interface IModuleModel extends IEntityModel {
    // sets the port group state of a 2G STM1E Card to CLOSED or OPEN
    public void setPortGroupState(short groupNumber, boolean isClosed)
            throws UnsupportedOperation, ProvisionError;

    // get the current portGroupState of the 2G STM1E Card
    public boolean isPortGroupStateClosed(short groupNumber)
            throws UnsupportedOperation, ProvisionError;

    public boolean isValidPGElectricalCard();

    /**
     * A port and group pair maps to an lo number here and to an ho number in getHoNumForPort.
     */
    public ILoNum getLoNumForPort(int port, int group);

    public boolean isOpticsCard();

    // map any to information to a particular ho num
    public IHoNum getHoNumForPort(int port, int group);

    /**
     * Reverse of the port lookups: an lo and ho number pair gives back the port.
     */
    public int getPortForPath(ILoNum loNum, IHoNum hoNum);

    // get the actual port model based on the given entity and lo and ho num
    public IPortModel getPortModelForPath(
            IEntityModel connectedEntity,
            ILoNum loNum,
            IHoNum hoNum);

    public boolean areInterfacesInited();

    /**
     * Raw List; the element type is not fixed by this interface.
     */
    public List getPortsInGroup(IPortModel port, int groupType);

    /**
     * Overload that takes a range of group types from minGroupType to maxGroupType.
     */
    public List getPortsInGroup(
            IPortModel port,
            int minGroupType,
            int maxGroupType);

    public boolean isIndustryMapped(IHoNum hoNum);

    public boolean isPreProvisioned();

    public boolean isRPRMode();

    public boolean supportsRPR();

    /**
     * RPR ports come back as plain ints, and only the east port also has a model getter.
     */
    public int getRPREastPort();

    public IPortModel getRPREastPortModel();

    public int getRPRWestPort();

    public boolean isAutoProvisionMode();

    public boolean hasPPC();

    public int getCardState();
}
