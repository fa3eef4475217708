package sellatix.cms.model;

//this class should contain the ip strings in byte arrays
public interface ILanIpConfig {

    public IIpAddr getIpAddress();

    public void setIpAddress( IIpAddr ipAddress);

    /**
     * Same IIpAddr and short prefix types as the IPv4 section of IIpConfig.
     */
    public short getNetMaskPrefixLength();

    public void setNetMaskPrefixLength( short netMaskPrefixLength);

}
