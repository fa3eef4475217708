/*
 * Supplies the SDH wording and codes behind the shared TDMTerminology lookups. One instance is
 * built when the class loads. Its constructor calls initialize, which hands the instance's term
 * tables up to the superclass fields. staticInitialize sorts the circuit type and size tables and
 * writes them, with the scalar type and size codes, into TDMTerminology's static fields. The
 * overriding methods turn type codes, equipment codes, PM indices and port indices into SDH
 * display strings.
 */
package sellatix.util;

import java.util.Arrays;

/**
 *  Contains SDH-specific terminology definitions
 */
public class SDHTDMTerminology extends TDMTerminology
{              
    /**
     * These tables line up entry by entry with the same-named SONET tables (STM4_4 and OC12_4 both
     * sit at index 11, DS3I at index 9). Adding or removing an entry shifts every later index.
     */
    String[] FrameTerms_                  = { "", "STM 1" };    
    String[] VirtualContainerTerms_       = { "VC-4", "VC-3", "VC-2", "VC-12", "VC-11" };
    String[] VGroupTerms_                 = { "VT GROUP", "VC GROUP" };
    String[] CardNames_                   = { "STM1", "STM4", "STM16", "STM64", "XCVXL", "E1", "E1N", "E3", "E3N", "DS3I", "DS3IN", "STM4_4", "STM1_8","STM1E","STM16_16", "STM64_4", "STM64XFP", "DS1I", "XCVXC", "STM64_4_DWDM", "E1_21_E3_DS3_3", "E1_63_E3_DS3_3" };
    String[] PmStats_                   = { "FC", "EB", "ES", "SES", "OFS", "BBE", "ESR", "SESR", "BBER", "UAS", "PPJC-PDET", "NPJC-PDET", "PPJC-PGEN", "NPJC-PGEN", "PSC", "PSD", "PSC-W", "PSD-W", "PSC-S", "PSD-S", "PSC-R", "PSD-R", "LOSS", "AISS", "SAS", "LBC", "OPT", "OPR", "PJCDIFF", "PJCS-PDET", "PJCS-PGEN" };
    /**
     * HP occurs at indices 3, 9, 12 and 13, so a type term does not pick out one index; the empty
     * entry at 11 makes createPmColumnName drop the prefix.
     */
    String[] PmStatTypes_               = { "RS", "MS", "MSFE", "HP", "HPFE", "LP", "LPFE", "L", "LFE", "HP", "PFE", "", "HP", "HP" };

    String[] GeneralTerms_                = { "VC4", "VC LO", "Multiplex Section", "Regeneration Section", "SDH", "VCT", "VCA", "AU4/VC4", "RS-DCC", "PDI", "MS-DCC" };
    
    String[] RingTerms_                   = { "SNCP", "MS-SPRing", "MSP-LINEAR" };
    String[] PhysicalLinkTerms_           = { "STM1", "STM4", "STM16", "STM64" };
    
    String[] LineCoding_              = { "JBZS", "B8ZS", "HDB3", "AMI", "ZBTSI", "B6ZS", "B3ZS" };
    String[] LinkPhysicalType_        = { "STM1", "STM4", "STM16", "STM64" };
    
    String[] AddCardType_             = { "STMn", "DSn/En", "Ethernet", "nXP", "OADM", "OSC", "AMPLI", "MD", "WXC","OTHER","MESH" };
    String[] AddFamilyType_           = { "DWDM" };
    
    String[] AdminStateTerms_         = { "unlocked", "locked, disabled", "locked, maintenance", "unlocked, automaticInService", "locked, outOfGroup" };
    
    String[] ServiceStateTerms_       = { "unlocked-enabled", "unlocked-disabled, automaticInService", "locked-enabled, disabled", "locked-enabled, maintenance", 
                                          "locked-enabled, loopback & maintenance", "unlocked-disabled, automaticInService & mismatchOfEquipment", "unlocked-disabled, automaticInService & softwareDownload", 
                                          "unlocked-disabled, automaticInService & notInstalled", "unlocked-disabled, mismatchOfEquipment", "unlocked-disabled, softwareDownload", 
                                          "unlocked-disabled, notInstalled", "locked-disabled, mismatchOfEquipment & maintenance", "locked-disabled, mismatchOfEquipment & unassigned", 
                                          "locked-disabled, maintenance & notInstalled", "locked-disabled, maintenance & softwareDownload", "locked-disabled, unassigned", 
                                          "locked-disabled, unassigned & notInstalled", "locked-enabled, disabled & outOfGroup", "locked-enabled, maintenance & outOfGroup",
                                          "locked-enabled, loopback & maintenance & outOfGroup", "locked-enabled, failed & maintenance", "locked-enabled, failed & loopback & maintenance", 
                                          "unlocked-disabled, failed", "unlocked-disabled, automaticInService & failed", "unlocked-disabled, failed & outOfGroup", 
                                          "locked-disabled, failed & maintenance", "locked-disabled, failed & loopback & maintenance", "locked-disabled, failed & maintenance & outOfGroup", 
                                          "locked-disabled, failed & loopback & maintenance & outOfGroup", "unlocked-disabled, automaticInService & failed & outOfGroup", "locked-enabled, failed & maintenance & outOfGroup" };

    /**
     * Private and differently named, so initialize assigns it to the inherited
     * NonStandardServiceStateTerms directly rather than through super.
     */
    private String[] NonStandardServiceStateTerms_ = { "Up", "Down", "unlocked", "locked", "locked, disabled", "unlocked-disabled"};
    
    String[] PrimaryStateTerms_     = { "unlocked", "locked", "locked[Partial]", "locked, outOfGroup", "locked, outOfGroup[Partial]", "unlocked-disabled", "unlocked-disabled[Partial]" };
    String[] NetPartialAdminStateTerms_  = { "locked, disabled-PARTIAL", "locked, maintenance-PARTIAL", "unlocked, automaticInService-PARTIAL", "unlocked-PARTIAL" };
    
    
    /**
     * The five named type codes below are distinct and each is one of these values.
     */
    public int[] circuitTypes                = { 0, 4, 5, 6, 8 };
    public int   highOrderCircuitType        = 4;
    public int   lowOrderCircuitType         = 5;
    public int   tunnelCircuitType           = 6;
    public int   ethernetCircuitType         = 0;
    public int   loAggCircuitType            = 8;
    
    /**
     * This holds exactly the union of the high- and low-order lists but is written out of order
     * (28 before 16). After staticInitialize it reads 9,10,11,12,13,14,15,16,17,18,26,28,33.
     */
    public int[] circuitSizes                = {  9, 10, 11, 12, 13, 14, 15, 28, 16, 26, 17, 33, 18 };
    public int[] highOrderCircuitSizes       = {  12, 13, 14, 15, 28, 16, 26, 17, 33, 18 };
    public int[] lowOrderCircuitSizes        = {  9, 10, 11 };

    /**
     * All four base sizes are 12, the smallest high-order size.
     */
    public int   baseHighOrderCircuitSize    = 12;
    public int   tunnelCircuitSize           = 12;
    public int   ethernetCircuitSize         = 12;
    public int   loAggCircuitSize            = 12;
    
    /**
     * Created during class initialisation, so instance() always returns this one object and never
     * returns null.
     */
    protected static SDHTDMTerminology singleton_ = new SDHTDMTerminology();


    public static SDHTDMTerminology instance()
    {
        return singleton_;
    }
    
    
    protected SDHTDMTerminology()
    {
        // Runs in the constructor body, after this class's field initializers, so the arrays
        // handed up here are already filled.
        initialize();
    }
    
    
    @Override
    protected void initialize()
    {
        // The fields above hide the superclass fields of the same names, so each is assigned
        // through super explicitly. Only the array reference is assigned, so the superclass and
        // this instance share one array.
        super.FrameTerms_                   = FrameTerms_;
        super.VirtualContainerTerms_        = VirtualContainerTerms_;
        super.VGroupTerms_                  = VGroupTerms_;
        super.CardNames_                    = CardNames_;
        super.PmStats_                      = PmStats_;
        super.PmStatTypes_                  = PmStatTypes_;
        super.GeneralTerms_                 = GeneralTerms_;
        super.RingTerms_                    = RingTerms_;
        super.PhysicalLinkTerms_            = PhysicalLinkTerms_;
        super.LineCoding_                   = LineCoding_;
        super.LinkPhysicalType_             = LinkPhysicalType_;
        super.AddCardType_                  = AddCardType_;
        super.AddFamilyType_                = AddFamilyType_;
        super.ServiceStateTerms_            = ServiceStateTerms_;
        super.PrimaryStateTerms_            = PrimaryStateTerms_;
        super.AdminStateTerms_              = AdminStateTerms_;
        super.NetPartialAdminStateTerms_    = NetPartialAdminStateTerms_;
        NonStandardServiceStateTerms        = NonStandardServiceStateTerms_; 
        ethernetTerm                        = "HOP";
    }
    
    
    @Override
    protected void	staticInitialize()
    {
        // Arrays.sort works in place before the arrays are published. The instance fields and the
        // TDMTerminology statics therefore refer to the same sorted arrays.
        Arrays.sort(circuitTypes);
        Arrays.sort(circuitSizes);
        Arrays.sort(highOrderCircuitSizes);
        Arrays.sort(lowOrderCircuitSizes);
	
        //Need to set the TDMTerminology's static members here
        TDMTerminology.circuitTypes = circuitTypes; 
        // These statics belong to TDMTerminology itself and are shared by every subclass.
        // Whichever subclass runs staticInitialize last decides the values all callers see.
        TDMTerminology.highOrderCircuitType = highOrderCircuitType; 
        TDMTerminology.lowOrderCircuitType = lowOrderCircuitType; 
        TDMTerminology.tunnelCircuitType = tunnelCircuitType; 
        TDMTerminology.ethernetCircuitType = ethernetCircuitType; 
        TDMTerminology.loAggCircuitType = loAggCircuitType;
        
        TDMTerminology.circuitSizes = circuitSizes;
        TDMTerminology.highOrderCircuitSizes = highOrderCircuitSizes;
        TDMTerminology.lowOrderCircuitSizes = lowOrderCircuitSizes;
        TDMTerminology.baseHighOrderCircuitSize = baseHighOrderCircuitSize;
        TDMTerminology.tunnelCircuitSize = tunnelCircuitSize;
        TDMTerminology.ethernetCircuitSize = ethernetCircuitSize;
        TDMTerminology.loAggCircuitSize = loAggCircuitSize;
        ethernetTerm = "HOP";
    }
    
    /**
     * Returns VC3 only for type 2, the value SdhAu3HoNum.getFramingType returns. Every other type,
     * including unknown ones, gets VC4.
     */
    @Override
	public String getTdmHoTerm(int type)
	{
		 String term = "VC4";
		 if(type == 2){
			 term = "VC3";
		 }
		return term;
	}
    
    /**
     * Builds the type-prefixed SDH column name. For example, type term HP and stat term ES give
     * HP-ES, and an empty type term gives just ES.
     */
    @Override
    public String createPmColumnName(int typeIndex, int statIndex)
    {
    	String pmStat;
    	try
		{
    		//If the pmType is empty don't display it
			if(getPmStatType(typeIndex) == "") {
				pmStat = getPmStat(statIndex);
			} else {
				pmStat = getPmStatType(typeIndex) + "-" + getPmStat(statIndex);
			}
		} catch (Exception e)
		{
			// Any exception from either lookup, such as an out-of-range index, yields the literal
			// EMPTY instead of propagating.
			pmStat = "EMPTY";
		}
        return pmStat;
    }
    
    
    /**
     * Maps only the thirteen listed equipment codes; any other code returns null, so callers must
     * handle a null name.
     */
    @Override
    public String getEqType(int eqCode)
    {
    	String s = null;
        switch(eqCode)
        {
            case 9: s="STM1"; break;
            case 85: s="STM4_4"; break;
            case 10: s="STM4"; break;
            case 11: s="STM16"; break;
            case 60: s="STM64"; break;
            case 106: s="STM1_8"; break;
            case 86: s="STM64_4"; break;
            case 87: s="STM16_16"; break;
            case 251: s="STM64_4_DWDM"; break;
            case 28: s="STM1_PORT"; break;
            case 29: s="STM4_PORT"; break;
            case 30: s="STM16_PORT"; break;
            case 61: s="STM64_PORT"; break;
        }
        return s;
    }
    
    
    /**
     * The capitalized flag is ignored; SDH always uses the same fixed term.
     */
    @Override
    public String getBackplaneTerm(boolean capitalized)
    {
        return "MIC-C/T/P";
    }

    
    @Override
    public String getUnitSizedTdmHOTerm()
    {
        return "VC-4";
    }


    /**
     * Only port types 233 and 234 get a range label; any other type returns an empty string.
     */
    @Override
    public String getDs1PortStringTerm( int portIndex, int portType )
    {
        switch ( portType ) 
        {
            case 233:
                // Groups of 21: indices 0 to 20 divide to 0 and get (1-21), while 25/21 = 1
                // returns empty. Java division truncates toward zero, so -1 to -20 also give
                // (1-21).
                switch (portIndex/21) {
                case 0: return "(1-21)";
                }
                return "";

            case 234:
                // Same pattern with groups of 63: indices 0 to 62 map to (1-63), and 63 or more
                // returns empty.
                switch (portIndex/63) {
                case 0: return "(1-63)";
                }
                return "";            

            default:
                return "";
        }
    }

}
