package sellatix.cms.model;

import java.io.Serializable;

/**
 * VcatTermAttributes represents terminate point attributes for VCAT members.
 *
 *
 */

public interface IVcatTermAttributes extends Serializable
{
    /**
     * Get the number of transmitting memebers for this VCAT term
     *
     * @return number of transmitting members for this VCAT term
     */
    short getNumOfTxMems();

    /**
     * Set the number of transmitting memebers for this VCAT term
     *
     * @param numOfTxMems the number of transmitting memebers
     */
    void setNumOfTxMems(short numOfTxMems);

    /**
     * Get the number of receiveing memebers for this VCAT term
     *
     * @return number of receiveing members for this VCAT term
     */
    short getNumOfRxMems();

    /**
     * Set the number of receiveing memebers for this VCAT term
     *
     * @param numOfRxMems the number of receiveing memebers
     */
    void setNumOfRxMems(short numOfRxMems);

    /**
     * Get the mode for this VCAT term
     *
     * @return mode for this VCAT term
     */
    int getMode();

    /**
     * Set the mode for this VCAT term
     *
     * @param mode the mode for this VCAT term
     */
    void setMode(int mode);

    /**
     * Get the direction for this VCAT term
     *
     * @return direction for this VCAT term
     */
    int getDirection();

    /**
     * Set the direction for this VCAT term
     *
     * @param direction the direction for this VCAT term
     */
    void setDirection(int direction);

    /**
     * Get the external buffer flag for this VCAT term
     *
     * @return external buffer flag for this VCAT term
     */
    boolean getExtBuffer();

    /**
     * Set the external buffer flag for this VCAT term.
     *
     * @param extBuffer the external buffer flag for this VCAT term
     */
    void setExtBuffer(boolean extBuffer);
}
