/*
 * Combines an interface model with wavelength control and adds OTN line settings: OTN on or off,
 * FEC mode, mapping type, Sd and Sf BER levels, expected and transmitted TTI strings, and a
 * connection id. Getters declare NoSuchInterface and WrongInterfaceType; setters that provision
 * the line also declare DetailedConfigError or ConfigError.
 */
package sellatix.cms.model;

public interface IPlimTrkLineModel extends IInterfaceModel, IOpticsChannelModel {

	public abstract boolean getOTNStatus()
			throws NoSuchInterface, WrongInterfaceType;

	public abstract int getFECModeValue()
			throws NoSuchInterface, WrongInterfaceType;

	public abstract short getOTNSdBerLevel()
			throws NoSuchInterface,	WrongInterfaceType;

	public abstract short getOTNSfBerLevel()
			throws NoSuchInterface, WrongInterfaceType;

	public abstract String getTTIExpected() throws NoSuchInterface, WrongInterfaceType;
	
	public abstract void setTTIExpected(String string) 
			throws NoSuchInterface, WrongInterfaceType;

	public abstract String getTTITransmitted()
			throws NoSuchInterface, WrongInterfaceType;

	public abstract void setTTITransmitted(String string)
			throws NoSuchInterface, WrongInterfaceType;

	/**
	 * Sets OTN status, mapping type and two further values in one call, as an alternative to the
	 * single setters.
	 */
	public abstract void setOTNData(boolean otnStatus, int mappingType, int ecsData, int RNData)
			throws NoSuchInterface, WrongInterfaceType, DetailedConfigError;

	public abstract void setOTNStatus(boolean status)
			throws
				NoSuchInterface,
				WrongInterfaceType,
				DetailedConfigError,
				AbstractCmsNoSuchEntityException,
				ProvisionError;

	public abstract void setFECModeValue(int value) throws
			NoSuchInterface,
			WrongInterfaceType,
			DetailedConfigError,
			AbstractCmsNoSuchEntityException;
	
	public abstract void setMappingType( int value ) throws
			NoSuchInterface,
			WrongInterfaceType,
			DetailedConfigError;

	/**
	 * Only the Sd BER level has a setter here; the Sf level has just a getter.
	 */
	public abstract void setOTNSdBerLevel(short val)
			throws NoSuchInterface,	WrongInterfaceType, ConfigError;

	/**
	 * Reads the value that setMappingType writes; the names differ by the Value suffix.
	 */
	public abstract int getMappingTypeValue() throws
			NoSuchInterface, WrongInterfaceType;

	public abstract String getConnectionId()  throws NoSuchInterface, WrongInterfaceType;

	public abstract void setConnectionId(String string)
			throws NoSuchInterface, WrongInterfaceType;

	/**
	 * The one method here that declares no checked exceptions.
	 */
	public abstract int getLmpId();

}
