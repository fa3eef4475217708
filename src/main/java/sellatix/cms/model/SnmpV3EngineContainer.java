/*
 * Holds one SNMPv3 engine's identifier bytes, their count and a boots number as a serializable
 * value, where equality depends only on the identifier.
 */
package sellatix.cms.model;

import java.io.Serializable;

/**
 * Container for all snmp engine attributes. 
 */
public class SnmpV3EngineContainer implements Serializable
{
    /**
     * The caller's array is stored and returned as given, not copied, so later changes to it show
     * through getContextEngID and equals.
     */
    private byte[] contextEngID;
    private int contextEngIDLength; 
    private int boots;

    public SnmpV3EngineContainer(byte[] contextEngID, int contextEngIDLength, int boots)
    {
        this.contextEngID    = contextEngID;
        this.contextEngIDLength    = contextEngIDLength;
        this.boots         = boots;
    }

    public byte[] getContextEngID()
    {
        return this.contextEngID;
    }

    public int getContextEngIDLength()
    {
        return this.contextEngIDLength;
    }
    public  int getEngineBoots()
    {
        return this.boots;
    }
    
    /**
     * Matches when both lengths are equal and the first contextEngIDLength bytes agree, e.g.
     * lengths 5 and 5 with one differing byte gives false; boots is never compared.
     */
    public boolean equals( Object eng)
    {
        boolean ret = false;
        SnmpV3EngineContainer that = (SnmpV3EngineContainer) eng;
        if (that.contextEngIDLength == this.contextEngIDLength)
        {
            ret = true;
            for (int i=0; i < this.contextEngIDLength; i++)
            {
                if (this.contextEngID[i] == that.contextEngID[i]) continue;
                ret = false;
                break;
            }
        }
        return ret;
    }
}
