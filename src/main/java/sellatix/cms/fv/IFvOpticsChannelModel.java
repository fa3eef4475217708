package sellatix.cms.fv;

/**
 * Adds a string form of getExpectedWaveLength, which is inherited from IFvInterfaceModel.
 */
public interface IFvOpticsChannelModel extends IFvInterfaceModel {

    /**
     * Returns the provisioned wavelength of the interface as a string.
     */
    public String getExpectedWaveLengthString();

}
