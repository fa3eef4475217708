package sellatix.cms.fv;

import sellatix.cms.model.NoSuchEquipment;
import sellatix.cms.model.WrongPortType;

/**
 * Represents an interface with the outer world.
 */
public interface IFvOpticsPortModel extends IFvPortModel {

    /**
     * Returns whether this port is of OCh type.
     * 
     * @return true if this port is of OCh type.
     */
    public boolean isOchType();

    /**
     * Gets the MPO of the port.
     * 
     * @return the MPO
     * @exception NoSuchEquipment
     * @exception WrongPortType
     */
    public int getMPO() throws NoSuchEquipment, WrongPortType;

    /**
     * Declares no exceptions, while getWaveLength declares WrongPortType.
     */
    public boolean isWavelengthSupported();

    public int getWaveLength() throws WrongPortType;

    public boolean isOptPortTypeTX();

    public boolean isOptPortTypeRX();

    /**
     * Unlike isOptPortTypeTX and isOptPortTypeRX, these checks declare NoSuchEquipment and
     * WrongPortType.
     */
    public boolean isLineOptPort() throws NoSuchEquipment, WrongPortType;

    public boolean isDCPort() throws NoSuchEquipment, WrongPortType;

    /**
     * This operation is used to provide the port type of an optical port
     *
     * @exception NoSuchEquipment
     *                None expected.
     * @exception WrongPortType
     *                - None expected.
     * @return the optical port type of the port
     */
    public String getOptPortTypeString() throws NoSuchEquipment, WrongPortType;


}
