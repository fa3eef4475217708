/*
 * Combines the interface-model, high-order path-trace and loopback contracts with direct calls for
 * path-trace mode, payload label, send, expected and received trace, and trace format. The mode
 * and trace calls can fail with NoSuchInterface, WrongInterfaceType, InternalCommError or
 * UnsupportedOperation, and the label call drops UnsupportedOperation from that set. The format
 * pair declares no exceptions at all.
 */
package sellatix.cms.model;

public interface IHdGeLineModel extends IInterfaceModel, IHoPathTraceSupport, ILoopback
{
  public int getPathTraceMode()
    throws NoSuchInterface,WrongInterfaceType,InternalCommError,UnsupportedOperation;

  public void setPathTraceMode(int mode)
    throws NoSuchInterface,WrongInterfaceType,InternalCommError,UnsupportedOperation;

  public byte getCurrentPayloadLabel()
    throws NoSuchInterface,WrongInterfaceType,InternalCommError;

  public String getSendPathTrace()
    throws NoSuchInterface,WrongInterfaceType,InternalCommError,UnsupportedOperation;

  public void setSendPathTrace( String sendPathTrace )
    throws NoSuchInterface,WrongInterfaceType,InternalCommError,UnsupportedOperation;

  public char[] getExpectedPathTrace()
    throws NoSuchInterface,WrongInterfaceType,InternalCommError,UnsupportedOperation;

  /**
   * This takes a String while getExpectedPathTrace returns char[], so a round trip needs a
   * conversion.
   */
  public void setExpectedPathTrace( String expectedPathTrace )
    throws NoSuchInterface,WrongInterfaceType,InternalCommError,UnsupportedOperation;

  public char[] getReceivedPathTrace()
    throws NoSuchInterface,WrongInterfaceType,InternalCommError,UnsupportedOperation;

  /**
   * get the path trace format
   * @return
   */
  public int getPathTraceFormat( );

  /**
   * change the path trace format
   * @param format
   */
  public void setPathTraceFormat( int format );
}
