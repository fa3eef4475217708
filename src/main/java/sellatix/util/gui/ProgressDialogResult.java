/*
 * Holds a severity (INFO, WARNING or ERROR), an EID key and an optional array of messages. The
 * single-string constructor gives INFO with a null key.
 */
package sellatix.util.gui;

import sellatix.util.EID;

/** Used to handle all types of results: info/warn/error with short descriptions. */
public class ProgressDialogResult {
    public static final int INFO = 0;
    public static final int WARNING = 1;
    public static final int ERROR = 2;

    /**
     * Not checked against the three constants.
     */
    private int type;
    private EID emcKey;
    private String[] messages;

    /**
     * Creates a new ProgressDialogResult      */
    public ProgressDialogResult(String message) {
        this(INFO, null, new String []{message});
    }


    public ProgressDialogResult(int type, EID emcKey) {
        // Messages stay null with this constructor.
        this(type, emcKey, null);
    }

    public ProgressDialogResult(int type, EID emcKey, String[] messages) {
        this.type = type;
        this.emcKey = emcKey;
        // The array is stored without copying, so getMessages returns the same reference.
        this.messages = messages;
    }

    public int getType() {
        return type;
    }

    public EID getEmcKey() {
        return emcKey;
    }

    public String[] getMessages() {
        return messages;
    }
}
