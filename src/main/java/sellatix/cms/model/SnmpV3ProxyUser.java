/*
 * Describes one SNMPv3 proxy user by combining two SnmpV3PassKey objects for authentication and
 * privacy, their protocol numbers, a group, a user name and an SnmpV3EngineContainer. Each part is
 * set once in the constructor and returned by reference through getters, so the key and engine
 * objects are shared with whoever built the user.
 */
package sellatix.cms.model;

import java.io.Serializable;

/**
 * Container for the attributes of an SNMPv3 proxy user. 
 */
public final class SnmpV3ProxyUser implements Serializable
{
    private SnmpV3PassKey authKey;
    private int authProtocol;
    private String group;
    private SnmpV3PassKey privKey;
    private int privProtocol;
    private String userName;
    private SnmpV3EngineContainer engine;

    /**
     * Null for either key or the engine is stored without any check.
     */
    public SnmpV3ProxyUser( SnmpV3PassKey authKey, int authProtocol, String group,
                            SnmpV3PassKey privKey, int privProtocol, String userName, SnmpV3EngineContainer engine)
    {
        this.authKey = authKey;
        this.authProtocol = authProtocol;
        this.group = group;
        this.privKey = privKey;
        this.privProtocol = privProtocol;
        this.userName = userName;
        this.engine = engine; 
    }

    public SnmpV3PassKey getAuthKey()
    {
        return this.authKey;
    }

    public SnmpV3PassKey getPrivKey()
    {
        return this.privKey;
    }

    public int getauthProtocol()
    {
        return this.authProtocol;
    }

    public int getprivProtocol()
    {
        return this.privProtocol;
    }

    public String getuserName()
    {
        return this.userName;
    }

    public String  getGroup()
    {
        return this.group;
    }

    public SnmpV3EngineContainer getEngine()
    {
        return this.engine;
    }


}
