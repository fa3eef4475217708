/*
 * Defines the overhead circuit kinds as seven shared instances, each with an int code from
 * IOhCircuitType, a long label and a short label. The static block registers each one in a TreeMap
 * by code, so lookups by code and the full list both read that map, with the list in ascending
 * code order. Switches on the code translate a circuit to its AIC port equipment type and back to
 * its channel type, the counterpart of OhChannelType.getCorrespondingCircuitType. Equality and
 * hashing use the code alone.
 */
package sellatix.cms.model;

public class OhCircuitType implements IOhCircuitType {
    /**
     * Created before the static block that fills it, since static initializers run in textual
     * order.
     */
    private static java.util.TreeMap ohCktTypeMap =
        new java.util.TreeMap();

    public static OhCircuitType F1_UDC_CIRCUIT_OBJ =
        new OhCircuitType(F1_UDC_CIRCUIT,"User Data - F1", "UDC");
    public static OhCircuitType MS_UDC_CIRCUIT_OBJ =
        new OhCircuitType(MS_UDC_CIRCUIT,"User Data - D4-D12", "DCC");
    public static OhCircuitType LOW_CIRCUIT_OBJ =
        new OhCircuitType(LOW_CIRCUIT,"Local Orderwire","LOW");
    public static OhCircuitType EOW_CIRCUIT_OBJ =
        new OhCircuitType(EOW_CIRCUIT,"Express Orderwire","EOW");
    public static OhCircuitType SDCC_TUNNEL_CIRCUIT_OBJ =
        new OhCircuitType(SDCC_TUNNEL_CIRCUIT,"DCC Tunnel - D1-D3","DCCT");
    public static OhCircuitType LDCC_TUNNEL_CIRCUIT_OBJ= new OhCircuitType(LDCC_TUNNEL_CIRCUIT,
                                                                            "DCC Tunnel - D4-D12", "DCCT");
    public static OhCircuitType SDCC_IPTUNNEL_CIRCUIT_OBJ= new OhCircuitType(
        SDCC_IPTUNNEL_CIRCUIT, "IP Tunnel - D1-D3", "IPT");


    static {
                ohCktTypeMap.put(new Integer(F1_UDC_CIRCUIT), F1_UDC_CIRCUIT_OBJ);
                ohCktTypeMap.put(new Integer(MS_UDC_CIRCUIT), MS_UDC_CIRCUIT_OBJ);
                ohCktTypeMap.put(new Integer(LOW_CIRCUIT), LOW_CIRCUIT_OBJ);
                ohCktTypeMap.put(new Integer(EOW_CIRCUIT), EOW_CIRCUIT_OBJ);
                ohCktTypeMap.put(new Integer(SDCC_TUNNEL_CIRCUIT), SDCC_TUNNEL_CIRCUIT_OBJ);
                ohCktTypeMap.put(new Integer(LDCC_TUNNEL_CIRCUIT), LDCC_TUNNEL_CIRCUIT_OBJ);
                ohCktTypeMap.put(new Integer(SDCC_IPTUNNEL_CIRCUIT), SDCC_IPTUNNEL_CIRCUIT_OBJ);
    }

    /**
     * The four circuit types that are neither the D1-D3 or D4-D12 tunnel nor the IP tunnel.
     */
    public static final OhCircuitType[] NON_DCC_TUNNEL_CIRCUIT_TYPES =
        new OhCircuitType[] { F1_UDC_CIRCUIT_OBJ, MS_UDC_CIRCUIT_OBJ,
                              LOW_CIRCUIT_OBJ, EOW_CIRCUIT_OBJ };

    private int index;
    private String longName;
    private String shortName;

    private OhCircuitType(int index, String longName, String shortName){
        this.index = index;
        this.longName = longName;
        this.shortName = shortName;
    }
    public int getIndex() {
        return index;
    }

    public String getLongName(){
        return longName;
    }

    public String getShortName(){
        return shortName;
    }

    public String toString(){
        return getLongName();
    }

    /**
     * Only the user-data and orderwire circuits have a port type, and both orderwire kinds share
     * ORDER_WIRE. The tunnel types throw IllegalArgumentException.
     */
    public int getCorrespondingAicPortEqType() {
        switch (this.index) {
        case F1_UDC_CIRCUIT:
            return IEqType.F_UDC_PORT;
        case MS_UDC_CIRCUIT:
            return IEqType.MS_UDC_PORT;
        case LOW_CIRCUIT:
        case EOW_CIRCUIT:
            return IEqType.ORDER_WIRE;
        default:
            throw new IllegalArgumentException("The circuit type " + this.index + " is unsupported.");
        }
    }

    public boolean isIpTunnelType() {
        return this.index == SDCC_IPTUNNEL_CIRCUIT;
    }

    /**
     * Covers all seven codes. Each LDCC tunnel channel maps forward to the D1-D3 tunnel circuit,
     * but that circuit maps back only to SDCC_OBJ.
     */
    public OhChannelType getCorrespondingChannelType() {
        switch (this.index) {
        case F1_UDC_CIRCUIT:
            return OhChannelType.UDC_F1_OBJ;
        case MS_UDC_CIRCUIT:
            return OhChannelType.UDC_MS_OBJ;
        case LDCC_TUNNEL_CIRCUIT:
            return OhChannelType.LDCC_OBJ;
        case LOW_CIRCUIT:
            return OhChannelType.LOW_OBJ;
        case EOW_CIRCUIT:
            return OhChannelType.EOW_OBJ;
        case SDCC_TUNNEL_CIRCUIT:
            return OhChannelType.SDCC_OBJ;
        case SDCC_IPTUNNEL_CIRCUIT:
            return OhChannelType.SDCC_IPTUNNEL_OBJ;
        default:
            throw new IllegalArgumentException("The circuit type " + this.index + " is unsupported.");
        }
    }

    public boolean isOwCircuitType() {
        return (this.index == LOW_CIRCUIT || this.index == EOW_CIRCUIT);
    }

    public boolean isDccTunnelType() {
        return (this.index == SDCC_TUNNEL_CIRCUIT ||
                this.index == LDCC_TUNNEL_CIRCUIT);
    }

    public boolean isF1UdcType() {
        return (this.index == F1_UDC_CIRCUIT);
    }

    /**
     * True when the circuit takes the whole D4-D12 range, the same set as OhChannelType.usingLDCC
     * without the single tunnels.
     */
    public boolean usingWholeLDCC() {
        return (this.index == LDCC_TUNNEL_CIRCUIT ||
                this.index == MS_UDC_CIRCUIT);
    }

    public static OhCircuitType getOhCktTypeObj(int index) {
        // Returns null for a code with no registered type.
        return (OhCircuitType) ohCktTypeMap.get(new Integer(index));
    }

  public static final OhCircuitType[] getAllOhCktTypes() {
    // Builds a new array on each call, sorted by ascending code because the map is a TreeMap.
    return (OhCircuitType[]) ohCktTypeMap.values().toArray(new OhCircuitType[0]);
  }

  public int hashCode() {
    // Uses the code as the hash, so types that equals treats as the same, having the same code,
    // hash alike.
    return this.index;
  }

  public boolean equals(Object obj) {
    return (this.index == ((OhCircuitType)obj).getIndex());
  }
}
