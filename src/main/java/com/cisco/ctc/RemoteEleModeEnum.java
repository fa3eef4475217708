/*
 * Lists the run modes; each carries whether an addon is needed, the addon class-path pattern, two
 * remote flags, the network model class to use and a mode name. getRemoteEleModeEnum reads the
 * remote-ele.mode preference under the ctc key and maps it to one constant, falling back to NONE.
 */
package com.cisco.ctc;

import sellatix.util.Preferences;

import java.security.AccessControlException;

/**
 * The modes CTC can run in, selected by the ctc remote-ele.mode preference.
 */
public enum RemoteEleModeEnum {

    /**
     * Built with the short constructor, so both remote flags are false and its mode name is
     * "DEFAULT".
     */
    NONE             (false, 
                      ""                      , "sellatix.cms.model.NetworkModel"),
    INDEX_ADDON      (
                         true, false,
                        "%1$s-ADDON.jar",
                        false, "sellatix.cms.model.AddonNetworkModel",
                    "INDEX_ADDON"),
    /**
     * Differs from REMOTE_ADDON_NET only in isNetRemote and the mode name.
     */
    REMOTE_ADDON_ELE      (
                                    true, false,
                                    "%1$s-ADDON;REMOTE-%1$s-ADDON", true, "sellatix.cms.model.RemoteNetworkModel",
                          "ELE REMOTE_ADDON"),
    REMOTE_ADDON_NET         (
                                    true, true,
                                    "%1$s-ADDON;REMOTE-%1$s-ADDON", true, "sellatix.cms.model.RemoteNetworkModel",
                            "NET REMOTE_ADDON");
    
    public final boolean requiresAddon;
    public final String addonClassPathFormat;
    
    public final boolean isRemote;
    public final boolean isNetRemote;
    
    /**
     * Class name of the network model for this mode
     */
    public final String networkModelClassName;
    public final String modeName;
    
    RemoteEleModeEnum(boolean requiresAddon, boolean isNetRemote, String addOnClass, boolean isRemote,
            String networkModelClassName, String modeName){
        this.requiresAddon = requiresAddon;
        this.isNetRemote = isNetRemote;
        this.addonClassPathFormat = addOnClass;
        this.isRemote = isRemote;
        this.networkModelClassName = networkModelClassName;
        this.modeName = modeName;
    }
    
    /**
     * convenience constructor for a non-remote mode named DEFAULT
     * @param requiresAddon
     * @param addOnClass
     * @param networkModelClassName
     */
    RemoteEleModeEnum(boolean requiresAddon, String addOnClass,
            String networkModelClassName){
        this(requiresAddon, false , addOnClass, false, networkModelClassName, "DEFAULT");
    }
    
    /**
     * Enum constants are built before static fields like this one, so the constructors must not
     * use it; only the static lookup below does.
     */
    private static Preferences prefs = Preferences.instance();
    
    public final static String CTC="ctc";

    public final static String REMOTE_ELE="remote-ele";

    public final static String REMOTE_ELE_MODE="remote-ele.mode";
    
    public static RemoteEleModeEnum getRemoteEleModeEnum(){
        
        //default to NONE
        RemoteEleModeEnum me = RemoteEleModeEnum.NONE;
        String mode = "none";
        
        try {
            // A denied read leaves "none". Matching is exact and case-sensitive: "remote_addon" is
            // an alias for REMOTE_ADDON_ELE, and any unrecognized value, such as "Index_Addon",
            // keeps NONE.
            mode = prefs.getProperty(CTC, REMOTE_ELE_MODE, "none");
        } catch (AccessControlException e) { /* just assume default mode */ }
                
        if (mode.equals("remote_addon_net")) {
            me = REMOTE_ADDON_NET;
        }else if ( (mode.equals("remote_addon_ele")) || (mode.equals("remote_addon")) ) {
            me = REMOTE_ADDON_ELE;
        }else if (mode.equals("index_addon"))
            me = INDEX_ADDON;
        else if (mode.equals("none"))
            me = NONE;

        return me;
        
    }
}
