/*
 * Extends a port model with optical role tests (TX, RX, PT, line, band, channel, Ochnc add, drop
 * and line), wavelength, MPO and position within it, and the reverse port models.
 */
package sellatix.cms.model;

public interface IOpticsPortModel extends IPortModel {
	boolean isOptPortTypeTX();
	boolean isOptPortTypeRX();
	boolean isOptPortTypePT();
	boolean isWavelengthSupported();
	int getWaveLength() throws WrongPortType;
	boolean isLinePort();
	boolean isBandPort();
	boolean isChannelPort();
	boolean isOchncAddPort();
	boolean isOchncDropPort();
	boolean isOchncLinePort();
	String getOptPortTypeString() throws NoSuchEquipment, WrongPortType;
	int getMPO() throws NoSuchEquipment, WrongPortType;
	String getMPOString();
	int getPositionInMPO() throws NoSuchEquipment, WrongPortType;
	boolean isPassivePort();
	IEntityModel[] getReversePortModels() throws NoSuchEquipment, WrongPortType, AbstractCmsNoSuchEntityException;
}
