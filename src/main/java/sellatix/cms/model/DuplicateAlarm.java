package sellatix.cms.model;

import org.omg.CORBA.UserException;

/** 
 * User Exception Class to handle duplicate alarm.
 */
public class DuplicateAlarm
    extends CTCUserException  {

	/**
	 * Converts a CORBA UserException into this model exception type.
	 */
	public DuplicateAlarm(UserException  e) {
		super(e);
	}

	public DuplicateAlarm(String msg) {
		super(msg);
	}
}
