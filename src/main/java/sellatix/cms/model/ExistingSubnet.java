package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Subnet already exists for provided name 
 *
 */
public class ExistingSubnet extends CTCUserException {

/**
 * Constructor for ExistingSubnet.
 * @param ex
 */
public ExistingSubnet(UserException ex) {
	 // Wraps a CORBA UserException when the subnet name is already taken.
	 super(ex);
    }
/**
 * Constructor for ExistingSubnet.
 * @param message
 */
public ExistingSubnet(String message) {
	 super(message);
    }

}
