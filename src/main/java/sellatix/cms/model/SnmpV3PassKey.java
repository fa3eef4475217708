/*
 * Pairs an SNMPv3 key's bytes and declared length with a password and a regenerate flag, all set
 * once at construction and read back through getters.
 */
package sellatix.cms.model;

import java.io.Serializable;

/**
 * Holds an SNMPv3 key together with its password.
 */
public final class SnmpV3PassKey implements Serializable
{
    /**
     * Kept as the caller's array, not a copy; keyLen is stored separately and never checked
     * against key.length.
     */
    private byte[] key;
    private int keyLen;
    private String password;
    private boolean regenerateKey;

    public SnmpV3PassKey(byte[] key, int keyLen, String password, boolean regenerateKey)
    {
        this.key               = key;	
        this.keyLen            = keyLen;
        this.regenerateKey     = regenerateKey;	
        this.password         = password;	
    }

    public byte[] getKey()
    {
        return this.key;
    }

    public int getKeyLen()
    {
        return this.keyLen;
    }

    public String getPwd()
    {
        return this.password;
    }

    public boolean getRegenKey()
    {
        return this.regenerateKey;
    }

}
