package sellatix.cms.model;

import java.util.List;

/**
 * TDM line interface that also carries loopback and optics channel behaviour.
 */
public interface ITdmLineModel extends IInterfaceModel, ILoopback,
	IOpticsChannelModel
{
	/**
	 * Get the medium type of this line
	 *
	 * @return the medium type (one of MediumTypes types) for this line
	 * @throws IllegalArgumentException if mediumType is not known
	 */
	int getMediumType() throws IllegalArgumentException;

	/**
	 * The BLSR K byte setter can fail with ConfigError; only the getter declares
	 * UnsupportedOperation.
	 */
	void setBlsrByte(final int blsrByte)
		throws NoSuchInterface, WrongInterfaceType, ConfigError, AbstractCmsIOException;

    /**
     * Get the value of APS - BLSR K byte.
     *
     * @return the value of BLSR K byte
     */
	int getBlsrByte() throws NoSuchInterface, WrongInterfaceType, AbstractCmsIOException, UnsupportedOperation;

	/**
	 * Does this line support management on an overhead channel
	 *
	 * @param channel one of ITdmConstants.Oh* constants
	 * @return true if this port supports management on the specified overhead channel
	 */
	boolean supportsOhChannel(int channel);

	/**
	 * Return a list of OhConnectionModels for this line (between it and all
	 * spans that terminate on this line)
	 *
	 * @return a list of OhConnectionModels for this line
	 */
	List getOhConnectionsList();

	/**
	 * Only the SD level has a setter here, and it can also fail with ConfigError or
	 * ProvisionError.
	 */
	short getSfBerLevel() throws NoSuchInterface, WrongInterfaceType;

	short getSdBerLevel() throws NoSuchInterface, WrongInterfaceType;

	void setSdBerLevel(short berLevel)
		throws NoSuchInterface, WrongInterfaceType, ConfigError, ProvisionError;

}
