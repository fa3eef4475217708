/*
 * Exception that carries only a text message, passed straight to Exception.
 */
package sellatix.cms.model;

public class WarningMessageException extends Exception {
	public WarningMessageException(String message) {
		super(message);
	}
}
