/*
 * Side of a node, with a name label, line numbers in and out, an id and a role code.
 */
package sellatix.cms.fv;

/**
 * Represents an optical board unit managing incoming and outgoing signals, both for working and protection.
 */
public interface IFvSideModel extends IFvModel {

    /*
     ********************************************************************************************************************
     * Constants :
     ********************************************************************************************************************
     */

    public static final int WORKING_SIDE_ROLE = 1;

    public static final int PROTECTED_SIDE_ROLE = 2;

    public static final int MMU_SIDE_ROLE = 3;

    public String getNameLabel();

    public int getNameLabelValue();

    /**
     * Single-valued line accessors; getLinesIn and getLinesOut return the array forms.
     */
    public int getLineIn();

    public int getLineOut();

    public int[] getLinesIn();

    public int[] getLinesOut();

    public int getId();

    public String getName();

    /**
     * Role code, matched against the constants above: 1 working, 2 protected, 3 MMU.
     */
    public int getRole();

}
