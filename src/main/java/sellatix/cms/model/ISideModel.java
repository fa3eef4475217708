package sellatix.cms.model;

import sellatix.cms.fv.IFvSideModel;

/**
 * A node side, with an id, name, label, role, line-in and line-out numbers, an osc number, a DCN
 * flag and two SRLG values. The unique link SRLG is a long and the additional link SRLG is a
 * String. getOsc and getRole have no setters. The three updateModel overloads differ: only the
 * first carries the SRLG values, the short-role overload takes no id, and the third takes an id
 * but no SRLG values.
 */
public interface ISideModel extends IModel, IFvSideModel {

    /**
     * Returns the ID related to this Side
     * 
     * @return int
     */
    int getId();

    /**
     * Returns the side name for this Side
     * 
     * @return String
     */
    String getName();

    /**
     * Returns the side name label for this Side
     * 
     * @return String
     */
    String getNameLabel();

    /**
     * Returns the line in number of this side
     * 
     * @return int
     */
    int getLineIn();

    /**
     * Returns the line out number of this side
     * 
     * @return int
     */
    int getLineOut();

    /**
     * Returns the osc number of this side
     * 
     * @return int
     */
    int getOsc();

    /**
     * Returns the role related to this Side
     * 
     * @return int
     */
    int getRole();

    /**
     * Sets the line in number for this side
     * 
     * @param lineIn
     *            int
     */
    void setLineIn(int lineIn);

    /**
     * Sets the line out number for this side
     * 
     * @param lineOut
     *            int
     */
    void setLineOut(int lineOut);

    /**
     * sets side id
     */
    void setId(int id);

    /**
     * Checks if DCN is enabled on the side
     */
    boolean isDcnEnabled();

    /**
     * Gets the UniqueLinkSRLG attribute for the side
     */
    long getUniqueLinkSRLG();

    /**
     * Sets the UniqueLinkSRLG attribute for the side
     * 
     * @param uniqueLinkSRLG
     *            the new UniqueLinkSRLG value for the side.
     */
    void setUniqueLinkSRLG(long uniqueLinkSRLG);

    /**
     * Gets the AdditionalLinkSRLG attribute for the side
     */
    String getAdditionalLinkSRLG();

    /**
     * Sets the AdditionalLinkSRLG attribute for the side
     * 
     * @param additionalLinkSRLG
     *            the additional shared link risk group
     */
    void setAdditionalLinkSRLG(String additionalLinkSRLG);

    /**
     * Modify information about a side
     */
    void updateModel(int newId, int newRole, int newLineIn, int newLineOut, boolean dcnEnabled,
            long newUniqueLinkSRLG, String additionalLinkSRLG);

    /**
     * Modify information about a side
     */
    void updateModel(short newRole, int newLineIn, int newLineOut, boolean dcnEnabled);

    /**
     * Modify information about a side
     */
    void updateModel(int newId, int newRole, int newLineIn, int newLineOut, boolean dcnEnabled);
}
