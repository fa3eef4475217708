/*
 * Checked exception built from a message string, extending Exception directly rather than
 * CTCUserException.
 */
package sellatix.cms.model;

public class InvalidUserOrPasswordException extends Exception {
	public InvalidUserOrPasswordException( String errorString ) {
		super( errorString );
	}
}
