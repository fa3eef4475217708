package sellatix.cms.model;

/**
 * High order TDM path interface model.
 */
public interface ITdmHoModel extends IInterfaceModel,
	IHoPathTraceSupport,
	IHoSfSdSupport
{
	/**
	 * Trace modes run from 0 to 4: OFF, then AUTO and MANUAL, with each of those also in a NO_AIS
	 * form.
	 */
	public static final int J1_TRC_OFF = 0;
	public static final int J1_TRC_AUTO = 1;
	public static final int J1_TRC_MANUAL = 2;
	public static final int J1_TRC_AUTO_NO_AIS = 3;
	public static final int J1_TRC_MANUAL_NO_AIS = 4;

	// interface methods
	byte getHoTermCurrentPayloadLabel() throws NoSuchInterface, WrongInterfaceType;
	/**
	 * The payload label reads do not declare UnsupportedOperation, unlike the path trace and
	 * payload mode methods.
	 */
	byte getHoTermExpectedPayloadCode() throws NoSuchInterface, WrongInterfaceType;

	/**
     * Get path trace
     *
     * @return path trace
     */
    String getHoTermSendPathTrace()
		throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

   /**
     * Set path trace
     *
     * @param value - new path trace
     */
    void setHoTermSendPathTrace(String value)
		throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

    /**
     * Get expected path trace
     *
     * @return expected path trace
     */
    char[] getHoTermExpectedPathTrace()
		throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

   /**
     * Set expected path trace
     *
     * @param value - new expected path trace
     */
    void setHoTermExpectedPathTrace(String value)
		throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

    /**
     * Get received path trace
     *
     * @return received path trace
     */
    char[] getHoTermReceivedPathTrace()
		throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

    /**
     * Get the path trace mode for this interface
	 *
     * @return the path trace mode setting for this interface
     */
	int getHoPathTraceMode()
		throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

    /**
     * Set the path trace by value
     *
     * @param pathTraceMode the path trace mode for this interface
     */
    void setHoPathTraceMode(int pathTraceMode)
		throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

	/**
	 * Get the path trace format for this interface
	 *
	 * @return the path trace format for this interface
	 */
	int getHoPathTraceFormat();

	/**
	 * Set the path trace format by value
	 *
	 * @param format the path trace format
	 */
	void setHoPathTraceFormat(int format);

    /**
     * Get XC mode.
     *
     * @return int XC mode
     */
    int getHoPayloadMode()
		throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

    /**
     * Set XC mode.
     *
     * @param newMode - new XC mode
     */
    void setHoPayloadMode(int newMode)
		throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

    /**
     * Unlike its neighbours, this declares InvalidPath rather than the interface exceptions.
     */
    boolean hasXcLoopback() throws InvalidPath;


	/**
	 * SF and SD BER levels are read and set independently. None of these four accessors declares
	 * UnsupportedOperation.
	 */
	short getSfBerLevel() throws NoSuchInterface, WrongInterfaceType;

	void setSfBerLevel(short berLevel) throws NoSuchInterface, WrongInterfaceType;

	short getSdBerLevel() throws NoSuchInterface, WrongInterfaceType;

	void setSdBerLevel(short berLevel) throws NoSuchInterface, WrongInterfaceType;

}
