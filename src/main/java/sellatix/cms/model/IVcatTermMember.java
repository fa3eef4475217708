package sellatix.cms.model;

import java.io.Serializable;

/**
 * A member of a VCAT termination.
 */
public interface IVcatTermMember extends Serializable {

    /**
     * Get the connection for this member.
     *
     * @return Connection of this member
     */
    IConnectionModel getConnection();

    /**
     * Set the connection for this member.
     *
     * @param conn IConnectionModel of this member
     */
    void setConnection(IConnectionModel conn);

    /**
     * Get the Status of this member.
     *
     * @return Status of this member
     */
    int getStatus();

    /**
     * Set the Status of this member.
     *
     * @param status Status of this member
     */
    void setStatus(int status);

    /**
     * What's the member number associated with this member
     *
     * @return member number associated with this member
     */
    short getMemberNumber();

    /**
     * Set member number associated with this member
     *
     * @param member member number associated with this member
     */
    void setMemberNumber(short member);
}
