/*
 * Base for checked exceptions about views, carrying a message plus an int code meant to be one of
 * the constants below, 0 to 7.
 */
package sellatix.cms.ui;

/**
 * Base class for the creation of exception related to invalid views.
 */
public abstract class AbstractInvalidViewException extends Exception {
    
    //~ Constants
    
    public static final int UNKNOWN = 0;
    public static final int INVALID_NODE = 1;
    public static final int INVALID_SHELF = 2;
    public static final int INVALID_SLOT = 3;
    public static final int INVALID_PORT = 4;
    public static final int INVALID_SKIN = 5;
    public static final int INVALID_TAB = 6;
    public static final int REFRESH_ERROR = 7;
    
    /**
     * Not checked against the constants; any int is stored.
     */
    protected int code;
    
    public AbstractInvalidViewException(String message, int code) {
        super(message);
        
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }
    
}
