/*
 * Declares int constants: icon ids 0 to 17, with the nine full colours first and their dim forms
 * after in the same order, then separate state codes 0 to 8.
 */
package sellatix.cms.ui.network;

/**
 * Stores the id associated with each icon used on the device image for the DWDM type.
 */
public interface IDWDMIconStore {
    public static final int ICON_GREEN = 0;
    public static final int ICON_YELLOW = 1;
    public static final int ICON_ORANGE = 2;
    public static final int ICON_RED = 3;
    public static final int ICON_GRAY = 4;
    public static final int ICON_BLUE = 5;
    public static final int ICON_DKBLUE = 6;
    public static final int ICON_MAGENTA = 7;
    public static final int ICON_WHITE = 8;
    /**
     * Each dim id is its full colour id plus 9; for example, ICON_RED 3 becomes ICON_RED_DIM 12.
     */
    public static final int ICON_GREEN_DIM = 9;
    public static final int ICON_YELLOW_DIM = 10;
    public static final int ICON_ORANGE_DIM = 11;
    public static final int ICON_RED_DIM = 12;
    public static final int ICON_GRAY_DIM = 13;
    public static final int ICON_BLUE_DIM = 14;
    public static final int ICON_DKBLUE_DIM = 15;
    public static final int ICON_MAGENTA_DIM = 16;
    public static final int ICON_WHITE_DIM = 17;

    /**
     * SIZE is one past the highest icon id, so an array of this length has a slot for every icon
     * id.
     */
    public static final int SIZE = 18;

    // States of the icon store
    public static final int NORMAL = 0;
    public static final int CONNECTED = 1;
    public static final int DISCONNECTED = 2;
    public static final int TESTING = 3;
    public static final int CRITICAL = 4;
    public static final int MAJOR = 5;
    public static final int MINOR = 6;
    public static final int MAINTENANCE = 7;
    /**
     * State codes use the same numbers as icon ids, so an int alone does not show which set it
     * comes from.
     */
    public static final int OUT_CIRCUIT = 8;
}
