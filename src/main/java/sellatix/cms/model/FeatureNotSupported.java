package sellatix.cms.model;

/**
 * This exception means that a feature that does not apply
 * to a particular Model was attempted.
 *
 */
public class FeatureNotSupported
    extends RuntimeException {

/**
 * Constructor for FeatureNotSupported.
 * @param message
 */
public FeatureNotSupported(String message)
    {
    // Unchecked, unlike the CTCUserException family, so callers need not declare it.
    super(message);
	}
}
