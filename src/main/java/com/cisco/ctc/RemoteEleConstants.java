package com.cisco.ctc;

import sellatix.util.Preferences;

import java.security.AccessControlException;

/**
 * Constants describing the current runtime mode, derived from the remote-ele mode preference.
 * Identifies whether this runtime is local or remote.
 * 
 * On class load, flags the RMI security manager for remote modes and writes the
 * old ctc.mode property when needed.
 */
public class RemoteEleConstants {
    private static final Preferences prefs = Preferences.instance();
    
    private RemoteEleConstants() {}
    
    /**
     * The current remote mode
     * */
    public final static RemoteEleModeEnum MODE = RemoteEleModeEnum.getRemoteEleModeEnum();
    
    /**
     * Does the mode of operation mean that we are connecting to the box in a managed-ne way?
     */
    public final static boolean IS_NET_REMOTE = MODE.isNetRemote;
            
    /**
     * Does the mode of operation mean that we are running with Remote Network Model?
     */
    public final static boolean IS_REMOTE = MODE.isRemote;
    
    
    static {
        // flag the rmi security manager for remote modes
        if (IS_REMOTE) {
            // Set before the old mode preference is read, independent of the outcome below.
            System.setProperty("ctc.rmisecuritymgr", "true");
        }


        //upgrade old mode preferences
        String oldMode = null;

        // hit the preferences and handle conversions
        try {
            // When access is denied, oldMode stays null and counts as missing.
            oldMode = prefs.getProperty("ctc", "mode", null);
        } catch (AccessControlException ex) {
        }

        // old mode missing, or still DEFAULT while running in a remote mode
        boolean isRemoteElement = !RemoteEleModeEnum.NONE.equals(MODE);

        // The second clause runs only when oldMode is non-null and non-blank.
        if (    (oldMode == null || oldMode.trim().length() == 0) || 
                (isRemoteElement && oldMode.equals("DEFAULT"))    
            ) {
            // write the property
            String newMode;
            // Both remote add-on variants share the single old value "REMOTE_ADDON".
            switch (MODE) {
            case INDEX_ADDON:
                newMode = "INDEX_ADDON";
                break;
            case REMOTE_ADDON_NET:
            case REMOTE_ADDON_ELE:
                newMode = "REMOTE_ADDON";
                break;
            default:
                newMode = "DEFAULT";
                break;
            }
            // Only modes other than NONE write the property.
            if (isRemoteElement) {
                try {
                    System.setProperty("ctc.mode", newMode); //may be denied
                    System.out.println("Setting old remote mode to: ctc.mode="+newMode);
                } catch (AccessControlException e) {
                    //can't write - not a big deal
                }
            }
        }
    }
}
