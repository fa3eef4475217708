package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * Checked counterpart of FeatureNotSupported, built on CTCUserException instead of
 * RuntimeException.
 */
public class FeatureUnsupported extends CTCUserException {

/**
 * Constructor for FeatureUnsupported.
 * @param ex
 */
public FeatureUnsupported(UserException ex) {
	 super(ex);
    }
/**
 * Constructor for FeatureUnsupported.
 * @param message
 */
public FeatureUnsupported(String message) {
	 super(message);
    }
}
