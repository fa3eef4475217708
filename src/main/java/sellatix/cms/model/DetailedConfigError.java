package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * User Exception Class for configuration error. 
 */

public class DetailedConfigError
    extends CTCUserException  {
    /**
     * Both fields stay -1 unless the three-argument constructor sets them, so -1 means not
     * supplied.
     */
    public int
	dataElement = -1, // what was trying to be configured
	dataError = -1; // what went wrong with it

    public DetailedConfigError(UserException  e) {
	super(e);
    }

    public DetailedConfigError(String msg) {
	super(msg);
    }

    public DetailedConfigError(String msg, int elm, int error) {
	super(msg);
	this.dataElement = elm;
	this.dataError = error;
    }
}
