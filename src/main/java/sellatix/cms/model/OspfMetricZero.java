/*
 * Carries nothing beyond CTCUserException and is built from a CORBA UserException or a message
 * string.
 */
package sellatix.cms.model;

public class OspfMetricZero extends
                                  sellatix.cms.model.CTCUserException {
    public OspfMetricZero(org.omg.CORBA.UserException exception) {
        super(exception);
    }

    public OspfMetricZero(String message) {
        super(message);
    }
}
