package sellatix.cms.model;

/**
 * Forward and reverse protection operations are set separately. Either can fail with
 * InvalidProtectionOp or InternalCommError. getActivePaths can differ from getPaths, which lists
 * every VT definition in use. removeOutput can refuse with DeleteInstead. localDestroy leaves the
 * test-specified connection in place.
 */
public interface IVtConnectionModel extends IConnectionModel, UpsrSelector
{
  /**
   * Gets the active paths of this connection.
   */
  public IVtDefModel[] getActivePaths();

  /**
   * Gets the circuit id (Test or real).
   */
  public ICircuitId getCircuitId();

  /**
   * Set the circuit id.
   */
  public void setCircuitId( ICircuitId circuitId );

  /**
   * Gets the type of connection, ie Termination or Connection.
   */
  public int getConnectionType();

  /**
   * Returns the array of Vt definitions used by this connection.
   */
  public IVtDefModel[] getPaths();

  /**
   * Gets the active protection operation.
   */
  public int getProtectionOp();

  /**
   * Gets the reverse protection operation.
   */
  public int getReverseProtectionOp();

  /**
   * Returns the current-reversion state.
   */
  public IRevertiveBehavior getUpsrReversion();

  /**
   * Sets the current-reversion state.
   */
  public void setUpsrReversion( IRevertiveBehavior behavior );

  /**
   * Gets whether upsr switches on PDI-P
   */
  public boolean getUpsrSwitchOnPdiP();

  /**
   * Sets whether upsr switches on PDI-P
   */
  public void setUpsrSwitchOnPdiP( boolean state );

  /**
   * Adds an output to this connection.
   *
   * @param output the VT definition to add
   */
  public void addOutput( IVtDefModel output ) throws InvalidPath, PathInUse, ConnectionTypeError;

  /**
   * Changes the intended type, either termination or connection.
   */
  public void changeIntendedType( int intendedType ) throws ConnectionTypeError;

  /**
   * Destroys the local connection, not the test spec'd connection.
   */
  public void localDestroy() throws Busy;

  /**
   * Removes an output from this connection.
   *
   * @param output the VT definition to remove
   */
  public void removeOutput( IVtDefModel output ) throws InvalidPath, DeleteInstead, ConnectionTypeError;

  /**
   * Sets the protection operation.
   *
   * @param protectionOp operation
   */
  public void setProtectionOp( int protectionOp ) throws InvalidProtectionOp, InternalCommError;

  /**
   * Sets the reverse protection operation.
   *
   * @param rprotectionOp operation
   */
  public void setReverseProtectionOp( int rprotectionOp ) throws InvalidProtectionOp, InternalCommError;

  /**
   * Gets the number of switches.
   */
  public int getSwitchCount( int time, short count );

  /**
   * @return the entities that are part of this connection
   */
  public IEntityModel[] getPathEntities();

  /**
   * @return whether or not this connection is in roll
   */
  public boolean inRoll();
}
