/*
 * Holds one SNMPv3 target parameters entry, a params name, an mpm number, a user name and a
 * security level, set once in the constructor and read through getters.
 */
package sellatix.cms.model;

import java.io.Serializable;

/**
 * Container for all the target params information.
 */
public final class SnmpV3TargetParamsContainer implements Serializable
{
    private String paramsName;
    private int mpm;
    private String userName;
    private int secLevel; 


    //positions of the individual fields
    public static final int INDEX_PARAMS_NAME  = 0;
    /**
     * The INDEX values run 0 to 3 in constructor parameter order, so INDEX_MPM at 1 matches the
     * second argument, mpm.
     */
    public static final int INDEX_MPM        = 1;
    public static final int INDEX_USER_NAME      = 2;
    public static final int INDEX_SEC_LEVEL = 3;

    public SnmpV3TargetParamsContainer(String paramsName, int mpm, String userName, int secLevel)
    {
        this.paramsName = paramsName;
        this.mpm        = mpm;
        this.userName   = userName;
        this.secLevel   = secLevel;
    }

    public String getparamsName()
    {
        return this.paramsName;
    }

    public int getMpm()
    {
        return this.mpm;
    }

    public String getuserName()
    {
        return this.userName;
    }

    public int getSecurityLevel()
    {
        return this.secLevel;
    }

}
