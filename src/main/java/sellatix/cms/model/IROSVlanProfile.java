package sellatix.cms.model;

/**
* Inteface over compatible VLAN profiles. Objects implementing this 
* interface can be sorted in the increasing index order.
*/

public interface IROSVlanProfile extends Comparable<IROSVlanProfile>, Cloneable {


    /**
    * Default profile name.
    */
    public static String DEFAULT_NAME = "Defaults";

    /**
    * Creates a copy of this profile.
    */
    public Object clone();

    /**
    * Gets the profile index. 
    * 
    *
    */
    public int getIndex();

    /**
    * Gets the profile name.
    *
    */
    public String getName();


    /**
    * Gets the committed informations rate for this profile 
    * (in Mbit/sec).
    * 
    */
    public short getCommittedInfoRate();

    /**
    * Gets the committed burst size for this profile (in bytes).
    * 
    */
    public int getCommittedBurstSize();

    /**
    * Gets the peak informations rate for this profile 
    * (in Mbit/sec).
    * 
    */
    public short getPeakInfoRate();

    /**
    * Gets the peak burst size for this profile (in bytes).
    * 
    */
    public int getPeakBurstSize();

    /**
    * Gets the coupling flag for this profile.
    * 
    */
    public boolean getCouplingFlag();

    /**
    * Gets the color mode for this profile.
    * 
    */
    public boolean getColorMode();

    /**
    * Gets the link integrity for this profile.
    * 
    */
    public boolean getLinkIntegrity();

}
