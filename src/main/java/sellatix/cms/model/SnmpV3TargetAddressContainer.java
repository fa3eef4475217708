/*
 * Holds one SNMPv3 target address entry: a name, an IP address string, a UDP socket number,
 * timeout, retry count, tag list and parameters name. Values are set once by the constructor and
 * read through getters, and the INDEX constants give each field's position.
 */
package sellatix.cms.model;

import java.io.Serializable;

/**
 * Container for all the target address information.
 */
public final class SnmpV3TargetAddressContainer implements Serializable
{
    private String targetName;
    private String ipAddress;
    /**
     * Held as a short, so a larger number must be cast by the caller, e.g. 40000 cast to short is
     * stored and returned as -25536.
     */
    private short udpSocketNumber;
    private int timeout;
    private int retryCount;
    private String tagList;
    private String targetAddrParams;


    //positions of the individual fields
    public static final int INDEX_TARGET_NAME  = 0;
    public static final int INDEX_IP_ADDRESS        = 1;
    public static final int INDEX_UDP_SKT_NO      = 2;
    public static final int INDEX_TIMEOUT = 3;
    public static final int INDEX_RETRY_COUNT   = 4;
    public static final int INDEX_TAGLIST   = 5;
    public static final int INDEX_TARGET_ADDR_PARAMS   = 6;

    public SnmpV3TargetAddressContainer(String targetName, String ipAddress, short udpSocketNumber, int timeout, 
                                        int retryCount, String tagList, String targetAddrParams)
    {
        this.targetName = targetName;
        this.ipAddress = ipAddress;
        this.udpSocketNumber = udpSocketNumber;
        this.timeout = timeout;
        this.retryCount  = retryCount;
        this.tagList = tagList;
        this.targetAddrParams = targetAddrParams;
    }

    public String gettargetName()
    {
        return this.targetName;
    }

    public String getipAddress()
    {
        return this.ipAddress;
    }

    public short getudpSocketNumber()
    {
        return this.udpSocketNumber;
    }
    public  int gettimeout()
    {
        return this.timeout;
    }

    public int getretryCount()
    {
        return this.retryCount;
    }

    public String gettagList()
    {
        return this.tagList;
    }

    public String gettargetAddrParams()
    {
        return this.targetAddrParams;
    }

}
