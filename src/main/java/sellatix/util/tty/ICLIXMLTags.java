/*
 * Holds the literal XML markup that XML commands can be built from, as compile-time String
 * constants on an interface, so any class can read them or implement the interface and use them
 * unqualified. Most elements come as an opening constant and a matching closing constant. A few
 * opening tags carry fixed version attributes inside the string, and several are self-closing
 * empty elements that have no end partner. Nothing here escapes or checks the content that goes
 * between tags, so callers supply well-formed text themselves.
 */
package sellatix.util.tty;

public interface ICLIXMLTags {
	
	/**
	 * These three opening tags, like G709 and OTUThresholdTable below, have no matching closing
	 * constant in this interface.
	 */
	public static final String XML_OTU = "<OTU>";
	public static final String XML_OTU_TX = "<OTUTxTTI>";
	public static final String XML_OTU_EXP = "<OTUExpectedTTI>";
	public static final String XML_ASCIISTRING = "<AsciiString>";
	public static final String XML_ASCIISTRING_END = "</AsciiString>";	
	
	public static final String XML_WAVELENGTH = "<Wavelength>";
	public static final String XML_WAVELENGTH_END = "</Wavelength>";
	
	public static final String XML_WAVECHANNEL = "<WaveChannel>";
	public static final String XML_WAVECHANNEL_END = "</WaveChannel>";
	
	public static final String XML_G709 = "<G709>";
	
	public static final String XML_FEC = "<FEC>";
	public static final String XML_FEC_END = "</FEC>";	
	
	public static final String XML_OTUTHRESHOLDTABLE = "<OTUThresholdTable>";		
	
	public static final String XML_THRESHOLDVALUE = "<ThresholdValue>";
	public static final String XML_THRESHOLDVALUE_END = "</ThresholdValue>";
	
	public static final String XML_THRESHOLD = "<Threshold>";
	public static final String XML_THRESHOLD_END = "</Threshold>";
	
	public static final String XML_ACTIVE = "<Active>";
	public static final String XML_ACTIVE_END = "</Active>";	
	
	public static final String XML_GET = "<Get>";
	public static final String XML_GET_END = "</Get>";	
	
	public static final String XML_CONFIGURATION = "<Configuration>";
	public static final String XML_CONFIGURATION_END = "</Configuration>";	
	
	/**
	 * The version attributes are part of the literal, so the end constant is just the bare closing
	 * tag, and changing a version means editing this string.
	 */
	public static final String XML_INTERFACECONFIGURATIONTABLE = "<InterfaceConfigurationTable MajorVersion=\"3\" MinorVersion=\"1\">";
	public static final String XML_INTERFACECONFIGURATION 	   = "<InterfaceConfiguration>";
	public static final String XML_NAMING                      = "<Naming>";
	
	public static final String XML_INTERFACECONFIGURATIONTABLE_END = "</InterfaceConfigurationTable>";
	public static final String XML_INTERFACECONFIGURATION_END      = "</InterfaceConfiguration>";
	public static final String XML_NAMING_END                      = "</Naming>";
	
	/**
	 * Name and InterfaceName are different element names, so the operational pair and the
	 * configuration pair cannot be swapped for each other.
	 */
	public static final String XML_OPERATIONAL_NAME 	= "<Name>";
	public static final String XML_OPERATIONAL_NAME_END = "</Name>";	

	public static final String XML_CONFIGURATION_NAME 	= "<InterfaceName>";	
	public static final String XML_CONFIGURATION_NAME_END = "</InterfaceName>";

	public static final String XML_CLI 	= "<CLI>";
	public static final String XML_CLI_END = "</CLI>";
	
	public static final String XML_EXEC = "<Exec>";
	public static final String XML_EXEC_END = "</Exec>";	
	
	public static final String XML_ENABLED = "<Enabled>";
	public static final String XML_ENABLED_END = "</Enabled>";
	
	public static final String XML_OPERATIONAL = "<Operational>";
	public static final String XML_OPERATIONAL_END = "</Operational>";	
		
	public static final String XML_ALARMLOGGER 		= "<AlarmLogger>";	
	public static final String XML_ALARMLOGGER_END 	= "</AlarmLogger>";
	
	public static final String XML_ALARMTABLE 		= "<AlarmTable>";	
	public static final String XML_ALARMTABLE_END 	= "</AlarmTable>";
	
	public static final String XML_FILTER 		= "<Filter>";
	public static final String XML_FILTER_END 	= "</Filter>";
	
	public static final String XML_ALARMLOGGEREVENTFILTER 		= "<AlarmLoggerEventFilter>";	
	public static final String XML_ALARMLOGGEREVENTFILTER_END 	= "</AlarmLoggerEventFilter>";
	
	public static final String XML_BISTATESETONLY 		= "<BiStateSetOnly>";	
	public static final String XML_BISTATESETONLY_END 	= "</BiStateSetOnly>";	
	
	//Ecapsulating command
	public static final String XML_XML_HEADER = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
	/**
	 * Request carries no attributes, while the Response tag below has its version attributes fixed
	 * in the literal.
	 */
	public static final String XML_REQUEST = "<Request>";
	public static final String XML_REQUEST_END = "</Request>";
	public static final String XML_RESPONSE = "<Response MajorVersion=\"1\" MinorVersion=\"0\">";
	public static final String XML_RESPONSE_END = "</Response>";	
	public static final String XML_SHUTDOWN = "<Shutdown>";	
	public static final String XML_SHUTDOWN_END = "</Shutdown>";	
	
	//Active value
	public static final String XML_ACTIVE_VALUE = "act";
	
	//TRANSPORT ADMIN STATE
	public static final String XML_TRANSPORT_ADMIN_STATE_START = "<TransportAdminState>";
    /**
     * This end tag pairs with the start constant above; the GET form below is a self-closing empty
     * element with no content and no partner.
     */
    public static final String XML_TRANSPORT_ADMIN_STATE_END = "</TransportAdminState>";   
    
    //TRANSPORT ADMIN STATE GET
    public static final String XML_TRANSPORT_ADMIN_STATE_GET = "<TransportAdminState/>";
    
	//Maintenance Embargo
    public static final String XML_MAINTENANCE_EMBARGO_GET = "<MaintenanceEmbargo/>";
    
    //net srlg
    public static final String _SRLGCOUNTER_ = "_SRLGCOUNTER_";
    /**
     * Each start constant in this group has its own end constant, so callers must close elements
     * in reverse order of opening to keep the document nested.
     */
    public static final String XML_NETWORKSRLGTABLE_START  = "<NetworkSrlgTable>";
    public static final String XML_NETWORKSRLGTABLE_END  = "</NetworkSrlgTable>";
    public static final String XML_NETWORKSRLG_START  = "<NetworkSrlg>";
    public static final String XML_NETWORKSRLG_END  = "</NetworkSrlg>";
    public static final String XML_SETID_START  = "<SetId>";
    public static final String XML_SETID_END  = "</SetId>";
    /**
     * The token is concatenated into the element name, so these evaluate to <Srlg_SRLGCOUNTER_>
     * and </Srlg_SRLGCOUNTER_>. A caller that wants numbered elements must replace the token, and
     * it has to apply the same replacement to both constants so that the tags still pair up.
     */
    public static final String XML_SRLG_START  = "<Srlg"+_SRLGCOUNTER_+">";
    public static final String XML_SRLG_END  = "</Srlg"+_SRLGCOUNTER_+">";
    public static final String XML_SET_START  = "<Set>";
    public static final String XML_SET_END  = "</Set>";
    public static final String XML_DWDM_START  = "<DWDM MajorVersion=\"3\" MinorVersion=\"0\">";    
    public static final String XML_DWDM_END  = "</DWDM>";
    public static final String XML_DELETE_START  = "<Delete>";
    public static final String XML_DELETE_END  = "</Delete>";
    
    /**
     * Clear and Commit are self-closing. Commit embeds IgnoreOtherSessions="true" in the literal,
     * so every use of it carries that attribute.
     */
    public static final String XML_CLEAR = "<Clear/>";
    public static final String XML_COMMIT = "<Commit IgnoreOtherSessions=\"true\"/>";	
	
}
