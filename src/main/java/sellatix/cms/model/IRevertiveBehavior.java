package sellatix.cms.model;

import java.io.Serializable;

/**
* Revertive behavior interface.
*/
public interface IRevertiveBehavior extends Serializable {
 
    /**
     * Same values 1 and 2 as in IReversionMode; 0 has no constant here.
     */
    public static final int NON_REVERTIVE_BEHAVIOR = 1;
    public static final int REVERTIVE_BEHAVIOR = 2;

    public IRevertiveBehavior duplicate();

    /**
    * Gets the type of reversion mode for this protection group.
    * An int corresponding to IReversionMode constants.
    */
    public int getReversionMode();

    /**
     * Returns the mode as an IReversionMode object instead of the int from getReversionMode.
     */
    public IReversionMode getReversionModeEnum();

    /**
    * Sets the type of reversion mode for this protection group.
    * An int corresponding to IReversionMode constants.
    */
    public void setReversionMode(int rm);

    /**
    * Gets the reversion time for this protection group.
    */
    public int getReversionTime();

    /**
    * Sets the reversion time for this protection group.
    */
    public void setReversionTime(int rt);
}
