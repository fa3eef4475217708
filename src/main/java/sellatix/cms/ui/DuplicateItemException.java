/*
 * Checked exception whose only behavior is passing a message to Exception.
 */
package sellatix.cms.ui;

public class DuplicateItemException extends Exception {

	public DuplicateItemException( String msg ) {
		super(msg);
	}

}
