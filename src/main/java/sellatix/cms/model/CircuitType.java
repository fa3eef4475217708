/*
 * Defines a closed set of circuit type constants, each carrying a long and a short display string,
 * a category code from ICircuitTypeCategory and a family code (SONET, SDH, both, or DWDM). Every
 * constructor call stores the new instance in the static CircuitTypes array at its index, so
 * getCircuitType and getAllCircuitTypes read from that registry, while from_int maps the same
 * integers through a switch instead. The is* predicates each test one category or family code, and
 * compareTo orders types by family and then by number.
 */
package sellatix.cms.model;

import sellatix.util.AbstractEnumBehavior;

public class CircuitType
    extends AbstractEnumBehavior
    implements ICircuitType {

    /**
     * Sizes the CircuitTypes registry below, so it must be initialized before that array and
     * before any constant is built.
     */
    protected static EnumRange Range = new EnumRange(CircuitType.class);
    public static int
        UNDEFINED_TYPE = -1;

    protected static int[]
        circuitTypeCategories  = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};

    /**
     * These family codes must stay declared above the constants that pass them to the constructor,
     * since static fields initialize in textual order.
     */
    protected static int IS_SONET = 0;
    protected static int IS_SDH   = 1;
    protected static int BOTH     = 2;
    protected static int IS_DWDM = 3;

    /**
     * Registry indexed by each constant's number; it is allocated before the constants because
     * each constructor writes into it, and every index used (0 to 16) must be below
     * Range.getNumTypes().
     */
    protected static CircuitType[]
        CircuitTypes = new CircuitType[Range.getNumTypes()];

    /**
     * Numbers 0 to 16 are each used once; a repeated number would overwrite the earlier entry in
     * CircuitTypes. ETHERNET_TYPE and SVLAN_CIRCUIT_TYPE use BOTH, so isSonetType, isSdhType and
     * isDwdmType all return false for them.
     */
    public static final CircuitType
        STS_CIRCUIT_TYPE           = new CircuitType(1, "STS", "STS", 
                                               ICircuitTypeCategory.HO_CIRCUIT, IS_SONET),
        VT_CIRCUIT_TYPE            = new CircuitType(2, "VT", "VT",
                                               ICircuitTypeCategory.LO_CIRCUIT, IS_SONET),
        VT_TUNNEL_TYPE             = new CircuitType(3, "VT Tunnel", "VTT", 
                                               ICircuitTypeCategory.TUNNEL_CIRCUIT, IS_SONET),
        VAP_CIRCUIT_TYPE           = new CircuitType(7, "VT Aggregation Point", "VAP", 
                                               ICircuitTypeCategory.LAP_CIRCUIT, IS_SONET),
        STS_VCAT_CIRCUIT_TYPE      = new CircuitType(10, "STS-V", "STS-V",
                                               ICircuitTypeCategory.HO_VCAT_CIRCUIT, IS_SONET ),
		    VT_VCAT_CIRCUIT_TYPE       = new CircuitType(11, "VT-V", "VT-V",
												   ICircuitTypeCategory.LO_VCAT_CIRCUIT, IS_SONET ),

        VC_HO_PATH_CIRCUIT_TYPE    = new CircuitType(4, "VC_HO_PATH_CIRCUIT", "HOP", 
                                               ICircuitTypeCategory.HO_CIRCUIT, IS_SDH), 
        VC_LO_PATH_CIRCUIT_TYPE    = new CircuitType(5, "VC_LO_PATH_CIRCUIT", "LOP", 
                                               ICircuitTypeCategory.LO_CIRCUIT, IS_SDH),  
        VC_LO_PATH_TUNNEL_TYPE     = new CircuitType(6, "VC_LO_PATH_TUNNEL", "VCT", 
                                               ICircuitTypeCategory.TUNNEL_CIRCUIT, IS_SDH),
        VC_LO_PATH_AGGREGATION_TYPE 
             = new CircuitType(8, "VC_LO_PATH_AGGREGATION", "VCA", ICircuitTypeCategory.LAP_CIRCUIT, IS_SDH),
        VC_HO_VCAT_CIRCUIT_TYPE    = new CircuitType(12, "VC_HO_PATH_VCAT_CIRCUIT", "HOP-V", 
																								ICircuitTypeCategory.HO_VCAT_CIRCUIT, IS_SDH), 
        VC_LO_VCAT_CIRCUIT_TYPE    = new CircuitType(13, "VC_LO_PATH_VCAT_CIRCUIT", "LOP-V", 
																							  ICircuitTypeCategory.LO_VCAT_CIRCUIT, IS_SDH),
                                               
        ETHERNET_TYPE              = new CircuitType(0, "", "", 
                                                     ICircuitTypeCategory.ETHERNET_CIRCUIT, BOTH),
		OCHNC_TYPE           	   = new CircuitType(9, "OCHNC",  			"OCHNC",
                                                     ICircuitTypeCategory.OCHNC_CIRCUIT, IS_DWDM),
	    OCHCC_TYPE           	   = new CircuitType(14, "OCHCC",  			"OCHCC",
                                                     ICircuitTypeCategory.OCHCC_CIRCUIT, IS_DWDM),
		OCH_TRAIL_TUNNEL_TYPE      = new CircuitType(15, "OCHTRAIL",  "OCHTRAIL",
                                                     ICircuitTypeCategory.OCH_TRAIL_TUNNEL_CIRCUIT, IS_DWDM),

        SVLAN_CIRCUIT_TYPE         = new CircuitType(16, "SVLAN", "SVLAN",
                                                     ICircuitTypeCategory.SVLAN_CIRCUIT, BOTH);

    protected final String
        circuitTypeStr,
        circuitTypeShortStr;
    protected int
        circuitTypeCategory;
    /**
     * Holds one of IS_SONET, IS_SDH, BOTH or IS_DWDM; the family predicates compare against it by
     * exact equality.
     */
    protected int
        sonet_sdh_type; // is this circuit a sonet or sdh type circuit?

    /**
     * The index is both the slot in CircuitTypes and the value handed to the superclass together
     * with that array.
     */
    protected CircuitType(int index,
                          String circuitTypeStr,
                          String circuitTypeShortStr,
                          int circuitTypeCategory,
                          int sonet_sdh_type) {
        super(CircuitTypes, index);
        this.circuitTypeStr = circuitTypeStr;
        this.circuitTypeShortStr = circuitTypeShortStr;
        CircuitTypes[index] = this;
        this.circuitTypeCategory = circuitTypeCategory;
        this.sonet_sdh_type = sonet_sdh_type;
    }

    public String
	getProtocolIndepCktTypeStr() { 
        return circuitTypeStr; 
    }

    public String
	getProtocolIndepCktTypeShortStr() { 
        return circuitTypeShortStr; 
    }

    public String
        toString() {
        return getProtocolIndepCktTypeStr();
    }

    /**
     * Returns the registry array itself rather than a copy, so callers must treat it as read-only
     * or getCircuitType will see their changes.
     */
    public static ICircuitType[]
        getAllCircuitTypes() {
        return CircuitTypes;
    }

    /**
     * Passes the value and the range bounds to CheckType before indexing, then reads the slot the
     * constructor filled; for example 9 yields OCHNC_TYPE.
     */
    public static ICircuitType
        getCircuitType(int circuitTypeEnum) {
        CheckType(circuitTypeEnum, Range.getLoEnum(), Range.getHiEnum());
        return CircuitTypes[circuitTypeEnum];
    }

    /**
     * Category codes 0 to 10; each constant holds exactly one, and the category predicates below
     * compare circuitTypeCategory against these.
     */
    public interface ICircuitTypeCategory {
        public static final int 
           HO_CIRCUIT   = 0,
           LO_CIRCUIT   = 1,
           TUNNEL_CIRCUIT = 2,
           ETHERNET_CIRCUIT = 3,
           LAP_CIRCUIT      = 4,
           OCHNC_CIRCUIT  = 5,
           HO_VCAT_CIRCUIT	= 6,
           LO_VCAT_CIRCUIT  = 7,
		   OCHCC_CIRCUIT	= 8,
		   OCH_TRAIL_TUNNEL_CIRCUIT = 9, 
           SVLAN_CIRCUIT = 10;
    }

    public boolean
        isHoCircuitType() {
        return circuitTypeCategory == ICircuitTypeCategory.HO_CIRCUIT;
    }

    public boolean
        isLoCircuitType() {
        return circuitTypeCategory == ICircuitTypeCategory.LO_CIRCUIT;
    }

    public boolean
        isTunnelCircuitType() {
        return circuitTypeCategory == ICircuitTypeCategory.TUNNEL_CIRCUIT;
    }

    public boolean
        isEthernetCircuitType() {
        return circuitTypeCategory == ICircuitTypeCategory.ETHERNET_CIRCUIT;
    }

    public boolean
        isLAPCircuitType() {
        return circuitTypeCategory == ICircuitTypeCategory.LAP_CIRCUIT;
    }

	public boolean
		isOchncType()
    {
        return circuitTypeCategory == ICircuitTypeCategory.OCHNC_CIRCUIT;
    }

    public boolean isSVLANType() {
        return circuitTypeCategory == ICircuitTypeCategory.SVLAN_CIRCUIT;
    }

    public boolean
        isHoVcatCircuitType() {
        return circuitTypeCategory == ICircuitTypeCategory.HO_VCAT_CIRCUIT;
    }

	public boolean
        isLoVcatCircuitType() {
        return circuitTypeCategory == ICircuitTypeCategory.LO_VCAT_CIRCUIT;
	}

	/**
	 * True for the four VCAT constants, STS-V, VT-V, HOP-V and LOP-V, whether SONET or SDH.
	 */
	public boolean 
		isVcatCircuitType() {
		return ((circuitTypeCategory == ICircuitTypeCategory.HO_VCAT_CIRCUIT) || 
                	(circuitTypeCategory == ICircuitTypeCategory.LO_VCAT_CIRCUIT));
	}

	/**
	 * Family test only; for example VT_TUNNEL_TYPE is SONET while VC_LO_PATH_TUNNEL_TYPE, which
	 * shares its tunnel category, is SDH.
	 */
	public boolean
		isSonetType() {
		return (sonet_sdh_type == IS_SONET);
	}

	public boolean
		isSdhType() {
		return (sonet_sdh_type == IS_SDH);
	}

	public boolean
		isDwdmType() {
		return (sonet_sdh_type == IS_DWDM);
	}
				
    public boolean
        isOchccCircuitType() {
        return circuitTypeCategory == ICircuitTypeCategory.OCHCC_CIRCUIT;
    }

    public boolean
        isOchTrailTunnelCircuitType() {
        return circuitTypeCategory == ICircuitTypeCategory.OCH_TRAIL_TUNNEL_CIRCUIT;
    }

    /* 
     * Orders non-SONET types before SONET types, and within each
     * group by the enum value. Equal enums compare as 1.
     */
   	public int compareTo(Object o){
   		// A null argument also fails this test and ends in the ClassCastException below.
   		if (o instanceof CircuitType) {

        CircuitType thatType = (CircuitType)o;
            // Example: ETHERNET_TYPE (0, family BOTH) compared with STS_CIRCUIT_TYPE (1, SONET)
            // returns -1, so the Ethernet type sorts first.
            if (thatType.isSonetType()) {
                if (this.isSonetType()) {
                    if (thatType.getEnum() < this.getEnum())
                    	return 1;
                	else if (thatType.getEnum() > this.getEnum())
                		return -1;
                   	else   	             
                   		return 1;			
                }
                else 
                 	return -1;
            }
            else {
              	// Within the non-SONET group, SDH, DWDM and BOTH types mix by number alone; e.g.
              	// VC_HO_PATH_CIRCUIT_TYPE (4) against OCHNC_TYPE (9) gives -1, while
              	// SVLAN_CIRCUIT_TYPE (16) still sorts before VT_CIRCUIT_TYPE (2) because the VT
              	// type is SONET.
              	if (this.isSonetType())          
                	return 1;
              	else {
                	if (thatType.getEnum() < this.getEnum())
                    	return 1;
                    else if (thatType.getEnum() > this.getEnum())
                  		return -1;
                  	else   	             
                   		return 1; 			
            	}				
      		}
    	}
    	else {           	
   			throw new ClassCastException("Cannot cast to CircuitType");
    	}	
	}					

  	public int
        value() {
        return enumeration;
    }

	/**
	 * Maps the numbers 0 to 16 through a fixed switch, independent of the CircuitTypes array and
	 * of CheckType, so a new constant needs a case added here as well.
	 */
	public static CircuitType from_int(int value) {
    	switch (value) {
        	case  0: return ETHERNET_TYPE;
	    	case  1: return STS_CIRCUIT_TYPE;
            case  2: return VT_CIRCUIT_TYPE;
        	case  3: return VT_TUNNEL_TYPE;
        	case  4: return VC_HO_PATH_CIRCUIT_TYPE;
        	case  5: return VC_LO_PATH_CIRCUIT_TYPE;
        	case  6: return VC_LO_PATH_TUNNEL_TYPE;
			case  7: return VAP_CIRCUIT_TYPE;
			case  8: return VC_LO_PATH_AGGREGATION_TYPE;
			case  9: return OCHNC_TYPE;
			case 10: return STS_VCAT_CIRCUIT_TYPE;
			case 11: return VT_VCAT_CIRCUIT_TYPE;
			case 12: return VC_HO_VCAT_CIRCUIT_TYPE;
			case 13: return VC_LO_VCAT_CIRCUIT_TYPE;
			case 16: return SVLAN_CIRCUIT_TYPE;
			case 14: return OCHCC_TYPE;	
			case 15: return OCH_TRAIL_TUNNEL_TYPE;	
      		// Any other number, such as -1 (UNDEFINED_TYPE), throws IllegalArgumentException whose
      		// message is just the number.
      		default: throw new IllegalArgumentException(value+"");
    	}
	}
				
}
