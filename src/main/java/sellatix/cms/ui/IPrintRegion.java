package sellatix.cms.ui;

/**
 * This interface contains the print region flag constants.
 *
 */
public interface IPrintRegion {

    /**
     * Flag to denote that print region is this window frame itself (includes title bar,
     * menu bar, toolbar, etc.)
     */
    public static final int PRINT_WINDOW_FRAME = 0;

    /**
     * Flag to denote that print region is the table component only
     */
    public static final int PRINT_TABLE_COMPONENT = 1;

    /**
     * Flag to denote that print region is the table contents only
     * this option does not print column names
     */
    public static final int PRINT_TABLE_CONTENTS = 2;
}
