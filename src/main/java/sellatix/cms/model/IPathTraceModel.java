package sellatix.cms.model;

/**
 * The J1_TRC_* constants cover 0 through 4, and zero is J1_TRC_OFF.
 */
public interface IPathTraceModel extends IModel{
	
	public final int J1_TRC_OFF	= 0;
    public final int J1_TRC_AUTO = 1;
    public final int J1_TRC_MANUAL= 2;              // Manual trace setting without automatic
    public final int J1_TRC_AUTO_NO_AIS	= 3;      //AutomaticJ1 without AIS generation.
    public final int J1_TRC_MANUAL_NO_AIS =	4;      // Manual trace setting without automatic  
                               // tracing and without AIS generation
    
    //methods pertaining to payload mode begin here
    byte getCurrentPayloadLabel() //C1 byte in SDH
    throws NoSuchInterface, WrongInterfaceType, InternalCommError;


	/**
	 * byte is signed in Java. Codes above 0x7F read negative unless masked with 0xFF.
	 */
	void setExpectedPayloadCode(byte val) //C1 byte in SDH
	throws NoSuchInterface, WrongInterfaceType;
	
	
	byte getExpectedPayloadCode() //C1 byte in SDH
	throws NoSuchInterface, WrongInterfaceType;


	//methods pertaining to path trace begin here
	String getSendPathTrace() //J1 byte in SDH
	throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;


	/**
	 * The send trace is set and read as a String.
	 */
	void setSendPathTrace(String val)
	throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;
	
	
	/**
	 * The expected trace is set as a String but read back as char[].
	 */
	char[] getExpectedPathTrace() // J1 byte in SDH 
	throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;


	void setExpectedPathTrace(String val) //J1 byte in SDH
	throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;
	
	
	/**
	 * Unlike the expected trace, can also fail with InternalCommError.
	 */
	char[] getReceivedPathTrace()//J1 byte in SDH , 1 signal in SONET 
	throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation, InternalCommError;
	

	int getPathTraceMode() //J1 byte in SDH
	throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;


	/**
	 * Can also fail with ProvisionError, unlike the plain getters.
	 */
	void setPathTraceMode(int mode) //J1 byte in SDH 
	throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation, ProvisionError;
	
	
	int getPathTraceFormat()// J1 byte in SDH 
	throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;


	void setPathTraceFormat(int format)//J1 byte in SDH 
	throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation, ProvisionError;
	
	
	//methods pertaining to payload mode begin  here
	int getPayloadMode() //C1 byte in SDH
	throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;


	/**
	 * Unlike the trace setters, declares no ProvisionError.
	 */
	void setPayloadMode(int val) //C1 byte in SDH
	throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;


	


		
}//end of interface
