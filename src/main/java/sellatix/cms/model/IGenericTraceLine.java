package sellatix.cms.model;

import sellatix.util.IObservable;

//This interfaces is just used for createing traces utilities
public interface IGenericTraceLine extends IObservable{
    /**
     * Mode codes for getTraceMode and setTraceMode. The NO_AIS codes 3 and 4 sit beside AUTO (1)
     * and MANUAL (2).
     */
    public static final int TRC_OFF = 0;
    public static final int TRC_AUTO = 1;
    public static final int TRC_MANUAL = 2;
    public static final int TRC_AUTO_NO_AIS = 3;
    public static final int TRC_MANUAL_NO_AIS = 4;

    /**
     * The label is a signed byte, so values above 127 read back negative.
     */
    public byte getCurrentPayloadLabel() throws NoSuchInterface, WrongInterfaceType;

    public void setTraceFormat(int format) throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation, ConfigError, ProvisionError;

    public int getTraceFormat() throws NoSuchInterface, WrongInterfaceType;

    public int getTraceMode() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;

    public void setTraceMode(int mode) throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation, ConfigError, ProvisionError;

    //this is only set with its manual
    public void setSendTrace(String s) throws NoSuchInterface, WrongInterfaceType,  UnsupportedOperation, ConfigError;

    /**
     * The AsTrace getters return the characters together with a validity flag; the plain getters
     * below omit the flag.
     */
    public Trace getSendTraceAsTrace() throws NoSuchInterface, WrongInterfaceType;

    //this is used only when doing rcv trace provisioning
    public void setExpectedTrace(String s) throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation, ConfigError;

    public Trace getExpectedTraceAsTrace() throws NoSuchInterface, WrongInterfaceType;

    /**
     * Only the received-trace getters declare InternalCommError.
     */
    public Trace getReceivedTraceAsTrace() throws NoSuchInterface, WrongInterfaceType, InternalCommError;

    //does this line support automatic trace - mainly using this to change what the fv port monitor views
    public boolean supportsAutoTrace() throws AbstractCmsNoSuchEntityException;
    
    //i used 'protect' to describe the protection lines of 4x2,1x3 etc
    public boolean isProtectLine();
    
    //support GPM TERM - receive trace is an activity
    public boolean canRequestReceivedTrace();

    public String getSendTrace() throws NoSuchInterface, WrongInterfaceType;

    public char[] getExpectedTrace() throws NoSuchInterface, WrongInterfaceType;

    public char[] getReceivedTrace() throws NoSuchInterface, WrongInterfaceType, InternalCommError;
    
    public boolean isSectionTerminated();
    
    public boolean isLineTerminated();
    
    //trace characters together with a validity flag
    public class Trace 
    {
      private boolean valid;
      private char []trace;
      
      /**
       * Keeps the array reference as given, with no copy and no null check. Later changes to the
       * caller's array show through getTrace.
       */
      public Trace( char []trace, boolean valid) {
        this.valid = valid;
        this.trace = trace;
      }

      public boolean isValid()
      {
        return valid;
      }

      public char[] getTrace()
      {
        // Returns the stored array itself; modifying it alters this Trace.
        return trace;
      }
      
      
    }
}
