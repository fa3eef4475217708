/*
 * Shared RPR constants: display texts for MAC and ring status, ring admin states as ints with a
 * matching one-letter code and label for each, and numbering for edges, east and west positions,
 * and ringlets.
 */
package sellatix.cms.model;

public interface IRprConstants {
    /////////////////////////////////////////////////////////////////
    //
    // Mac Status ( Ring & Station)
    //
    /////////////////////////////////////////////////////////////////
    public final static String UNKNOWN  = "Unknown" ;
    public final static String STABLE   = "Stable" ;
    public final static String UNSTABLE = "Unstable" ;
    public final static String WRAP     = "Wrapping" ;
    public final static String STEER    = "Steering" ;
    public final static String JUMBO    = "Jumbo" ;
    public final static String NO_JUMBO = "No Jumbo" ;
    public final static String OPEN     = "Open" ;
    public final static String CLOSE    = "Close" ;
    /////////////////////////////////////////////////////////////////
    //
    // Ring States
    //
    /////////////////////////////////////////////////////////////////
    public final static int IDLE                = 0; //no pending events
    public final static int WAIT_TO_RESTORE     = 1;
    public final static int MANUAL_SWITCH       = 2;
    public final static int SIGNAL_DEGRADE      = 3; //prov requests only.
    public final static int SIGNAL_FAIL         = 4;//prov requests only.
    public final static int FORCED_SWITCH       = 5;
    /**
     * Falls outside the 0 to 5 range of ring states and has no letter or label of its own.
     */
    public final static int UNKNOWN_ADMIN_STATE = -1 ;
    /**
     * The letters match the states IDLE to FORCED_SWITCH one for one, for example 'D' for
     * SIGNAL_DEGRADE (3); spaceChar belongs to no state.
     */
    public final static char idleChar              = 'I';
    public final static char waitToRestoreChar     = 'W';
    public final static char manualSwitchChar      = 'M';
    public final static char signalDegradeChar     = 'D';
    public final static char signalFailChar        = 'S';
    public final static char forcedSwitchChar      = 'F';
    public final static char spaceChar             = ' ';
    /**
     * The labels follow the same order, so SIGNAL_FAIL (4) goes with 'S' and "Signal Fail".
     */
    public final static String idleStr             = "Idle";
    public final static String waitToRestoreStr    = "Wait To Restore";
    public final static String manualSwitchStr     = "Manual Switch";
    public final static String signalDegradeStr    = "Signal Degrade";
    public final static String signalFailStr       = "Signal Fail";
    public final static String forcedSwitchStr     = "Forced Switch";
    public final static String eastStr             = "E";
    public final static String westStr             = "W";
    public final static int NO_EDGE = 0;
    public final static int EDGE = 1;
    /**
     * Positions number east as 0 and west as 1, the reverse of the ringlet numbering below, where
     * west is 0.
     */
    public final static int POS_EAST = 0;
    public final static int POS_WEST = 1;
    // StationId ROlls
    public final static int RINGLET_WEST      = 0;
    public final static int RINGLET_EAST      = 1;
    public final static int RPR_NUM_RINGLETS = 2; 
}
