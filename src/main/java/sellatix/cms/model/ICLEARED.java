package sellatix.cms.model;

/**
 * Alarm severity value of a cleared alarm.
 *
 */
public interface ICLEARED  {
    /**
     * A char holding code 1, not the character '1'.
     */
    public static final char value = 1;
}
