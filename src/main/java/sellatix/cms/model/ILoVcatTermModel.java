/*
 * VCAT termination for Lo paths: it reads or sets a member's status, lists members by status and
 * reports the path width; invalid paths, statuses or parameters throw.
 */
package sellatix.cms.model;

public interface ILoVcatTermModel extends IVcatTermModel {
    public int getMemberStatus(ILoDefModel x) throws InvalidPath;

    public void setMemberStatus(ILoDefModel x, int status) throws InvalidPath,
            InvalidStatus;

    public IVcatTermMember[] getMembersOfTheVcatTerm(int status)
            throws InvalidParms;

    public int getLoPathWidth();
}
