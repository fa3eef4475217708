/*
 * Groups the five string fields of one SNMPv3 proxy trap forwarding entry as a serializable record
 * whose public, non-final fields callers read and assign directly after construction.
 */
package sellatix.cms.model;

import java.io.Serializable;

/**
 * Container for the attributes of an SNMPv3 proxy trap forwarding entry.
 */
public class SnmpV3ProxyTrapFwd implements Serializable
{
    public String proxyName;
    public String contextEngID;
    public String targetTag;
    public String incomingUser;
    public String secLevel;
    
    public SnmpV3ProxyTrapFwd(String proxyName, String contextEngID, String targetTag, String incomingUser, String secLevel)
    {
        this.proxyName = proxyName;
        this.contextEngID = contextEngID;
        this.targetTag = targetTag;
        this.incomingUser = incomingUser;
        this.secLevel = secLevel;
    }
}
