package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
   * This exception is thrown if an F14_3 or F3_2 is added to and F14_3
   * failed to add or the F3_2 is incompatible with the edge of the interface.
   */
public class ProxyPortError extends CTCUserException{
	/**
	 * Builds the error from a CORBA user exception returned by a remote call.
	 */
	public ProxyPortError(UserException ue) {
		super(ue);
	}
    /**
     * Builds the error from a text message when there is no CORBA exception to wrap.
     */
    public ProxyPortError(String alarmStr){
        super(alarmStr);
    }
}
