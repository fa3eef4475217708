/*
 * Declares the same icon ids, SIZE and state codes with the same values as IDWDMIconStore. The
 * fields are public, static and final even without those keywords, because they are interface
 * fields.
 */
package sellatix.cms.ui.network;

/**
 * Stores the id associated with each icon used on the device image.
 */
public interface IIconStore {
    static final int ICON_GREEN = 0;
    static final int ICON_YELLOW = 1;
    static final int ICON_ORANGE = 2;
    static final int ICON_RED = 3;
    static final int ICON_GRAY = 4;
    static final int ICON_BLUE = 5;
    static final int ICON_DKBLUE = 6;
    static final int ICON_MAGENTA = 7;
    static final int ICON_WHITE = 8;
    static final int ICON_GREEN_DIM = 9;
    static final int ICON_YELLOW_DIM = 10;
    static final int ICON_ORANGE_DIM = 11;
    static final int ICON_RED_DIM = 12;
    static final int ICON_GRAY_DIM = 13;
    static final int ICON_BLUE_DIM = 14;
    static final int ICON_DKBLUE_DIM = 15;
    static final int ICON_MAGENTA_DIM = 16;
    static final int ICON_WHITE_DIM = 17;

    /**
     * With 18 ids, the valid icon indexes are 0 to 17.
     */
    static final int SIZE = 18;

    // States of the icon store
    static final int NORMAL = 0;
    static final int CONNECTED = 1;
    static final int DISCONNECTED = 2;
    static final int TESTING = 3;
    static final int CRITICAL = 4;
    static final int MAJOR = 5;
    static final int MINOR = 6;
    static final int MAINTENANCE = 7;
    static final int OUT_CIRCUIT = 8;
}
