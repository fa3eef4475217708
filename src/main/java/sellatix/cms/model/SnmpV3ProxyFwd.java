/*
 * Groups the text fields of one SNMPv3 proxy forwarding entry, including local and remote users
 * with their security levels, as a serializable record.
 */
package sellatix.cms.model;

import java.io.Serializable;

/**
 * Container for the attributes of an SNMPv3 proxy forwarding entry.
 */
public class SnmpV3ProxyFwd implements Serializable
{
    /**
     * All fields are public and non-final, so callers read and change them directly; unlike
     * SnmpV3ProxyContainer, the engine identifier and proxy type are held as strings.
     */
    public String proxyName;
    public String contextEngID;
    public String targetIP;
    public String localUser;
    public String localUserSecLevel;
    public String remoteUser;
    public String remoteUserSecLevel;
    public String proxyType;
    
    public SnmpV3ProxyFwd(String proxyName, String contextEngID, String targetIP, String localUser, String localUserSecLevel,
                            String remoteUser, String remoteUserSecLevel, String proxyType)
    {
        this.proxyName = proxyName;
        this.contextEngID = contextEngID;
        this.targetIP = targetIP;
        this.localUser = localUser;
        this.localUserSecLevel = localUserSecLevel;
        this.remoteUser = remoteUser;
        this.remoteUserSecLevel = remoteUserSecLevel;
        this.proxyType = proxyType;
    }
}
