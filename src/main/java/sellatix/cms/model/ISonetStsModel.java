package sellatix.cms.model;

/**
 * ISonetSts is a model of Sonet STS cross connect
 */
public interface ISonetStsModel extends IInterfaceModel {

    /**
     * Get the STS Termination Current Payload Label associated to the Duplicate
     * <code>ISonetStsModel</code>
     * 
     * @return byte value of the STS Termination Current Payload Label
     * @exception NoSuchInterface
     *                If node element does not have interface formats
     *                associated.
     * @exception WrongInterfaceType
     *                If node element does not have interface formats
     *                associated.
     */
    public byte getStsTermCurrentPayloadLabel() throws NoSuchInterface, WrongInterfaceType;

    /**
     * Get the STS Path Trace to Send Feature
     * 
     * @return String containing STS Path Trace to Send
     * @exception NoSuchInterface
     *                If node element does not have interface formats
     *                associated.
     * @exception WrongInterfaceType
     *                If node element does not have interface formats
     *                associated.
     * @exception UnsupportedOperation
     *                If port does not support STS Path Trace Send
     */
    public String getStsTermSendPathTrace() throws NoSuchInterface, WrongInterfaceType,
            UnsupportedOperation;

    /**
     * Set the STS Path Trace to Send Feature.
     * 
     * @param trace
     *            Path Trace to set. Can be composed of opening/closing
     *            delimitors
     *            for the String Trace: '"' character. Sets the trace in the Path
     * @exception NoSuchInterface
     *                If node element does not have interface formats
     *                associated.
     * @exception WrongInterfaceType
     *                If node element does not have interface formats
     *                associated.
     * @exception UnsupportedOperation
     *                If port does not support STS Path Trace Send.
     */
    public void setStsTermSendPathTrace(String trace) throws NoSuchInterface, WrongInterfaceType,
            UnsupportedOperation;

    /**
     * Get STS Path Trace Expected Feature
     * 
     * @return char array containing STS Path Trace Expected
     * @exception NoSuchInterface
     *                If node element does not have interface formats
     *                associated.
     * @exception WrongInterfaceType
     *                If node element does not have interface formats
     *                associated.
     * @exception UnsupportedOperation
     *                If port does not support STS Path Trace Expected.
     */
    public char[] getStsTermExpectedPathTrace() throws NoSuchInterface, WrongInterfaceType,
            UnsupportedOperation;

    /**
     * Set the STS Path Trace Expected Feature.
     * 
     * @param trace
     *            Path Trace Expected
     * @exception NoSuchInterface
     *                If node element does not have interface formats
     *                associated.
     * @exception WrongInterfaceType
     *                If node element does not have interface formats
     *                associated.
     * @exception UnsupportedOperation
     *                If port does not support STS Path Trace Expected.
     */
    public void setStsTermExpectedPathTrace(String trace) throws NoSuchInterface,
            WrongInterfaceType, UnsupportedOperation;

    /**
     * Get STS Path Trace Received
     * 
     * @return char array containing STS Path Trace Received
     * @exception NoSuchInterface
     *                If node element does not have interface formats
     *                associated.
     * @exception WrongInterfaceType
     *                If node element does not have interface formats
     *                associated.
     * @exception UnsupportedOperation
     *                If port does not support STS Path Trace Received.
     */
    public char[] getStsTermReceivedPathTrace() throws NoSuchInterface, WrongInterfaceType,
            UnsupportedOperation;

    /**
     * Get Sts Path Trace Mode Feature
     * 
     * @return int Path Trace Mode
     * @exception NoSuchInterface
     *                If node element does not have interface formats
     *                associated.
     * @exception WrongInterfaceType
     *                If node element does not have interface formats
     *                associated.
     * @exception UnsupportedOperation
     *                If port does not support Path Trace Mode.
     */
    public int getStsPathTraceMode() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

    /**
     * Set the Path Trace Mode Feature of the Path
     * 
     * @param trace
     *            Path Trace mode
     * @exception NoSuchInterface
     *                If node element does not have interface formats
     *                associated.
     * @exception WrongInterfaceType
     *                If node element does not have interface formats
     *                associated.
     * @exception UnsupportedOperation
     *                If port does not support Path Trace Mode.
     */
    public void setStsPathTraceMode(int trace) throws NoSuchInterface, WrongInterfaceType,
            UnsupportedOperation;

    /**
     * Returns the Path Trace Format associated to the STS
     */
    public abstract int getStsPathTraceFormat();

    /**
     * Sets the Path Trace Format associated to the STS
     */
    public abstract void setStsPathTraceFormat(int stsPathTraceFormat);

}
