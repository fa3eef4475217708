/*
 * Defines a fixed registry of framing types. Each instance is built from a TDM protocol type,
 * copies that protocol's medium, payload and circuit-type codes into its own fields, and stores
 * itself in a static array at its own index. The static block at the end creates the three
 * instances, so getFramingType(int) can look one up by index after a range check. The static
 * helpers work on a raw framing index or an array of STS ids without needing an instance.
 */
package sellatix.cms.model;

import sellatix.util.AbstractEnumBehavior;
import sellatix.util.TDMTerminology;

import java.util.Arrays;

/**
 * FramingTypes are the frame structures that a TdmProtocol can have.
 * They are: SONET, SDH-AU3 and SDH-AU4.
 * These types ultimately dictate the TDM payload that can be carried
   on the fiber.
 *
 */
public class FramingType extends AbstractEnumBehavior
    implements IFramingType {
  /**
   * Range must be initialised before FramingTypes below, because its type count sizes that array
   * and static fields run in textual order.
   */
  protected static AbstractEnumBehavior.EnumRange Range =
      new AbstractEnumBehavior.EnumRange(FramingType.class);

  protected static final int IS_SONET = 0;
  protected static final int IS_SDH = 1;
  protected static final int CKT_TYPES = 3;
  protected ICircuitType[] supportedCktTypes = null;
  protected int mediumType;
  protected int opticalPayloadType;
  protected int protocolType;

  protected int minimumHoPathWidth;
  protected int lotSize;

  protected int hoCircuitType;
  protected int loCircuitType;
  protected int tunnelCircuitType;
  protected int loAggCircuitType;
  protected int hoVcatCircuitType;
  protected int loVcatCircuitType;

  protected TDMTerminology terms;
  protected ITdmProtocolType tdmProtocolType;
  protected String framingTypeStr;

  /**
   * Slot i holds the instance built with index i; only the constructor fills the slots, as the
   * static block runs.
   */
  protected static FramingType[] FramingTypes =
      new FramingType[FramingType.Range.getNumTypes()];

  /**
   * These are assigned in the static block at the end: SONET at index 0 with minimum HO path width
   * 1 and lot size 1, SDH_AU4 at 1 with width 3 and lot size 12, and SDH_AU3 at 2 with width 1 and
   * lot size 11.
   */
  public static final FramingType SONET;
  public static final FramingType SDH_AU4;
  public static final FramingType SDH_AU3;

  /**
   * FramingType also specifies all the behaviors of this protocol
   * dependent on type:
   * supported CircuitTypes,
   * mediumType (fiber),
   * lotSize.
   * @param index
   * @param framingTypeStr
   * @param minimumHoPathWidth
   * @param lotSize
   * @param tdmProtocolType
   */
  protected FramingType(int index, String framingTypeStr,
                        int minimumHoPathWidth, int lotSize,
                        ITdmProtocolType tdmProtocolType) {
    super(FramingTypes, index);
    this.framingTypeStr = framingTypeStr;
    this.minimumHoPathWidth = minimumHoPathWidth;
    this.lotSize = lotSize;
    this.tdmProtocolType = tdmProtocolType;
    this.supportedCktTypes = tdmProtocolType.getSupportedCircuitTypes();
    this.mediumType = tdmProtocolType.getMediumType();
    this.opticalPayloadType = tdmProtocolType.getOpticalPayloadType();
    // Only the SONET test decides this code, so any protocol that is not SONET is stored as
    // IS_SDH.
    this.protocolType = tdmProtocolType.isSonet() ? IS_SONET : IS_SDH;
    this.hoCircuitType = tdmProtocolType.getHoCircuitType();
    this.loCircuitType = tdmProtocolType.getLoCircuitType();
    this.tunnelCircuitType = tdmProtocolType.getTunnelCircuitType();
    this.loAggCircuitType = tdmProtocolType.getAggCircuitType();
    this.hoVcatCircuitType = tdmProtocolType.getHoVcatCircuitType();
    this.loVcatCircuitType = tdmProtocolType.getLoVcatCircuitType();
    this.terms = tdmProtocolType.getTDMTerminology();
    // The instance is stored only after every field is set, so a lookup by index sees it fully
    // built.
    FramingTypes[index] = this;
  }

  public static IFramingType getFramingType(int ft) {
    CheckType(ft, Range);
    return FramingTypes[ft];
  }

  public String getFramingTypeString() {
    return framingTypeStr;
  }

  public ICircuitType[] getSupportedCircuitTypes() {
    return supportedCktTypes;
  }

  public int getMediumType() {
    return mediumType;
  }

  public int getOpticalPayloadType() {
    return opticalPayloadType;
  }

  public static boolean isSonet(int framingType) {
    return getFramingType(framingType).isSonet();
  }

  /**
   * Unlike protocolType, this asks the protocol object each time instead of reading a copied
   * field.
   */
  public boolean isSonet() {
    return tdmProtocolType.isSonet();
  }

  public boolean isSdh() {
    return tdmProtocolType.isSdh();
  }

  public int getMinimumHoPathWidth() {
    return minimumHoPathWidth;
  }

  /**
   * This uses integer division by the minimum width: for SDH_AU4 (width 3), HoID 7 gives 2 and
   * HoID 2 gives 0, while a width of 1 returns the id unchanged.
   */
  public int getFramingTypeHoPathWidth(int HoID) {
    return HoID / this.minimumHoPathWidth;
  }

  public static boolean hasAu3(int[] upgraderStsIds) {
    // The sort is needed because binarySearch requires ascending order; it reorders the caller's
    // array in place, and a match anywhere in the array gives true.
    Arrays.sort(upgraderStsIds);
    int id = Arrays.binarySearch(upgraderStsIds, 2);
    if (id >= 0) { // we have an AU3 StsID
      return true;
    }
    return false;
  }

  public static boolean hasAu4(int[] upgraderStsIds) {
    Arrays.sort(upgraderStsIds);
    int id = Arrays.binarySearch(upgraderStsIds, 1);
    if (id >= 0) { // we have an AU4 StsID
      return true;
    }
    return false;
  }

  public int getLoTunnelSize() {
    return lotSize;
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

  public int getAggCircuitType() {
    return loAggCircuitType;
  }

  public int getHoVcatCircuitType() {
    return hoVcatCircuitType;
  }

  public int getLoVcatCircuitType() {
    return loVcatCircuitType;
  }

  public TDMTerminology getTDMTerminology() {
    return terms;
  }

  public ITdmProtocolType getTdmProtocolType() {
    return tdmProtocolType;
  }

  static {
 /*  SONET */
    SONET = new FramingType(0, "SONET",
        1,
        1,
        TdmProtocolType.SONET);
/* SDH_AU4 */
    SDH_AU4 = new FramingType(1,
        "SDH-AU4", 3,
        12,
        TdmProtocolType.SDH);
/* SDH_AU3 */
    SDH_AU3 = new FramingType(2,
        "SDH-AU3",
        1,
        11,
        TdmProtocolType.SDH);
  }
}
