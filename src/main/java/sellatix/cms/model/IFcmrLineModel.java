package sellatix.cms.model;

/**
 * Unlike IHdGeLineModel, the trace format accessors here declare checked exceptions that callers
 * must handle.
 */
public interface IFcmrLineModel extends IInterfaceModel, IHoPathTraceSupport, ILoopback
{

  public int getPathTraceMode()
    throws NoSuchInterface,WrongInterfaceType,InternalCommError,UnsupportedOperation;

  public void setPathTraceMode(int mode)
    throws NoSuchInterface,WrongInterfaceType,InternalCommError,UnsupportedOperation;

  /**
   * The label is a signed Java byte: codes above 127 read back negative, so compare using value &
   * 0xFF.
   */
  public byte getCurrentPayloadLabel()
    throws NoSuchInterface,WrongInterfaceType,InternalCommError;

  /**
   * this will go in the J1 byte if you enable tx monitoring
   */
  public String getSendPathTrace()
    throws NoSuchInterface,WrongInterfaceType,InternalCommError,UnsupportedOperation;

  /**
   * this will go in the J1 byte if you enable tx provisioning
   * @param s
   */
  public void setSendPathTrace( String s )
    throws NoSuchInterface,WrongInterfaceType,InternalCommError,UnsupportedOperation;

  /**
   * expected is only valid if rx monitoring is enabled - not connections or provisioning
   */
  public char[] getExpectedPathTrace()
    throws NoSuchInterface,WrongInterfaceType,InternalCommError,UnsupportedOperation;

  /**
   * expected is only valid if rx monitoring is enabled - not connections or provisioning - see also getExpectedPathTrace()
   */
  public void setExpectedPathTrace( String s )
    throws NoSuchInterface,WrongInterfaceType,InternalCommError,UnsupportedOperation;

  /**
   * Received and expected traces come back as char[], while the setters take a String.
   */
  public char[] getReceivedPathTrace()
    throws NoSuchInterface,WrongInterfaceType,InternalCommError,UnsupportedOperation;

  /**
   * get the path trace format
   * @return
   */
  public int getPathTraceFormat()
    throws NoSuchInterface,WrongInterfaceType,UnsupportedOperation;

  /**
   * change the path trace format
   * @param format
   */
  public void setPathTraceFormat( int format )
    throws NoSuchInterface,WrongInterfaceType,UnsupportedOperation;

}
