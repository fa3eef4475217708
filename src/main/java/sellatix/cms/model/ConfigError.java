/*
 * Configuration-error exception built from a message, from a wrapped CORBA UserException, or from
 * that exception plus a context key, all passed to CTCUserException.
 */
package sellatix.cms.model;

import org.omg.CORBA.UserException;

/**
 * User Exception Class for configuration error.
 */
public class ConfigError
    extends CTCUserException  {

    public ConfigError(String contextKey, UserException  e) {
        super(contextKey, e);
    }

    public ConfigError(UserException  e) {
        super(e);
    }

    public ConfigError(String msg) {
        super(msg);
    }
}
