package sellatix.cms.model;

/**
 * Path trace, payload mode and BER accessors mirror ITdmHoModel, but their names carry the Lo
 * prefix without Term on the trace methods.
 */
public interface ITdmLoModel extends IInterfaceModel, ILoPathTraceSupport, ILoSfSdSupport
{
	// interface methods
	byte getLoTermCurrentPayloadLabel()
		throws NoSuchInterface, WrongInterfaceType, InternalCommError;
	/**
	 * Only the current payload label read declares InternalCommError; the expected code read does
	 * not.
	 */
	byte getLoTermExpectedPayloadCode() throws NoSuchInterface, WrongInterfaceType;

	 /**
     * Get path trace
     *
     * @return path trace
     */
    String getLoSendPathTrace()
		throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

   /**
     * Set path trace
     *
     * @param value - new path trace
     */
    void setLoSendPathTrace(String value)
		throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

    /**
     * Get expected path trace
     *
     * @return expected path trace
     */
    char[] getLoExpectedPathTrace()
		throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

    /**
     * Set expected path trace
     *
     * @param value - new expected path trace
     */
    void setLoExpectedPathTrace(String value)
		throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

    /**
     * Get received path trace
     *
     * @return received path trace
     */
    char[] getLoReceivedPathTrace()
		throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

    /**
     * Get the path trace mode
	 * @return the path trace mode
     */
	int getLoPathTraceMode()
		throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

    /**
     * Set the path trace mode by value
     *
     * @param pathTraceMode the new path trace mode
     */
	void setLoPathTraceMode(int pathTraceMode)
		throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

	/**
     * Get XC mode.
     *
     * @return int XC mode
     */
    int getLoPayloadMode()
		throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

    /**
     * Set XC mode.
     *
     * @param newMode - new XC mode
     */
    void setLoPayloadMode(int newMode)
		throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

	/**
	 * Get the path trace format for this interface
	 * @return the path trace format for this interface
	 */
	int getLoPathTraceFormat();

	/**
	 * Set the path trace format mode by value
	 * @param format new path trace format mode for this interface
	 */
	void setLoPathTraceFormat(int format);

	/**
	 * SF and SD BER levels are read and set independently. None of these accessors declares
	 * UnsupportedOperation.
	 */
	short getSfBerLevel() throws NoSuchInterface, WrongInterfaceType;
	void setSfBerLevel(short berLevel) throws NoSuchInterface, WrongInterfaceType;
	short getSdBerLevel() throws NoSuchInterface, WrongInterfaceType;
	void setSdBerLevel(short berLevel) throws NoSuchInterface, WrongInterfaceType;
	/**
	 * Gives the line interface model this path belongs to. Throws NoSuchInterface when none is
	 * found.
	 */
	IInterfaceModel getLineInterfaceModel() throws NoSuchInterface;
}
