package sellatix.cms.model;

/**
 * ISonetVt is the model of Sonet VT cross connect
 */
public interface ISonetVtModel extends IInterfaceModel {

  /**
   * Get the VT Termination Current Payload Label associated to the Duplicate
   * <code>ISonetVtModel</code>
   * 
   * @return byte value of the VT Termination Current Payload Label
   * @exception NoSuchInterface
   *              If node element does not have interface formats associated.
   * @exception WrongInterfaceType
   *              If node element does not have interface formats associated.
   */
  public byte getVtTermCurrentPayloadLabel() throws NoSuchInterface, WrongInterfaceType;

  /**
   * Get the VT Termination Expected Payload Label associated to the Duplicate
   * <code>ISonetVtModel</code>
   * 
   * @return byte value of the VT Termination Expected Payload Label
   * @exception NoSuchInterface
   *              If node element does not have interface formats associated.
   * @exception WrongInterfaceType
   *              If node element does not have interface formats associated.
   */
  public byte getVtTermExpectedPayloadLabel() throws NoSuchInterface, WrongInterfaceType;

  /**
   * Get the VT Path Trace to Send Feature
   * 
   * @return String containing VT Path Trace to Send
   * @exception NoSuchInterface
   *              If node element does not have interface formats associated.
   * @exception WrongInterfaceType
   *              If node element does not have interface formats associated.
   * @exception UnsupportedOperation
   *              If port does not support VT Path Trace Send
   */
  public String getVtSendPathTrace() throws NoSuchInterface, WrongInterfaceType,
      UnsupportedOperation;

  /**
   * Set the VT Path Trace to Send Feature.
   * 
   * @param trace
   *          Path Trace to set. Can be composed of opening/closing delimitors
   *          for the String Trace: '"' character. Puts the trace in the VT Path
   * @exception NoSuchInterface
   *              If node element does not have interface formats associated.
   * @exception WrongInterfaceType
   *              If node element does not have interface formats associated.
   * @exception UnsupportedOperation
   *              If port does not support VT Path Trace Send
   */
  public void setVtSendPathTrace(String trace) throws NoSuchInterface, WrongInterfaceType,
      UnsupportedOperation;

  /**
   * Get VT Path Trace Expected Feature
   * 
   * @return char array containing VT Path Trace Expected
   * @exception NoSuchInterface
   *              If node element does not have interface formats associated.
   * @exception WrongInterfaceType
   *              If node element does not have interface formats associated.
   * @exception UnsupportedOperation
   *              If port does not support VT Path Trace Expected
   */
  public char[] getVtExpectedPathTrace() throws NoSuchInterface, WrongInterfaceType,
      UnsupportedOperation;

  /**
   * Set the VT Path Trace Expected Feature.
   * 
   * @param trace
   *          Path Trace Expected
   * @exception NoSuchInterface
   *              If node element does not have interface formats associated.
   * @exception WrongInterfaceType
   *              If node element does not have interface formats associated.
   * @exception UnsupportedOperation
   *              If port does not support VT Path Trace Expected
   */
  public void setVtExpectedPathTrace(String trace) throws NoSuchInterface, WrongInterfaceType,
      UnsupportedOperation;

  /**
   * Get VT Path Trace Received
   * 
   * @return char array containing VT Path Trace Received
   * @exception NoSuchInterface
   *              If node element does not have interface formats associated.
   * @exception WrongInterfaceType
   *              If node element does not have interface formats associated.
   * @exception UnsupportedOperation
   *              If port does not support VT Path Trace Received
   */
  public char[] getVtReceivedPathTrace() throws NoSuchInterface, WrongInterfaceType,
      UnsupportedOperation;

  /**
   * Get VT Path Trace Mode
   * 
   * @return int containing VT Path Trace Mode
   * @exception NoSuchInterface
   *              If node element does not have interface formats associated.
   * @exception WrongInterfaceType
   *              If node element does not have interface formats associated.
   * @exception UnsupportedOperation
   *              If port does not support Path Trace Mode.
   */
  public int getVtPathTraceMode() throws NoSuchInterface, WrongInterfaceType,
      UnsupportedOperation;

  /**
   * Set VT Path Trace Mode
   * 
   * @param trace
   *          Path Trace mode
   * @exception NoSuchInterface
   *              If node element does not have interface formats associated.
   * @exception WrongInterfaceType
   *              If node element does not have interface formats associated.
   * @exception UnsupportedOperation
   *              If port does not support Path Trace Mode.
   */
  public void setVtPathTraceMode(int trace) throws NoSuchInterface, WrongInterfaceType,
      UnsupportedOperation;

  /**
   * Get the VT Payload Definition Feature
   * 
   * @return int containing VT Payload Definition
   * @exception NoSuchInterface
   *              If node element does not have interface formats associated.
   * @exception WrongInterfaceType
   *              If node element does not have interface formats associated.
   * @exception UnsupportedOperation
   *              If port does not support VT Payload Definition
   */
  public int getVtPayloadMode() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

  /**
   * Set the VT Payload Definition Feature.
   * 
   * @param trace
   *          Payload Definition
   * @exception NoSuchInterface
   *              If node element does not have interface formats associated.
   * @exception WrongInterfaceType
   *              If node element does not have interface formats associated.
   * @exception UnsupportedOperation
   *              If port does not support VT Payload Definition
   */
  public void setVtPayloadMode(int trace) throws NoSuchInterface, WrongInterfaceType,
      UnsupportedOperation;

  /**
   * Unlike the trace mode and payload accessors, the format accessors declare no checked
   * exceptions, so an unsupported port cannot report UnsupportedOperation through them. The trace
   * accessors are not symmetric. The send trace is read and written as a String, while the
   * expected and received traces are read as char[] but the expected trace is written as a String.
   * A send trace may be wrapped in '"' delimiters. The payload label getters declare
   * NoSuchInterface and WrongInterfaceType but not UnsupportedOperation.
   */
  public int getVtPathTraceFormat();

  /**
   * The format is a plain int with no declared exception, so this signature gives no way to reject
   * an invalid value. Path trace mode and path trace format are separate settings; changing one
   * through these methods does not go through the mode accessors.
   */
  public void setVtPathTraceFormat(int vtPathTraceFormat);

}
