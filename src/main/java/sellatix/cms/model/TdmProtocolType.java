/*
 * Defines two fixed protocol instances, SONET and SDH. Each one bundles a display string, its
 * supported circuit types, medium and optical payload codes, six circuit-type codes and a
 * terminology object. Each constructor call stores the new instance in the shared tdmProtocolTypes
 * array at its index. getTdmProtocolType reads the instance back from that array after calling
 * CheckType with range. Callers then read the instance through plain getters or isSonet and isSdh.
 */
package sellatix.cms.model;

import sellatix.util.AbstractEnumBehavior;
import sellatix.util.SDHTDMTerminology;
import sellatix.util.SONETTDMTerminology;
import sellatix.util.TDMTerminology;

public class TdmProtocolType extends AbstractEnumBehavior implements
		ITdmProtocolType {
	private static EnumRange range = new EnumRange(TdmProtocolType.class);

	private static final int IS_SONET = 0; // 0 -> for SONET
	private static final int IS_SDH = 1; // 1 -> for SDH

	/**
	 * Sized from range before SONET and SDH are built. Static fields initialise in textual order,
	 * so moving this below them would leave the array null when their constructors write into it.
	 */
	private static TdmProtocolType[] tdmProtocolTypes = new TdmProtocolType[range
			.getNumTypes()];

	// initialize supported circuit types for SONET
	private static final ICircuitType[] supportedSonetCktTypes = new ICircuitType[] {
			CircuitType.getCircuitType(1),
			CircuitType.getCircuitType(2),
			CircuitType.getCircuitType(3),
			CircuitType.getCircuitType(7),
			CircuitType.getCircuitType(10),
			CircuitType.getCircuitType(11) };

	// initialize supported circuit types for SDH
	private static final ICircuitType[] supportedSdhCktTypes = new ICircuitType[] {
			CircuitType.getCircuitType(4),
			CircuitType.getCircuitType(5),
			CircuitType.getCircuitType(6),
			CircuitType.getCircuitType(8),
			CircuitType.getCircuitType(12),
			CircuitType.getCircuitType(13) };

	/**
	 * The six trailing codes 1, 2, 3, 7, 10, 11 repeat, in order, the numbers in
	 * supportedSonetCktTypes as the ho, lo, tunnel, lo-aggregate, ho VCAT and lo VCAT codes. The
	 * arrays above are declared first so they already exist here.
	 */
	public static final TdmProtocolType SONET = new TdmProtocolType(IS_SONET,
			"SONET", supportedSonetCktTypes,
			1, 1,
			IS_SONET, 1, 2, 3, 7, 10, 11, SONETTDMTerminology.instance());
	
	/**
	 * Same layout as SONET: codes 4, 5, 6, 8, 12, 13 mirror supportedSdhCktTypes, with medium type
	 * 0 and optical payload type 9.
	 */
	public static final TdmProtocolType SDH = new TdmProtocolType(IS_SDH,
			"SDH", supportedSdhCktTypes, 0,
			9, IS_SDH, 4, 5, 6, 8, 12, 13, SDHTDMTerminology.instance());

	private ICircuitType[] supportedCktTypes = null;
	private int mediumType;
	private int opticalPayloadType;
	/**
	 * Holds IS_SONET or IS_SDH; isSonet and isSdh compare against this field rather than the
	 * index.
	 */
	private int protocolType;
	private int hoCircuitType;
	private int loCircuitType;
	private int tunnelCircuitType;
	private int loAggCircuitType;
	private int hoVcatCircuitType;
	private int loVcatCircuitType;
	private TDMTerminology terms;

	private String tdmProtocolTypeStr;

	private TdmProtocolType(int index, String tdmProtocolTypeStr,
			ICircuitType[] supportedCktTypes, int mediumType,
			int opticalPayloadType, int protocolType, int hoCircuitType, int loCircuitType, int tunnelCircuitType, int loAggCircuitType, int hoVcatCircuitType, int loVcatCircuitType,
			TDMTerminology terms) {
		super(tdmProtocolTypes, index);
		this.tdmProtocolTypeStr = tdmProtocolTypeStr;
		this.supportedCktTypes = supportedCktTypes;
		this.mediumType = mediumType;
		this.opticalPayloadType = opticalPayloadType;
		this.protocolType = protocolType;
		this.hoCircuitType = hoCircuitType;
		this.loCircuitType = loCircuitType;
		this.tunnelCircuitType = tunnelCircuitType;
		this.loAggCircuitType = loAggCircuitType;
		this.hoVcatCircuitType = hoVcatCircuitType;
		this.loVcatCircuitType = loVcatCircuitType;
		this.terms = terms;
		// Registers the instance so getTdmProtocolType can return it; an index not below
		// range.getNumTypes() would throw here.
		tdmProtocolTypes[index] = this;

	}

	/**
	 * CheckType runs with range before the array read.
	 */
	public static ITdmProtocolType getTdmProtocolType(int index) {
		CheckType(index, range);
		return tdmProtocolTypes[index];
	}

	public String getTdmProtocolTypeString() {
		return tdmProtocolTypeStr;
	}

	/**
	 * Hands back the static array itself, so every caller sees the same six entries.
	 */
	public ICircuitType[] getSupportedCircuitTypes() {
		return supportedCktTypes;
	}

	public int getMediumType() {
		return mediumType;
	}

	public int getOpticalPayloadType() {
		return opticalPayloadType;
	}

	/**
	 * Looks the instance up by index, then tests its protocolType; for example isSonet(0) is true
	 * and isSonet(1) is false.
	 */
	public static boolean isSonet(int type) {
		return getTdmProtocolType(type).isSonet();
	}

	public boolean isSonet() {
		return (protocolType == IS_SONET);
	}

	public boolean isSdh() {
		return (protocolType == IS_SDH);
	}
	
	public int getHoCircuitType() {
		return hoCircuitType;
	}
	
	public int getLoCircuitType() {
		return loCircuitType;
	}

	public int getTunnelCircuitType() {
		return tunnelCircuitType;
	}

	/**
	 * Returns the lo-aggregate code, 7 for SONET and 8 for SDH.
	 */
	public int getAggCircuitType() {
		return loAggCircuitType;
	}
	
	public int getHoVcatCircuitType(){
		return hoVcatCircuitType;
	}
	
	public int getLoVcatCircuitType() {
		return loVcatCircuitType;
	}

	public TDMTerminology getTDMTerminology() {
		return terms;
	}
}
