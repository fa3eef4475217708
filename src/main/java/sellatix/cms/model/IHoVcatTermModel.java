/*
 * Extends the vcat termination model with per-member status, read and written by high-order path,
 * plus member lookup by index and the high-order path width.
 */
package sellatix.cms.model;

public interface IHoVcatTermModel  extends IVcatTermModel
{

  public int getMemberStatus( IHoPathDefModel path) throws InvalidPath;

  public void setMemberStatus( IHoPathDefModel path, int status) throws InvalidPath,InvalidStatus;
  
  public IVcatTermMember[] getMembersOfTheVcatTerm( int index ) throws InvalidParms;
  
  public short getHoPathWidth();
  
  
  

}
