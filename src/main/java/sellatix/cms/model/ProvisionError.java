/*
 * Exception that wraps a CORBA exception with optional ProvisionExceptionData, holds a plain
 * message, or holds an EID whose message comes from KErrorMsg, keeping the EID and its arguments
 * for callers.
 */
package sellatix.cms.model;

import sellatix.util.EID;

public class ProvisionError extends CTCUserException {

    private ProvisionExceptionData exData;

    public ProvisionError(org.omg.CORBA.UserException exception) {
        this(exception, null);
    }

  public ProvisionError(org.omg.CORBA.UserException exception,
                        ProvisionExceptionData exData) {
    super(exception);
    this.exData = exData;
  }

    public ProvisionError(String message) {
        super(message);
    }

    private EID eidError;

    public ProvisionError(EID eid, Object[] msgArgs) {
        // Uses the one-argument lookup when msgArgs is null and the lookup with arguments
        // otherwise.
        super(msgArgs == null ? sellatix.util.KErrorMsg.getString(eid) : sellatix.util.KErrorMsg.getString(eid, msgArgs));

        eidError = eid;
	_eidMsgArgs = msgArgs;
    }

    // cms.ProvisionExceptionData methods
    public int getDiscriminator() {
        // exData is set only by the two-argument CORBA constructor, so this getter and the next
        // two need an instance built that way with non-null data.
        return this.exData.discriminator;
    }

    public int getHiValue() {
        return this.exData.hiValue;
    }

    public int getLoValue() {
	return this.exData.lowValue;
    }

    private Object[] _eidMsgArgs;

    public EID getEID()
    {
	return eidError;
    }

    public Object[] getEIDParams() {
	return _eidMsgArgs;
    }



    // Concatenates the message arguments into one string
    public String getEIDMsg()
    {
	// Joins the arguments with no separator, so {"A", Integer 7} gives "A7", and a null or empty
	// array gives the empty string.
	int count = _eidMsgArgs == null ? 0 : _eidMsgArgs.length;
	String msg = (count > 0) ? _eidMsgArgs[0].toString() : "";

	for (int k=1; k<count; k++) {
	    msg += _eidMsgArgs[k].toString();
	}

	return msg;
    }



}
