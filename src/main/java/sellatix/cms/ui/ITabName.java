/*
 * Declares tab titles as String constants grouped by area, from global and node tabs through card,
 * threshold, optical, Ethernet and MAC inventory tabs. Every field except RING_TAB is a
 * compile-time constant, so the compiler copies its text into each class that reads it, and a
 * changed value reaches those classes only when they are recompiled. RING_TAB is computed from the
 * default TDMTerminology when the interface is initialized, which reading RING_TAB triggers and
 * reading the other constants does not. Several constants share one text, so code that matches a
 * tab by its title cannot tell those tabs apart.
 */
package sellatix.cms.ui;

import sellatix.util.TDMTerminology;

/** The variables in this inteface provide a list of standard NE tab names.
*/
public interface ITabName {
    // ****
    // CTC Global
    // ****
    public static final String ALARMS_TAB                = "Alarms";
    /**
     * Constants with equal text are the same interned literal, so they compare equal with both
     * equals and ==, and a check written against one also matches the others.
     */
    public static final String CONDITIONS_TAB            = "Conditions";
    public static final String HISTORY_TAB               = "History";

    /**
     * The text Circuits is shared with CIRCUITS_VLAN_STP_TAB and CIRCUITS_CIRCUITS_TAB. A map
     * keyed by title therefore holds a single Circuits entry, and the last put among the three
     * wins.
     */
    public static final String CIRCUITS_TAB              = "Circuits";

    /**
     * Has the same text as ANS_PARAMS_TAB further down, so the two compare equal.
     */
    public static final String PROVISIONING_TAB          = "Provisioning";
    public static final String INVENTORY_TAB             = "Inventory";
    public static final String MAINTENANCE_TAB           = "Maintenance";
    public static final String PERFORMANCE_TAB           = "Performance";

    public static final String SESSION_TAB               = "Session";
    /**
     * NODE_TAB and SHELF_TAB have unique texts, but CARD_TAB below shares Card with CARD_MAC_TAB.
     */
    public static final String NODE_TAB                  = "Node";
    public static final String SHELF_TAB                 = "Shelf";
    public static final String CARD_TAB                  = "Card";

    // ****
    // password tabs
    // ****
    public static final String SECURITY_TAB              = "Security";
    public static final String SNMP_TAB                  = "SNMP";
    public static final String COMM_CHANNELS_TAB         = "Comm Channels";
    /**
     * VIRTUAL_LINK_TAB and PPC_TAB carry different texts, so a title lookup must use the exact one
     * the target tab was created with. Searching for PPC will not find the longer title.
     */
    public static final String VIRTUAL_LINK_TAB          = "Provisionable Patchcords (PPC)";
    public static final String PPC_TAB                   = "PPC";
    public static final String TIMING_TAB                = "Timing";
    public static final String ALARM_PROFILES_TAB        = "Alarm Profiles";
    public static final String ALARM_PE_TAB              = "Alarm Profile Editor";
    public static final String ALARM_BEHAVIOR_TAB        = "Alarm Behavior";
    /**
     * The value includes the hyphen, and equals comparisons are case- and punctuation-sensitive.
     */
    public static final String XC_TAB                    = "Cross-Connect";
    public static final String DEFAULTS_TAB              = "Defaults";
    public static final String SPTREE_TAB                = "Spanning Trees";
    public static final String USERDEF_ALARM_TAB         = "User Defined Alarms";
    public static final String GEN_RLCFG_TAB             = "Rack Layout Config";
    public static final String GEN_MSCFG_TAB             = "Multishelf Config";
    public static final String XC_RESOURCE_TAB           = "Resource Usage";
    public static final String XC_CARD_TAB               = "Cards";
    /**
     * Shares Ether Bridge with ETHER_TAB in the Ethernet group.
     */
    public static final String BRIDGE_TAB                = "Ether Bridge";

    // ****
    // node level subtabs
    // ****
    public static final String PROTECTION_TAB            = "Protection";
    /**
     * PROTECTION_TAB just above has the same text as XP_PROTECTION_TAB further down. SONET_DCC_TAB
     * and SDH_DCC_TAB differ only in their first word.
     */
    public static final String SONET_DCC_TAB             = "SONET DCC";
    public static final String SDH_DCC_TAB               = "SDH DCC";
    public static final String SOURCE_TAB                = "Source";
    public static final String REPORT_TAB                = "Report";
    public static final String THRESHOLD_TAB             = "Thresholds";
    public static final String IP_TAB                    = "IP";
    public static final String OHXCONNECT_TAB            = "Overhead XConnect";
    public static final String OHCIRCUIT_TAB             = "Overhead Circuits";
    public static final String VIEW_ALL_FACILITIES_TAB   = "All Facilities";
    /**
     * Repeats Circuits, the text of CIRCUITS_TAB.
     */
    public static final String CIRCUITS_VLAN_STP_TAB     = "Circuits";
    public static final String SOFTWARE_TAB              = "Software";
    /**
     * Unique text in this interface.
     */
    public static final String BITS_TAB                  = "BITS Facilities";
    
    // ****
    // soft maintenance tabs
    // ****
    public static final String ROUTING_MAINT_TAB         = "Routing Table";
    /**
     * Sits with ROUTING_MAINT_TAB in the soft maintenance group.
     */
    public static final String DATABASE_TAB              = "Database";
    
    // ****
    // virtual wire tabs
    // ****
    public static final String TEST_ACCESS_TAB			 = "Test Access";
    /**
     * The whitespace before the equals sign is alignment only and is not part of the value.
     */
    public static final String PREFERRED_COPY_TAB		 = "Preferred Copy";
    // ****
    // virtual wire class specific tabs
    // ****
    public static final String DS1_PROTECTION_TAB 		 = "DS1 Protection";
    public static final String DS3_PROTECTION_TAB 		 = "DS3 Protection";
    /**
     * Shares Mode with MODE_TAB in the optical group. SELECTIVE_PANE_TAB and TRANSPARENT_PANE_TAB
     * below are unique.
     */
    public static final String MODE_SVLAN_TAB 		 = "Mode";
    public static final String SELECTIVE_PANE_TAB 		 = "Selective Mode";
    public static final String TRANSPARENT_PANE_TAB 		 = "Transparent Mode";
    
    // ****
    // circuits window tabs
    // ****
    public static final String CIRCUITS_CIRCUITS_TAB     = "Circuits";
    /**
     * CIRCUITS_SVLAN_TAB has the same text as VLAN_PROV_TAB, while SVLAN_TAB differs because of
     * its NNI prefix. An equals test on SVLAN therefore matches two constants but not SVLAN_TAB.
     */
    public static final String CIRCUITS_SVLAN_TAB        = "SVLAN";
    public static final String SVLAN_TAB                 = "NNI SVLAN";
    public static final String CIRCUITS_ROLLS_TAB        = "Rolls";
    
    // ****
    // alarm extender tabs
    // ****
    public static final String ALARM_EXT_TAB             = "Alarm Extenders";
    /**
     * EXTERNAL_ALARMS_TAB and EXTERNAL_CONTROLS_TAB share a first word but are distinct strings.
     */
    public static final String EXTERNAL_ALARMS_TAB       = "External Alarms";
    public static final String EXTERNAL_CONTROLS_TAB     = "External Controls";
    /**
     * Belongs to the alarm extender group with ALARM_EXT_TAB.
     */
    public static final String VIRTUAL_WIRES_TAB         = "Virtual Wires";
    
    // ****
    // server trails provisioning tabs
    // ****
    public static final String SERVER_TRAILS_TAB         = "Server Trails";
    
    // ****
    // SNMPv3 provisioning pane
    // ****
    public static final String SNMPv3_TAB                = "SNMPv3";
    
    // ****
    // general pane
    // ****
    public static final String GENERAL_TAB               = "General";
    
    // ****
    // network pane
    // ****
    public static final String NETWORK_TAB               = "Network";
    
    // ****
    // protection pane
    // ****
    public static final String XP_PROTECTION_TAB             = "Protection";
    
    // ****
    // OSI pane tabs
    // ****
    public static final String OSI_TAB                   = "OSI";
    /**
     * Subtabs under OSI_TAB. GRE_TUNNEL_TAB shows Tunnels, not its constant name.
     */
    public static final String MAIN_SETUP_TAB            = "Main Setup";
    public static final String TARP_TAB                  = "TARP";
    public static final String ROUTERS_TAB               = "Routers";
    public static final String GRE_TUNNEL_TAB            = "Tunnels";
    
    // ****
    // OSI router setup pane tabs
    // ****
    public static final String ROUTER_SETUP_TAB          = "Setup";
    /**
     * Router setup subtabs. The dash in each RIB title is part of the value.
     */
    public static final String GRI_RIB_TAB               = "IS-IS RIB";
    public static final String ESI_RIB_TAB               = "ES-IS RIB";
    public static final String SUBNETS_TAB               = "Subnets";
    
    // ****
    // OSI TARP pane tabs
    // ****
    public static final String TARP_CONFIG_TAB           = "Config";
    /**
     * TARP subtabs. TARP_STATIC_TDC_TAB and TARP_TDC_TAB are separate strings, and the shorter is
     * a suffix of the longer.
     */
    public static final String TARP_STATIC_TDC_TAB       = "Static TDC";
    public static final String TARP_TDC_TAB              = "TDC";
    public static final String TARP_ADJACENCY_TAB        = "MAT";
    
    /**
     * These three titles sit outside any commented group and have unique texts.
     */
    public static final String TRUNK_WV_SETTING_TAB      = "Wavelength Trunk Settings";
    public static final String ERROR_DECORR_SETTING_TAB  = "Error Decorrelator Settings";
    public static final String MESHPP_TAB ="Mesh Patch Panel Internal Patchcords";

    // ****
    // Circuits window RING tab
    // ****
    public static final String RING_TAB = TDMTerminology.getDefault().
        getRingTerms(1);
    
    // ****
    // Security subtabs within security tab
    // ****
    public static final String SEC_USERS_TAB             = "Users";
    /**
     * Security subtabs, of which SEC_USERS_TAB above is the first. The user sees the text and not
     * the constant name, so SEC_MODE_TAB appears as Data Comm.
     */
    public static final String SEC_ACTIVE_TAB            = "Active Logins";
    public static final String SEC_POLICY_TAB            = "Policy";
    public static final String SEC_ACCESS_TAB            = "Access";
    public static final String SEC_RADIUS_TAB            = "RADIUS Server";
    public static final String SEC_MODE_TAB              = "Data Comm";
    public static final String SEC_DISCLAIMER_TAB        = "Legal Disclaimer";
    
    // ****
    // comm channel subtabs
    // ****
    public static final String COMM_SDCC_TAB             = "SDCC";
    /**
     * Comm channel subtabs. Each text is a bare code, unique within this interface.
     */
    public static final String COMM_LDCC_TAB             = "LDCC";
    public static final String COMM_GCC_TAB              = "GCC";
    public static final String COMM_OSC_TAB              = "OSC";
    
    // ***
    // Ether card tabs
    // ***
    public static final String WBE_TAB                   = "Wideband Ports";
    /**
     * WBE_TAB and BBE_TAB are the Ether card tabs. The EC1 to RPR soak titles that follow form a
     * separate set of card tabs.
     */
    public static final String BBE_TAB                   = "Broadband Ports";

    public static final String EC1_TAB                   = "EC1";
    public static final String E1_TAB                    = "E1";
    public static final String E3_TAB                    = "E3";
    /**
     * The three titles below it each add a prefix and a second word to Soak, so none equals
     * SOAK_TAB.
     */
    public static final String SOAK_TAB                  = "AINS Soak";
    public static final String ETHER_SOAK_TAB            = "Ether Port Soak";
    public static final String POS_SOAK_TAB              = "POS Port Soak";
    public static final String RPR_SOAK_TAB              = "RPR Span Soak";
    
    /**
     * PORTS, SPAN and ALARM titles for the card types named in their prefixes. The texts are
     * distinct from one another.
     */
    public static final String ETHER_PORTS_TAB           = "Ether Ports";
    public static final String POS_PORTS_TAB             = "POS Ports";
    public static final String RPR_SPAN_TAB              = "RPR Span";
    public static final String ETHER_ALARM_TAB           = "Ether Alarming";
    public static final String POS_ALARM_TAB             = "POS Alarming";

    /**
     * OPTICAL_TAB is Optical, which differs from OPTICAL_PLUG_IN_TAB and the optical PM titles.
     */
    public static final String OPTICAL_TAB               = "Optical";
    public static final String DSN_SONET_PM_TAB          = "DSn/Sonet PM";
    public static final String BFDL_PM_TAB               = "BFDL PM";
    
    public static final String IOS_TAB                   = "IOS";
    public static final String CLIENT_TAB                = "Client";
    /**
     * Shows Ports. PPM_PORTS_PROV_TAB shows Pluggable Ports, and PLUGGABLE_PORTS_PROV_TAB shows
     * neither of those.
     */
    public static final String PLUGGABLE_PORTS_PROV_TAB  = "Ports";
    public static final String TRUNK_TAB                 = "Trunk";

    /**
     * Unique text, also used as the prefix of OTN_PM_TAB.
     */
    public static final String OTN_TAB                 = "OTN";
    
    /**
     * Networking tab titles. RIP_TAB and RIP_ROUTING_TAB share the prefix RIP but are distinct
     * strings.
     */
    public static final String MAC_TABLE_TAB             = "MAC Table";
    public static final String TRUNK_UTILS_TAB           = "Trunk Utilization";
    public static final String ROUTING_TAB               = "Static Routing";
    public static final String OSPF_TAB                  = "OSPF";
    public static final String RIP_TAB                   = "RIP";
    public static final String PROXY_TAB                 = "Proxy";
    public static final String FIREWALL_TAB              = "Firewall";
    public static final String FTPHOSTS_TAB              = "FTP Hosts";
    public static final String INTERNAL_SUBNET_TAB       = "Internal Subnet";
    public static final String RIP_ROUTING_TAB           = "RIP Routing Table";

    // ****
    // Card provisioning tabs
    // ****
    public static final String LOOPBACK_TAB              = "Loopback";
    /**
     * Card provisioning group. AFFECTED_VLAN_TAB shows SVLAN AIS.
     */
    public static final String AFFECTED_VLAN_TAB         = "SVLAN AIS";
    public static final String TRANSCEIVER_TAB           = "Transceiver";
    public static final String PAYLOAD_PROVISIONING_TAB  = "Payload Line";
    public static final String LINE_PROVISIONING_TAB     = "Line";
    public static final String PATH_PROVISIONING_TAB     = "Path";
    public static final String STM_PROVISIONING_TAB      = "STM";
    public static final String E4_PROVISIONING_TAB       = "E4";
    public static final String SONET_PROVISIONING_TAB    = "SONET";
    public static final String STM1E12_PROV_TAB          = "STM1E12 Prov";
    /**
     * Port is shared with ETHER_PORT_PROVISIONING_TAB and PORT_LOOPBACK. After put(PORT_TAB, a)
     * and then put(PORT_LOOPBACK, b), a title-keyed map has one Port entry mapped to b.
     */
    public static final String PORT_TAB                  = "Port";
    public static final String C2_PROV_TAB               = "C2 prov";
    /**
     * Shows MS, not a title containing SDH.
     */
    public static final String SDH_LINE_PROVISIONING_TAB = "MS";
    /**
     * Shares SONET STS with STS_LOOPBACK.
     */
    public static final String STS_PROVISIONING_TAB      = "SONET STS";
    public static final String VT_PROVISIONING_TAB       = "SONET VT";
    public static final String VC_LO_PROVISIONING_TAB    = "VC3/VC12";
    /**
     * Shares VC4 with VC4_LOOPBACK.
     */
    public static final String VC4_PROVISIONING_TAB      = "VC4";
    public static final String VC3_PROVISIONING_TAB      = "VC3";
    public static final String PPM_PROVISIONING_TAB      = "Pluggable Port Modules";
    public static final String PPM_PORTS_PROV_TAB        = "Pluggable Ports";
    public static final String MR_PROVISIONING_TAB       = "Data Rate Selection";
    public static final String ETHERNET_PROVISIONING_TAB = "Ethernet";
    public static final String ETHERNET_PDH_PROVISIONING_TAB = "PDH Ethernet Parameters";
    public static final String GFP_PROVISIONING_TAB      = "GFP";
    public static final String VC12_PROVISIONING_TAB     = "VC12";
    public static final String E1_LINE_PROVISIONING_TAB  = "E1 Line";
    public static final String E3_LINE_PROVISIONING_TAB  = "E3 Line";
    /**
     * ETHER_PORT_PROVISIONING_TAB repeats Port. ETHER_VLAN_PROVISIONING_TAB is VLAN, which differs
     * from the SVLAN titles.
     */
    public static final String ETHER_PORT_PROVISIONING_TAB = "Port";
    public static final String ETHER_VLAN_PROVISIONING_TAB = "VLAN";
    public static final String STATISTICS_TAB            = "Statistics";
    public static final String UTILIZATION_TAB           = "Utilization";

    // ****
    // Threshold tabs
    // ****
    public static final String LINE_THRESHOLD_TAB        = "Line Thresholds";
    /**
     * PATH_THRESHOLD_TAB is Elect Path Thresholds, while PATH_NOELECT_THRESHOLD_TAB is the shorter
     * Path Thresholds.
     */
    public static final String PATH_THRESHOLD_TAB        = "Elect Path Thresholds";
    public static final String PATH_NOELECT_THRESHOLD_TAB = "Path Thresholds";
    public static final String SONET_THRESHOLD_TAB       = "SONET Thresholds";
    public static final String SDH_THRESHOLD_TAB         = "SDH Thresholds";
    public static final String OPTICAL_THRESHOLD_TAB     = "Optics Thresholds";
    public static final String E4_THRESHOLD_TAB          = "E4 Thresholds";
    public static final String G709_THRESHOLD_TAB        = "ITU-T G.709 Thresholds";
    public static final String FEC_THRESHOLD_TAB         = "FEC Thresholds";
    /**
     * Has the same text as RMON_THRESHOLDS_TAB further down.
     */
    public static final String RMON_THRESHOLD_TAB        = "RMON Thresholds";

    // ****
    // Loopback and trace tabs
    // ****
    public static final String PORT_LOOPBACK             = "Port";
    /**
     * Loopback titles reuse provisioning texts: PORT_LOOPBACK, STS_LOOPBACK and VC4_LOOPBACK equal
     * PORT_TAB, STS_PROVISIONING_TAB and VC4_PROVISIONING_TAB.
     */
    public static final String STS_LOOPBACK              = "SONET STS";
    public static final String VC4_LOOPBACK              = "VC4";
    public static final String SECTION_TRACE_TAB         = "Section Trace";
    public static final String J1_PATH_TRACE_TAB         = "J1 Path Trace";
    /**
     * Trace titles with unique texts.
     */
    public static final String TTI_TAB                   = "Trail Trace Identifier";

    // ****
    // DS1/DS3 tabs
    // ****
    public static final String DS3_MAINTENANCE_TAB       = "DS3";
    /**
     * Each DSn maintenance title has the same text as its provisioning counterpart. For example,
     * DS3_MAINTENANCE_TAB equals DS3_PROVISIONING_TAB, and both are DS3.
     */
    public static final String DS2_MAINTENANCE_TAB       = "DS2";
    public static final String DS1_MAINTENANCE_TAB       = "DS1";
    public static final String DS3_PROVISIONING_TAB      = "DS3";
    public static final String DS2_PROVISIONING_TAB      = "DS2";
    public static final String DS1_PROVISIONING_TAB      = "DS1";
    /**
     * The titles from here on add a suffix such as Loopback, Line or Alarms, so none equals the
     * bare DS1 or DS3.
     */
    public static final String DS1_LOOPBACK_TAB          = "DS1 Loopback";
    public static final String DS3_LOOPBACK_TAB          = "DS3 Loopback";
    public static final String DS1_LINE_TAB              = "DS1 Line";
    public static final String DS1_LINE_THRESHOLD_TAB    = "DS1 Line Threshold";
    public static final String DS1_PATH_THRESHOLD_TAB    = "DS1 Electric Path Threshold";
    public static final String VT_PATH_THRESHOLD_TAB     = "VT1.5 Path Threshold";
    public static final String DS1_ALARMS_TAB            = "DS1 Alarms";
    public static final String DS3_LINE_TAB              = "DS3 Line";
    public static final String DS3_LINE_THRESHOLD_TAB    = "DS3 Line Threshold";
    public static final String DS3_PATH_THRESHOLD_TAB    = "DS3 Electric Path Threshold";
    public static final String STS_PATH_THRESHOLD_TAB    = "STS-1 Path Threshold";
    public static final String DS3_ALARMS_TAB            = "DS3 Alarms";
    /**
     * All three DS3XM constants hold the same text and compare equal to one another.
     */
    public static final String DS3XM_PROVISIONING_TAB    = "DS3XM";
    public static final String DS3XM_MAINTENANCE_TAB     = "DS3XM";
    public static final String DS3XM_PM_TAB              = "DS3XM";

    // ****
    // PM tabs
    // ****
    public static final String LINE_PM_TAB               = "Line PM";
    /**
     * PM titles. PM_TAB is the bare PM, unequal to any prefixed PM title.
     */
    public static final String PAYLOAD_PM_TAB            = "Payload PM";
    public static final String OPTICAL_PM_TAB            = "Optics PM";
    public static final String FEC_PM_TAB                = "FEC PM";
    public static final String OTN_PM_TAB                = "OTN PM";
    public static final String G709_PM_TAB               = "ITU-T G.709 PM";
    public static final String GFP_PM_TAB                = "GFP PM";
    public static final String PM_TAB                    = "PM";
    /**
     * OPTICAL_CUR_PM_TAB and OPTICAL_HIST_PM_TAB show Current Values and Historical PM.
     */
    public static final String OPTICAL_CUR_PM_TAB        = "Current Values";
    public static final String OPTICAL_HIST_PM_TAB       = "Historical PM";

    /**
     * Both texts are unique, and the slash in the second is part of the value.
     */
    public static final String DISTANCE_EXTENSION_TAB    = "Distance Extension";
    public static final String ENHANCED_FC_FICON_TAB     = "Enhanced FC/FICON ISL";

    // ****
    // Overhead and orderwire tabs
    // ****
    public static final String OHTERM_TAB                = "Overhead Termination";
    /**
     * ORDERWIRE_TAB is a suffix of the express and local orderwire titles but equals neither.
     */
    public static final String ORDERWIRE_TAB             = "Orderwire";
    public static final String EXPRESS_ORDERWIRE_TAB     = "Express Orderwire";
    public static final String LOCAL_ORDERWIRE_TAB       = "Local Orderwire";

    // ****
    // Optical tabs
    // ****
    public static final String OTS_TAB                   = "Optical Line";
    /**
     * Optical group. OTS_TAB, OCH_TAB and OMS_TAB show Optical Line, Optical Chn and Optical Band.
     */
    public static final String OCH_TAB                   = "Optical Chn";
    public static final String OMS_TAB                   = "Optical Band";
    public static final String OADM_THRESHOLD_TAB        = "Optical Thresholds";
    /**
     * The dots are part of these two values.
     */
    public static final String OTS_AMPLI_TAB             = "Opt.Ampli.Line";
    public static final String OTS_RAMAN_TAB             = "Opt.Raman.Line";
    public static final String CARD_AMPLI_TYPE_TAB       = "Ampli Card";
    public static final String OC3_LINE_PROV_TAB         = "OC3 Line";
    public static final String STM_LINE_PROV_TAB         = "STM-1 Line";
    public static final String OC3_THRESHOLD_TAB         = "OC3 Line Thresholds";
    public static final String OPT_LINE_THRESHOLD_TAB    = "Optical Line Thresholds";
    public static final String MUX_DMX_MAINT_CH_TAB      = "Add Drop Ch prov";
    public static final String OPTICAL_PLUG_IN_TAB       = "Optical Plug-in";
    public static final String OADM_PARAMETERS_TAB       = "Parameters";
    public static final String OADM_CONTROLS_TAB         = "Controls";
    /**
     * Has the same text as MODE_SVLAN_TAB.
     */
    public static final String MODE_TAB                  = "Mode";
    public static final String ALS_TAB                   = "ALS";
    public static final String ANS_TAB                   = "WDM-ANS";
    public static final String ANS_PATH_TAB              = "Port Status";
    public static final String ANS_CONN_TAB              = "Internal Patchcords";
    /**
     * Has the same text as PROVISIONING_TAB.
     */
    public static final String ANS_PARAMS_TAB            = "Provisioning";
    public static final String ANS_NE_UPDATE_TAB         = "NE Update";
    public static final String NODE_SETUP_TAB            = "Node Setup";
    public static final String SIDE_TAB                  = "Optical Side";
    public static final String BAND_TAB                  = "Band";
    /**
     * Has the same text as LINE_PROVISIONING_TAB.
     */
    public static final String LINE_TAB                  = "Line";
    public static final String SPAN_CHECK_TAB            = "WDM Span Check";
    public static final String INFO_TAB                  = "Info";
    public static final String CHANNEL_POWER_TAB         = "Wavelength Power";
    public static final String PATHTRACE_TAB             = "Path Trace";
    public static final String PROFILE_EDITOR_TAB        = "Profile Editor";
    public static final String DWDM_TAB                  = "DWDM";
    public static final String APC_TAB                   = "APC";
    public static final String RAMAN_APC_TAB             = "APC & Restore";
    public static final String OBFL_TAB                  = "OBFL";
    /**
     * Lacks the _TAB suffix but is used as a title like the rest.
     */
    public static final String PWR_MONITORING            = "ROADM Power Monitoring";
    public static final String PASSIVE_CARDS_TAB         = "Passive Cards";
    public static final String WXC_TAB                   = "WXC Line";
    /**
     * OCHTERM_TAB is the bare OCH, and OCH_THRESHOLD_TAB extends it.
     */
    public static final String OCHTERM_TAB               = "OCH";
    public static final String OCH_THRESHOLD_TAB         = "OCH Thresholds";

    // ****
    // Ethernet provisioning tabs
    // ****
    public static final String RPR_STATE_TAB             = "RPR State";
    /**
     * Has the same text as BRIDGE_TAB.
     */
    public static final String ETHER_TAB                 = "Ether Bridge";
    public static final String XTC_TAB                   = "XTC Cards";
    public static final String DIAGNOSTIC_TAB            = "Diagnostic";
    public static final String AUDIT_TAB                 = "Audit";

    /**
     * Has the same text as CIRCUITS_SVLAN_TAB. The following three texts are unique.
     */
    public static final String VLAN_PROV_TAB             = "SVLAN";
    public static final String VLAN_DB_PROFILE_TAB       = "SVLAN DB";
    public static final String SVLAN_PROFILE_TAB         = "Profiles";
    public static final String SVLAN_PROFILE_MAPPING_TAB = "Profiles Mapping";
    
    //**
    // UCP node  
    //**
    public static final String UCP_TAB = "UCP";

    //**
    // power, voltage and FPGA tabs
    //**
    public static final String GEN_POW_TAB = "Power Monitor";
    /**
     * Belongs with GEN_POW_TAB above. The slash in the value is literal.
     */
    public static final String VOLT_TEMP_TAB = "Voltage/Temperature";
    public static final String FPGA_UPGRADE = "FPGA Update";
    
    /**
     * Unique text in this interface.
     */
    public static final String BRIDGES_TAB = "Bridges";
 
    /**
     * Ethernet feature titles. Each one is a short literal.
     */
    public static final String QOS_TAB     = "QoS";
    public static final String QINQ_TAB    = "QinQ";
    public static final String MVR_TAB     = "MVR";
	/**
	 * Has the same text as RMON_THRESHOLD_TAB, so both constants name one title.
	 */
	public static final String RMON_THRESHOLDS_TAB = "RMON Thresholds";
	public static final String PPM_TAB	   = "PPM";
	/**
	 * The value ends with a space, and equals comparisons see that space.
	 */
	public static final String MAC_FILTER_TAB = "MAC Filter ";
	/**
	 * The value also ends with a space.
	 */
	public static final String MULTICAST_TAB = "Multicast ";
    
    /**
     * RAMAN_SETUP shows Installation and lacks the _TAB suffix.
     */
    public static final String RAMAN_SETUP     = "Installation";
    public static final String CARD_COMPENSATION_TAB = "Compensation Config";
    
    //**
    // MAC inventory tables tabs
    //**
    public static final String MACRO_MAC_TAB = "MAC Addresses";
    /**
     * LEARNED_MAC_INFO_TAB is Learned, which follows MACRO_MAC_TAB.
     */
    public static final String LEARNED_MAC_INFO_TAB = "Learned";
    /**
     * Has the same text as CARD_TAB, so a title check for Card matches both.
     */
    public static final String CARD_MAC_TAB = "Card";

    // Marks the end of the tab list
    public static final String END_OF_TAB_LIST           = "End of List";
}
