/*
 * Combines the interface-model, high- and low-order path-trace, SF/SD and loopback contracts, and
 * pairs each line setting with a low-order twin: trace mode, payload label, send, expected and
 * received trace, trace format, payload mode, and SF and SD BER levels. High-order calls use bare
 * names and low-order calls use the Lo prefix, except the low-order label, which is
 * getLoTermCurrentPayloadLabel. Trace calls declare NoSuchInterface, WrongInterfaceType,
 * InternalCommError and UnsupportedOperation, while the four format calls declare nothing.
 */
package sellatix.cms.model;

public interface IL2scLineModel extends IInterfaceModel, IHoPathTraceSupport, ILoPathTraceSupport, IHoSfSdSupport, ILoSfSdSupport, ILoopback
{
  /**
   * Mode values are plain ints, and this interface defines no constants for them.
   */
  public int getPathTraceMode() 
    throws NoSuchInterface,WrongInterfaceType,InternalCommError,UnsupportedOperation;

  public int getLoPathTraceMode()
    throws NoSuchInterface,WrongInterfaceType,InternalCommError,UnsupportedOperation;

  public void setPathTraceMode( int mode) 
    throws NoSuchInterface,WrongInterfaceType,InternalCommError,UnsupportedOperation;

  public void setLoPathTraceMode( int mode)
    throws NoSuchInterface,WrongInterfaceType,InternalCommError,UnsupportedOperation;

  /**
   * Both label calls drop UnsupportedOperation from the trace set, keeping NoSuchInterface,
   * WrongInterfaceType and InternalCommError.
   */
  public byte getCurrentPayloadLabel() 
    throws NoSuchInterface,WrongInterfaceType,InternalCommError;

  public byte getLoTermCurrentPayloadLabel()
    throws NoSuchInterface,WrongInterfaceType,InternalCommError;

  public String getSendPathTrace() 
    throws NoSuchInterface,WrongInterfaceType,InternalCommError,UnsupportedOperation;

  public String getLoSendPathTrace()
    throws NoSuchInterface,WrongInterfaceType,InternalCommError,UnsupportedOperation;

  public void setSendPathTrace( String sendPathTrace) 
    throws NoSuchInterface,WrongInterfaceType,InternalCommError,UnsupportedOperation;

  public void setLoSendPathTrace( String sendPathTrace) 
    throws NoSuchInterface,WrongInterfaceType,InternalCommError,UnsupportedOperation;

  /**
   * Expected and received traces come back as char[], while send traces and every trace setter use
   * String, so comparing them needs a conversion.
   */
  public char[] getExpectedPathTrace() 
    throws NoSuchInterface,WrongInterfaceType,InternalCommError,UnsupportedOperation;

  public char[] getLoExpectedPathTrace() 
    throws NoSuchInterface,WrongInterfaceType,InternalCommError,UnsupportedOperation;

  public void setExpectedPathTrace( String expectedPathTrace) 
    throws NoSuchInterface,WrongInterfaceType,InternalCommError,UnsupportedOperation;

  public void setLoExpectedPathTrace( String expectedPathTrace) 
    throws NoSuchInterface,WrongInterfaceType,InternalCommError,UnsupportedOperation;

  public char[] getReceivedPathTrace() 
    throws NoSuchInterface,WrongInterfaceType,InternalCommError,UnsupportedOperation;

  public char[] getLoReceivedPathTrace() 
    throws NoSuchInterface,WrongInterfaceType,InternalCommError,UnsupportedOperation;

  /**
   * get the path trace format
   * @return
   */
  public int getPathTraceFormat();

  public int getLoPathTraceFormat();

  /**
   * change the path trace format
   * @param format
   */
  public void setPathTraceFormat(int format);

  public void setLoPathTraceFormat(int format);

  /**
   * Payload mode is an int code per order, and these calls declare UnsupportedOperation but not
   * InternalCommError.
   */
  public int getPayloadMode()
      throws NoSuchInterface,WrongInterfaceType,UnsupportedOperation;

  public int getLoPayloadMode()
      throws NoSuchInterface,WrongInterfaceType,UnsupportedOperation;       

  public void setPayloadMode(int payloadMode)
      throws NoSuchInterface,WrongInterfaceType,UnsupportedOperation;

  public void setLoPayloadMode(int payloadMode)
      throws NoSuchInterface,WrongInterfaceType,UnsupportedOperation;

  /**
   * SF and SD BER levels are shorts kept per order, and each of these eight calls declares only
   * NoSuchInterface and WrongInterfaceType.
   */
  public short getSfBerLevel()
    throws NoSuchInterface,WrongInterfaceType;

  public short getLoSfBerLevel()
    throws NoSuchInterface,WrongInterfaceType;


  public void setSfBerLevel( short sfBerLevel)
    throws NoSuchInterface,WrongInterfaceType;

  public void setLoSfBerLevel( short sfBerLevel)
    throws NoSuchInterface,WrongInterfaceType;

  public short getSdBerLevel()
    throws NoSuchInterface,WrongInterfaceType;

  public short getLoSdBerLevel()
    throws NoSuchInterface,WrongInterfaceType;


  public void setSdBerLevel( short sdBerLevel)
    throws NoSuchInterface,WrongInterfaceType;

  public void setLoSdBerLevel( short sdBerLevel)
    throws NoSuchInterface,WrongInterfaceType;


}
