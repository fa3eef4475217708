/*
 * Supplies the SONET counterpart of the SDH terminology, with the same lifecycle. A single
 * instance built at class load passes its term tables to TDMTerminology through initialize.
 * staticInitialize sorts the circuit code arrays and publishes them and the scalar codes into
 * TDMTerminology's statics. The overrides produce SONET strings, with PM names ordered stat first
 * and type second, and DS1 ranges in groups of 28.
 */
package sellatix.util;

import java.util.Arrays;

public class SONETTDMTerminology extends TDMTerminology
{              
    String[] FrameTerms_                  = { "STS 1", "STS 3c" };    
    /**
     * The first two entries are empty, so those indices have no SONET container term.
     */
    String[] VirtualContainerTerms_       = { "", "", "VT-6", "VT-2", "VT-1.5" };
    String[] VGroupTerms_                 = { "VT GROUP", "VC GROUP" };
    /**
     * The empty entries at 13 and 17 keep positions aligned with the SDH card table, which has
     * STM1E and DS1I there.
     */
    String[] CardNames_                   = { "OC3", "OC12", "OC48", "OC192", "XCVT", "DS1", "DS1N", "DS3", "DS3N", "DS3I", "DS3IN", "OC12_4", "OC3_8", "", "OC48_16", "OC192_4", "OC192XFP", "", "XCVXC", "OC192_4_DWDM", "DS1_28_DS3_EC1_3", "DS1_84_DS3_EC1_3" };
    /**
     * Entries 5 to 8 are empty placeholders, so their indices yield an empty stat name in this
     * terminology.
     */
    String[] PmStats_                   = { "FC", "CV", "ES", "SES", "SEFS", "", "", "", "", "UAS", "PPJC-PDET", "NPJC-PDET", "PPJC-PGEN", "NPJC-PGEN", "PSC", "PSD", "PSC-W", "PSD-W", "PSC-S", "PSD-S", "PSC-R", "PSD-R", "LOSS", "AISS", "SAS", "LBC", "OPT", "OPR", "PJCDIFF", "PJCS-PDET", "PJCS-PGEN" };
    String[] PmStatTypes_               = { "S", "L", "LFE", "P", "PFE", "V", "VFE", "L", "LFE", "P", "PFE", "", "P", "P" };
    String[] GeneralTerms_                = { "STS", "VT", "Line", "Section", "SONET", "VTT", "VAP", "STS", "SDCC", "PDI-P", "LDCC" };
    String[] RingTerms_               = { "UPSR", "BLSR", "APS" };
    String[] PhysicalLinkTerms_        = { "OC3", "OC12", "OC48", "OC192" };
    String[] LineCoding_              = { "JBZS", "B8ZS", "HDB3", "AMI", "ZBTSI", "B6ZS", "B3ZS" };
    String[] LinkPhysicalType_        = { "OC3", "OC12", "OC48", "OC192" };
    String[] AddCardType_             = { "OCn", "DSn", "Ethernet", "nXP", "OADM", "OSC", "AMPLI", "MD", "WXC","OTHER","MESH" };
    String[] AddFamilyType_           = { "DWDM" };   
    String[] AdminStateTerms_         = { "IS", "OOS,DSBLD", "OOS,MT", "IS,AINS", "OOS,OOG" };
    String[] ServiceStateTerms_       = { "IS-NR", "OOS-AU,AINS", "OOS-MA,DSBLD", "OOS-MA,MT", "OOS-MA,LPBK & MT", "OOS-AU,AINS & MEA", "OOS-AU,AINS & SWDL",
    									  "OOS-AU,AINS & UEQ", "OOS-AU,MEA", "OOS-AU,SWDL", "OOS-AU,UEQ", "OOS-AUMA,MEA & MT", "OOS-AUMA,MEA & UAS", 
    									  "OOS-AUMA,MT & UEQ", "OOS-AUMA,MT & SWDL", "OOS-AUMA,UAS", "OOS-AUMA,UAS & UEQ", "OOS-MA,DSBLD & OOG",
    									  "OOS-MA,MT,OOG", "OOS-MA,LPBK & MT & OOG", "OOS-MA,FLT & MT", "OOS-MA,FLT & LPBK & MT", "OOS-AU,FLT",
    									  "OOS-AU,AINS & FLT", "OOS-AU,FLT & OOG", "OOS-AUMA,FLT & MT", "OOS-AUMA,FLT & LPBK & MT", "OOS-AUMA,FLT & MT & OOG",
    									  "OOS-AUMA,FLT & LPBK & MT & OOG", "OOS-AU,AINS & FLT & OOG", "OOS-MA,FLT & MT & OOG" };

    private String[] NonStandardServiceStateTerms_ = { "Up", "Down", "IS", "OOS", "OOS,DSBLD", "OOS-AU"};
    
    String[] PrimaryStateTerms_         = { "IS", "OOS", "OOS[Partial]", "OOS,OOG", "OOS,OOG[Partial]", "OOS", "OOS[Partial]"};
    String[] NetPartialAdminStateTerms_ = { "OOS-DSBLD-PARTIAL", "OOS-MT-PARTIAL", "IS-AINS-PARTIAL", "IS-PARTIAL" };
   
    /**
     * Each of the five named type codes below is one of these values; all five are distinct.
     */
    public int[] circuitTypes                = { 0, 1, 2, 3, 7 };
    public int   highOrderCircuitType        = 1;
    public int   lowOrderCircuitType         = 2;
    public int   tunnelCircuitType           = 3;
    public int   ethernetCircuitType         = 0;
    public int   loAggCircuitType            = 7;
       
    /**
     * This is the union of the low-order list {0} and the high-order list. staticInitialize sorts
     * it to 0,1,2,3,4,5,6,7,8,25,27,32.
     */
    public int[] circuitSizes                = { 0, 1, 2, 3, 7, 4, 27, 8, 25, 5, 32, 6 };
    public int[] highOrderCircuitSizes       = { 1, 2, 3, 7, 4, 27, 8, 25, 5, 32, 6 };
    public int[] lowOrderCircuitSizes        = { 0 };

    /**
     * All base sizes are 1, the smallest high-order size.
     */
    public int   baseHighOrderCircuitSize    = 1;
    public int   tunnelCircuitSize           = 1;
    public int   ethernetCircuitSize         = 1;
    public int   loAggCircuitSize            = 1;
    
    /**
     * Created at class initialisation, so instance() always returns this same object.
     */
    protected static SONETTDMTerminology singleton_ = new SONETTDMTerminology();


    public static SONETTDMTerminology instance()
    {
        return singleton_;
    }
    
    
    protected SONETTDMTerminology()
    {
        // Called after field initializers have run, so the arrays passed up are populated.
        initialize();
    }
    
    
    @Override
    protected void initialize()
    {
        // Needed because the subclass fields hide the superclass fields of the same names; the
        // superclass receives references to these same arrays.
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
        ethernetTerm                        = "STS";
    }
    
    
    @Override
    protected void	staticInitialize()
    {
        // Sorting in place means the TDMTerminology statics receive the already-sorted arrays.
        // Because those statics are shared, running this after the SDH version replaces the SDH
        // values.
        Arrays.sort(circuitTypes);
        Arrays.sort(circuitSizes);
        Arrays.sort(highOrderCircuitSizes);
        Arrays.sort(lowOrderCircuitSizes);
	
        //Need to set the TDMTerminology's static members here
        TDMTerminology.circuitTypes = circuitTypes; 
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
        ethernetTerm = "STS";
    }
    
    /**
     * Returns STS whatever the type, unlike the SDH version, which distinguishes type 2.
     */
    @Override
	public String getTdmHoTerm(int type)
	{
    	return "STS";
	}

    
    /**
     * Uses the reverse order from the SDH version, with the stat first and the type term as a
     * suffix. For example, stat CV with type term P gives CV-P.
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
				pmStat = getPmStat(statIndex) +  "-" + getPmStatType(typeIndex);
			}
		} catch (Exception e)
		{
			// Any exception from the lookups is swallowed and the column is named EMPTY.
			pmStat = "EMPTY";
		}
        return pmStat;
    }

    
    /**
     * The only terminology in this package whose term honours the capitalized flag.
     */
    @Override
    public String getBackplaneTerm(boolean capitalized)
    {
    	String term;
    	if(capitalized){
        term = "Backplane";
    	} else{
    	term = "backplane";	
    	}
    	return term;
    }
    
    
    @Override
    public String getUnitSizedTdmHOTerm()
    {
    	return "STS-1";
    }
    
    
    /**
     * portType is ignored; ports are grouped by 28. Index 30 gives 30/28 = 1 and so (29-56), while
     * 84 and above give an empty string. Truncating division sends -1 to -27 to (1-28) as well.
     */
    @Override
    public String getDs1PortStringTerm( int portIndex, int portType )
    {
        switch (portIndex/28) 
        {
            case 0: return "(1-28)";
            case 1: return "(29-56)";
            case 2: return "(57-84)";
        }
        return "";
    }

}
