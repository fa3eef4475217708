package sellatix.version;

/**
 * Two versions of different scopes (layers) were compared.
 */
public class InvalidScopeException extends Exception {

	public InvalidScopeException(String message) {
		super(message);
	}
}
