/*
 * Reads and sets the wavelength of an optics channel; every method can fail when the interface is
 * missing or of the wrong type.
 */
package sellatix.cms.model;

public interface IOpticsChannelModel
{
	boolean isWavelengthSupported() throws NoSuchInterface, WrongInterfaceType;

	int getActualWaveLength() throws NoSuchInterface, WrongInterfaceType;

	int getExpectedWaveLength() throws NoSuchInterface, WrongInterfaceType;

	void setWaveLength(int wavelength)
		throws
			NoSuchInterface,
			WrongInterfaceType,
			DetailedConfigError,
			ProvisionError;
}
