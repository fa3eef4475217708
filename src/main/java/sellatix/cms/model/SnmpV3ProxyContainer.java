/*
 * Carries one SNMPv3 proxy entry as a serializable value: a name, engine identifier bytes with an
 * explicit length, a context name, three target names and a numeric proxy type. The constructor
 * sets every field and only getters read them back, so nothing changes after creation except
 * through the shared byte array.
 */
package sellatix.cms.model;

import java.io.Serializable;

/**
 * Container for all proxy attributes. 
 */
public class SnmpV3ProxyContainer implements Serializable
{
    private String proxyName;
    /**
     * The caller's array is kept as is; contextEngIDLength is a separate count that the code never
     * checks against the array's size.
     */
    private byte[] contextEngID;
    private int contextEngIDLength; 
    private String contextName;
    private String targetParamsIn;
    private String singleTargetOut;
    private String multipleTargetOut;
    private int proxyType;

    public SnmpV3ProxyContainer(String proxyName, byte[] contextEngID, int contextEngIDLength, String contextName,
                                 String targetParamsIn, String singleTargetOut, String multipleTargetOut, int proxyType)
    {
        this.proxyName         = proxyName;
        this.contextEngID      = contextEngID;
        this.contextEngIDLength = contextEngIDLength;
        this.contextName       = contextName;
        this.targetParamsIn   = targetParamsIn;
        this.singleTargetOut  = singleTargetOut;
        this.multipleTargetOut = multipleTargetOut;
        this.proxyType         = proxyType;
    }

    public String getproxyName()
    {
        return this.proxyName;
    }

    public byte[] getcontextEngID()
    {
        return this.contextEngID;
    }

    public int getcontextEngIDLength()
    {
        return this.contextEngIDLength;
    }
    public String getcontextName()
    {
        return this.contextName;
    }

    public String gettargetParamsIn()
    {
        return this.targetParamsIn;
    }

    public String getsingleTargetOut()
    {
        return this.singleTargetOut;
    }

    public String getmultipleTargetOut()
    {
        return this.multipleTargetOut;
    }

    public int getproxyType()
    {
        return this.proxyType;
    }

}
