/*
 * Shared constants that map alarm severities and admin states to display colors, plus integer
 * codes for the standard admin states.
 */
package sellatix.util.view.fv.helper;

import java.awt.Color;

public class SvgColorHelper {

    /**
     * There is a fixed association between Colors/States and Severities
     */
    public static final Color PROVISIONED_COLOR = new Color(205, 205, 255);
    public static final Color MAJOR_ALARM_COLOR = Color.orange;
    public static final Color MINOR_ALARM_COLOR = Color.yellow;
    public static final Color CRITICAL_ALARM_COLOR = Color.red;
    public static final Color DELETED_COLOR = Color.lightGray;
    public static final Color IS_COLOR = Color.green;
    public static final Color OOS_MT_COLOR = Color.cyan;
    public static final Color IS_AINS_COLOR = new Color(180, 180, 255);
    public static final Color OOS_DSBLD_COLOR = Color.lightGray;
    /**
     * Indexed by severity: 0 is in-service green, 1 minor yellow, 2 major orange and 3 critical
     * red. Any other index is out of range.
     */
    public static final Color[] severityColor = {
        IS_COLOR, MINOR_ALARM_COLOR, MAJOR_ALARM_COLOR, CRITICAL_ALARM_COLOR};
    public static final Color NEUTRAL_ALARM_COLOR = Color.WHITE;

    /*
     * These are the Standard Admin States
     */
    public final static int UNKNOWN_ADMIN_STATE = -1;
    /**
     * The codes skip 2, and UNKNOWN_ADMIN_STATE uses -1, outside the other values.
     */
    public final static int IS = 0;
    public final static int OOS_DSBLD = 1;
    public final static int IS_AINS = 3;
    public final static int OOS_OOG = 4;
}
