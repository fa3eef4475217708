package sellatix.cms.model;

/**
 * Both localDestroy overloads fail with Busy. Only the boolean overload can also refuse a member
 * that is not out of its group or is in the wrong state. The member count is read and written per
 * path width, and an unsupported width gives InvalidParms.
 */
public interface IVcatTermModel extends IModel
{
  /**
   * Get the index of the vcat member
   */
  public int getIndex();

  /**
   * Get the entity port index
   */
  public int getPortIndex();
      
  /**
   * 
   * @return the ICircuitId object associated with this vcat
   */
  public ICircuitId getCircuitId();

  /**
   * Sets the circuit id associated with this vcat
   */
  public void setCircuitId( ICircuitId circuitId );

  /**
   * Gets the node this vcat belongs to
   */
  public INodeModel getNodeModel();

  /**
   * Dtor, removes event handlers etc.
   */
  public void dispose();

  /**
   * Destroys the vcat local terminations
   */
  public void localDestroy() throws Busy;
        
  /**
   * Destroys the vcat local termination and their network terminations
   */
  public void localDestroy( boolean inReconfigState ) throws Busy, VcatMemberNotOutOfGroup, VcatMemberInvalidState;

  /**
   * Gets the vcat trails Admin State
   */
  public int getAdminState();

  /**
   * Sets the vcat trails Admin State
   */
  public void setAdminState( int adminState ) throws InvalidParms;

  /**
   * Gets the number of members in the vcat trail for the given path width
   */
  public short getNumberOfMembers( int pathWidth ) throws InvalidParms;

  /**
   * Sets the number of members for the vcat trail
   */
  public void setNumberOfMembers( short newNumOfMembers, int pathWidth )
    throws InvalidOperation, InvalidParms;

  /**
   * Gets the LCAS mode of the vcat trail
   */
  public int getLcasMode();

  /**
   * Sets the LCAS mode of the vcat trail
   */
  public void setLcasMode( int lcasMode ) throws CTCUserException;

  /**
   * Returns the direction for this vcat trail
   */
  public int getDirection();

  /**
   * Is the external buffer enabled
   */
  public boolean getExtBuffer();

  /**
   * Gets tha port facility nums of the available unused vcat members
   */
  public Short[] getAvailableVcatMemNums();

  /**
   * Returns the number of new vcat members that can be added.
   */
  public short getNumOfNewMemsAllowed() throws VcatNotReconfigurable;

  /**
   * Returns the name of your vcat.
   */
   public String getVcatName();
   
   /**
    * Renames the vcat (user name )
    */
  public void setVcatName( String newName ) throws InvalidCircuitName;
   
  /**
   * Gets the members of the vcat trail in a direction ( tx / rx / bi )
   */
  public IVcatTermMember[] getMembersOfTheVcatTerm( int direction )
    throws InvalidParms;
}
