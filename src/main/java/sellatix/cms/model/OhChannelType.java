/*
 * Models the overhead channel kinds as a closed set of shared instances, one per int code from
 * IOhChannelType, each with a display label. Each constructor call files its instance in the
 * OhChannelTypes array by code, and the static block then puts the same instances in a map for
 * lookup by code. Switches on the code translate a channel to its circuit type or BLSR extension
 * byte, or list the channels that exclude it.
 */
package sellatix.cms.model;

import sellatix.util.AbstractEnumBehavior;

import java.util.Collection;

public class OhChannelType extends AbstractEnumBehavior implements
						     IOhChannelType,
						     java.lang.Comparable
{  
  
  /**
   * Range and the array must stay above the constants, because static fields initialize in textual
   * order and each constant's constructor writes into OhChannelTypes.
   */
  protected static EnumRange Range = new EnumRange(OhChannelType.class);
  protected static OhChannelType[] OhChannelTypes = new OhChannelType[Range.getNumTypes()];
  
  /**
   * Keyed by Integer code and filled only in the static block below, after every constant exists.
   */
  private static java.util.HashMap ohChannelTypeMap = new java.util.HashMap();
  
  public static final OhChannelType SDCC_OBJ = new OhChannelType(SDCC, "DCC1(D1-D3)");
    
  public static final OhChannelType LDCC_TUNNEL1_OBJ = new OhChannelType(LDCC_TUNNEL1, "DCC2(D4-D6)");
    
  public static final OhChannelType LDCC_TUNNEL2_OBJ = new OhChannelType(LDCC_TUNNEL2, "DCC3(D7-D9)");
    
  public static final OhChannelType LDCC_TUNNEL3_OBJ = new OhChannelType(LDCC_TUNNEL3, "DCC4(D10-D12)");
    
  public static final OhChannelType LDCC_OBJ = new OhChannelType(LDCC, "DCC(D4-D12)");
    
  public static final OhChannelType LOW_OBJ = new OhChannelType(LOW, "LOW");
    
  public static final OhChannelType EOW_OBJ = new OhChannelType(EOW, "EOW");
    
  public static final OhChannelType UDC_F1_OBJ = new OhChannelType(UDC_F1, "UDC(F1)");
    
  public static final OhChannelType UDC_MS_OBJ = new OhChannelType(UDC_MS, "UDC(D4-D12)");
    
  public static OhChannelType SDCC_IPTUNNEL_OBJ =
    new OhChannelType(SDCC_IPTUNNEL, "IPT(D1-D3)");
  
  public static final OhChannelType GCC_OBJ = new OhChannelType(GCC, "GCC");
    
    static {        
                  ohChannelTypeMap.put(new Integer(SDCC), SDCC_OBJ);
                  ohChannelTypeMap.put(new Integer(LDCC_TUNNEL1), LDCC_TUNNEL1_OBJ);
                  ohChannelTypeMap.put(new Integer(LDCC_TUNNEL2), LDCC_TUNNEL2_OBJ);
                  ohChannelTypeMap.put(new Integer(LDCC_TUNNEL3), LDCC_TUNNEL3_OBJ);
                  ohChannelTypeMap.put(new Integer(LDCC), LDCC_OBJ);
                  ohChannelTypeMap.put(new Integer(LOW), LOW_OBJ);
                  ohChannelTypeMap.put(new Integer(EOW),EOW_OBJ);
                  ohChannelTypeMap.put(new Integer(UDC_F1), UDC_F1_OBJ);
                  ohChannelTypeMap.put(new Integer(UDC_MS), UDC_MS_OBJ);
                  ohChannelTypeMap.put(new Integer(SDCC_IPTUNNEL), SDCC_IPTUNNEL_OBJ);
                  ohChannelTypeMap.put(new Integer(GCC),GCC_OBJ);
    }
    
    public static final OhChannelType[] DCC_CHANNEL_TYPES =
        new OhChannelType[] { SDCC_OBJ, LDCC_TUNNEL1_OBJ, LDCC_TUNNEL2_OBJ,
                              LDCC_TUNNEL3_OBJ };
  public static final OhChannelType[] LDCC_CHANNEL_TYPES =
    new OhChannelType[] { LDCC_TUNNEL1_OBJ, LDCC_TUNNEL2_OBJ,
                          LDCC_TUNNEL3_OBJ };

  public static OhChannelType[] IPTUNNEL_CHANNEL_TYPES =
    new OhChannelType[] { SDCC_IPTUNNEL_OBJ };


  private final String name;
  
  public OhChannelType() {
    this.name = "";
  }
  
  /**
   * Stores this instance at slot enumType, which readResolve later reads, so each code must fit
   * the array and belong to one constant only, or a later constant would take over that slot.
   */
  private OhChannelType(int enumType, String name) {
    super(OhChannelTypes, enumType);
    this.name = name;
      OhChannelTypes[enumType] = this;
  }
  
  public int getIndex() {
    return getEnum();
  }
  
  public String getName() {
    return name;
  }
  
  public String toString() {
    return this.name;
  }
    
    public static OhChannelType getOhChannelTypeObj(int index)
    {
        return (OhChannelType)ohChannelTypeMap.get(new Integer(index));
    }
  
  /**
   * Only EOW and UDC_F1 have an extension byte and all other channels give -1.
   * getOhChannelTypeForBlsrExtByte reverses it, so E2_BYTE leads back to EOW_OBJ.
   */
  public int getCorrespondingBlsrExtByte() {
    switch (getEnum()) {
    case EOW:
      return IBlsrExtensionByte.E2_BYTE;
      
    case UDC_F1:
      return IBlsrExtensionByte.F1_BYTE;
      
    default:
      return -1;
    }
  }
  
  public static OhChannelType getOhChannelTypeForBlsrExtByte
    (int blsrExtByte)
  {
    // Any other byte, including the -1 returned above, yields null.
    switch (blsrExtByte) {
    case IBlsrExtensionByte.E2_BYTE:
      return EOW_OBJ;
      
    case IBlsrExtensionByte.F1_BYTE:
      return UDC_F1_OBJ;
      
    default:
      return null;
    }
  }
  
  /**
   * Many-to-one: SDCC, GCC and each single LDCC tunnel share the D1-D3 tunnel circuit, and only
   * LDCC maps to the D4-D12 tunnel circuit. Going back through OhCircuitType turns that shared
   * circuit into SDCC_OBJ, so LDCC_TUNNEL2 comes back as SDCC.
   */
  public OhCircuitType getCorrespondingCircuitType() {
      int chtType = getEnum();
    switch (chtType) {
    case SDCC:
    case LDCC_TUNNEL1:
    case LDCC_TUNNEL2:
    case LDCC_TUNNEL3:
    case GCC:
      return OhCircuitType.SDCC_TUNNEL_CIRCUIT_OBJ;
      
    case SDCC_IPTUNNEL:
      return OhCircuitType.SDCC_IPTUNNEL_CIRCUIT_OBJ;
      
    case LDCC:
      return OhCircuitType.LDCC_TUNNEL_CIRCUIT_OBJ;
      
    case LOW:
      return OhCircuitType.LOW_CIRCUIT_OBJ;
      
    case EOW:
      return OhCircuitType.EOW_CIRCUIT_OBJ;
      
    case UDC_F1:
      return OhCircuitType.F1_UDC_CIRCUIT_OBJ;
      
    case UDC_MS:
      return OhCircuitType.MS_UDC_CIRCUIT_OBJ;
      
    default:
        throw new IllegalArgumentException("The channel type " + chtType + " is unsupported.");
    }
  }
  
    /**
     * Builds a new array on each call, and it holds this channel too. SDCC, GCC and SDCC_IPTUNNEL
     * exclude one another. A single LDCC tunnel excludes UDC_MS and LDCC but not the other
     * tunnels. UDC_MS and LDCC exclude the whole D4-D12 group. LOW, EOW and UDC_F1 conflict only
     * with themselves.
     */
    public OhChannelType[] getMutualExclusiveChannelTypes()
    {
        int chtType = getEnum();
        switch (chtType) {
        case SDCC:
            return new OhChannelType[]
            {
                this,
                GCC_OBJ,
                SDCC_IPTUNNEL_OBJ
            };
        case LDCC_TUNNEL1:
        case LDCC_TUNNEL2:
        case LDCC_TUNNEL3:
            return new OhChannelType[]
            {
                this,
                UDC_MS_OBJ,
                LDCC_OBJ
            };
        case UDC_MS:
        case LDCC:
            return new OhChannelType[]
            {
                UDC_MS_OBJ,
                LDCC_OBJ,
                LDCC_TUNNEL1_OBJ,
                LDCC_TUNNEL2_OBJ,
                LDCC_TUNNEL3_OBJ
            };
        case LOW:
        case EOW:
        case UDC_F1:
            return new OhChannelType[] {
                this
            };
        case SDCC_IPTUNNEL:
            return new OhChannelType[] {
                this, GCC_OBJ, SDCC_OBJ
            };
        case GCC:
            return new OhChannelType[] {
                this, SDCC_OBJ, SDCC_IPTUNNEL_OBJ
            };
        }
        throw new IllegalArgumentException("The channel type " + chtType + " is unsupported.");
    }
  
  public boolean isOwChannelType() {
    int chtType = getEnum();
    
    return (chtType == EOW || chtType == LOW);
  }
  
  public boolean usingLDCC() {
    int chtType = getEnum();
    
    return (chtType == UDC_MS ||
	    chtType == LDCC ||
	    chtType == LDCC_TUNNEL1 ||
	    chtType == LDCC_TUNNEL2 ||
	    chtType == LDCC_TUNNEL3);
  }
  
    public static Collection getAllOhChannelTypes() {
	// A view of the map's values, in no fixed order since the map is a HashMap.
	return ohChannelTypeMap.values();
  }

  public int compareTo(Object obj) {
    if (obj == null) {
      return 1;
    }

    // Orders by code, so codes 2 and 5 give -3. A non-null argument of another class throws
    // ClassCastException.
    return (getIndex() - ((OhChannelType)obj).getIndex());
  }
  

    public java.lang.Object readResolve() throws java.io.ObjectStreamException
    {
        // Serialization hook that swaps the deserialized object for the registered instance with
        // the same code, so identity comparisons against the constants still hold.
        return OhChannelTypes[getIndex()];
    }
}
