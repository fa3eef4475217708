/*
 * Abstract base for the network terminology tables. Subclasses fill the protected String arrays,
 * and callers index those arrays with the int constants declared here; several constants share a
 * value so that one slot carries each family's own word. A single static default instance is
 * registered through setDefault and read through getDefault. Every environment check and static
 * circuit helper goes through that default to choose between SONET and SDH codes. Lookups differ
 * when a table was never filled: some throw IllegalArgumentException, others return a fixed marker
 * string, and an index outside a filled table raises the array's own exception.
 */
package sellatix.util;

import sellatix.cms.model.CircuitSize;
import sellatix.cms.model.CircuitType;
import sellatix.cms.model.ICircuitSize;
import sellatix.cms.model.ICircuitType;

import java.io.Serializable;

/**
 *
 * This class is used by the rest of the Transmission software to obtain
 * information about "what things are called" in a particular context. The
 * application calls setDefault() to configure the terminology to use, and
 * getDefault() can then be used to access it. The terminology must correspond
 * to the family of the nodes in the network: the two legal values are
 * SONETTDMTerminology and SDHTDMTerminology. Once set, the default
 * terminology may not be replaced by a different one.
 *
 */

public abstract class TDMTerminology implements Serializable {

  /**************************
   * THESE ARE THE INDICES INTO THE TABLES BELOW
   **************************/

  static final String MissingTerm_ = "";

  // Multiplex stuff starts here...

  public final static int STS_1 = 0;
  /**
   * Same value as STS_1 and ST_VC_3, so all three read the same table slot; which word comes back
   * depends only on which subclass filled the table.
   */
  public final static int STM_0 = 0;
  public final static int ST_VC_3 = 0;

  public final static int STS_3C = 1;
  public final static int STM_1 = 1;
  public final static int ST_VC_4 = 1;

  /**
   * Numbering restarts at 0 for a separate index space. VT_6, VT_2 and VT_15 share slots 2, 3 and
   * 4 with VC_2, VC_12 and VC_11.
   */
  public final static int VC_4 = 0;

  public final static int VC_3 = 1;

  public final static int VC_2 = 2;
  public final static int VT_6 = 2;

  public final static int VC_12 = 3;
  public final static int VT_2 = 3;

  public final static int VC_11 = 4;
  public final static int VT_15 = 4;

  // Groups for SONET and SDH

  public final static int VT_GROUP = 0;
  public final static int VC_GROUP = 0;

  /**
   * A further index space, running 0 to 3.
   */
  public final static int TUG_3 = (0);
  public final static int TUG_2 = (1);
  public final static int TU_12 = (2);
  public final static int TU_2 = (3);

  /**
   * Each table stays null until a subclass assigns it, and every getter below checks for that null
   * before indexing.
   */
  protected String[] GeneralTerms_ = null;
  protected String[] FrameTerms_ = null;
  protected String[] VirtualContainerTerms_ = null;
  protected String[] VGroupTerms_ = null;

  // Circuit and interface types and the names of the corresponding entities

  // physical cards start here...

  public final static int OC3 = 0;
  public final static int OC12 = 1;
  public final static int OC48 = 2;
  public final static int OC192 = 3;
  public final static int XCVT = 4;
  public final static int DS1 = 5;
  public final static int DS1N = 6;
  public final static int DS3 = 7;
  public final static int DS3N = 8;
  public final static int DS3I = 9;
  public final static int DS3IN = 10;
  public static final int OC12_STM4_4PORT = 11;
  public static final int OC3_STM1_8PORT = 12;
  public static final int STM1E = 13;
  public static final int OC48_16 = 14;
  public static final int OC192_4 = 15;
  public static final int OC192_XFP = 16;
  public static final int DS1I = 17;
  public static final int XCVXC = 18;
  public static final int OC192_4_DWDM = 19;
  public static final int DS1_28_DS3_EC1_3 = 20;
  public static final int DS1_84_DS3_EC1_3 = 21;

  /**
   * getCardName accepts CardNames_ only when its length is exactly LAST_CARD_INDEX + 1, which is
   * 22 here. Adding a card constant therefore means raising this value and extending every
   * subclass's CardNames_ to match, or every card name lookup fails.
   */
  public static final int LAST_CARD_INDEX = DS1_84_DS3_EC1_3; // /This value
                                                              // should be set
                                                              // to the last
                                                              // defined card
                                                              // number

  /*
   * These are the PM stats known about in the system.
   */

  /*
   * These are the PM type known about in the system (for STS/VT/DS calc).
   */
  protected String[] CardNames_ = null;
  /**
   * PmStats_ is indexed by FC through PJCS_PGEN (0 to 30), and PmStatTypes_ by PM_S through
   * PM_EP_CPBIT (0 to 13). Neither getter checks the range.
   */
  protected String[] PmStats_ = null;
  protected String[] PmStatTypes_ = null;

  public final static int FC = 0;
  public final static int CV = 1;
  public final static int ES = 2;
  public final static int SES = 3;
  public final static int SEFS = 4;

  public final static int BBE = 5;
  public final static int ESR = 6;
  public final static int SESR = 7;
  public final static int BBER = 8;

  public final static int UAS = 9;

  public final static int PPJC_PDET = 10;
  public final static int NPJC_PDET = 11;

  public final static int PPJC_PGEN = 12;
  public final static int NPJC_PGEN = 13;

  public static final int PSC = 14;
  public static final int PSD = 15;
  public static final int PSC_W = 16;
  public static final int PSD_W = 17;
  public static final int PSC_S = 18;
  public static final int PSD_S = 19;
  public static final int PSC_R = 20;
  public static final int PSD_R = 21;

  public static final int LOSS = 22;
  public static final int AIS = 23;
  public static final int SAS = 24;
  public static final int LBC = 25;

  public static final int OPT = 26;
  public static final int OPR = 27;

  public static final int PJC_DIFF = 28;
  public static final int PJCS_PDET = 29;
  public static final int PJCS_PGEN = 30;

  

  /*****************************
   * PM Data Types
   ****************************/
  public final static int PM_S = 0;

  public final static int PM_L = 1;
  public final static int PM_LFE = 2;

  public final static int PM_P = 3;
  public final static int PM_PFE = 4;

  public final static int PM_V = 5;
  public final static int PM_VFE = 6;

  public final static int PM_EL = 7;
  public final static int PM_ELFE = 8;

  public final static int PM_EP = 9;
  public final static int PM_EPFE = 10;

  /*
   * All types below this point are for near end physical.
   */
  
  public final static int PM_PHYS = 11;
  public final static int PM_EP_PBIT = 12;
  public final static int PM_EP_CPBIT = 13;

  /**
   * Another index space starting at 0, running through LDCC_TERM = 10.
   */
  public final static int STS = 0;
  public final static int VT = 1;

  public final static int LINE = 2;
  public final static int SECTION = 3;
  public final static int TDM_TYPE = 4;
  public final static int TUNNEL_TERM = 5;
  public final static int LAP = 6;
  public final static int AU4 = 7;
  public final static int DCC_TERM = 8;
  public final static int PDIP = 9;
  public final static int LDCC_TERM = 10;

  // Ring types start here... short names:

  protected String[] RingTerms_ = null;

  /**
   * Indices into RingTerms_, read through getRingTerms.
   */
  public final static int UPSR = 0;
  public final static int BLSR = 1;
  public final static int LAPS = 2;

  // ************Start section for actual line coding types

  public final static int JBZS = 0;
  public final static int B8ZS = 1;
  public final static int HDB3 = 2;
  public final static int AMI = 3;
  public final static int ZBTSI = 4;
  public final static int B6ZS = 5;
  public final static int B3ZS = 6;

  /**
   * ESF and D4 restart at 0, apart from the line coding values above.
   */
  public final static int ESF = 0;
  public final static int D4 = 1;

  /*********************************
   * this array is for general physical link terms (akin to card names)
   */

  protected String[] PhysicalLinkTerms_ = null;
  protected String[] LineCoding_ = null;
  protected String[] LineType_ = null;
  protected String[] LinkPhysicalType_ = null;
  protected String[] AddCardType_ = null;
  protected String[] AddFamilyType_ = null;
  protected String[] AdminStateTerms_ = null;
  protected String[] ServiceStateTerms_ = null;
  protected String[] PrimaryStateTerms_ = null;
  protected String[] NetPartialAdminStateTerms_ = null;
  /**
   * Holds service state codes of 100 and above, stored at code minus 100. getTermForServiceState
   * reads it without a null check, so it must be filled whenever such codes can occur.
   */
  protected String[] NonStandardServiceStateTerms = null;
  public final static int OPTICAL = 0;
  public final static int ELECTRICAL = 1;
  public final static int ETHERNET = 2;
  public final static int DWDM = 3;
  public final static int OADM = 4;
  public final static int OSC = 5;
  public final static int AMPLI = 6;
  public final static int MD = 7;
  public final static int WXC = 8;
  public final static int OTHER = 9;
  public final static int MESH = 10;

  public final static int F_DWDM = 0;

  
  public static final int IS = 0;
  public static final int OOS_DSBLD = 1;
  public static final int OOS_MT = 2;
  public static final int IS_AINS = 3;
  public static final int OOS_OOG = 4;

  public static final int OOS_DSBLD_PARTIAL = 0;
  public static final int OOS_MT_PARTIAL = 1;
  public static final int IS_AINS_PARTIAL = 2;
  public static final int IS_PARTIAL= 3;

  // Use to store the default terminology object
  protected static TDMTerminology DefaultTerminology_ = null;

  /**
   * Protected, so instances come only from subclasses.
   */
  protected TDMTerminology() {
  }

  /**
   * With nothing registered, this falls back to SONETTDMTerminology.instance() without storing it.
   * A later setDefault with an SDH terminology therefore still succeeds, and until then the
   * environment reads as SONET.
   */
  public static TDMTerminology getDefault() {
    TDMTerminology term;
    if (DefaultTerminology_ == null) {
      term = SONETTDMTerminology.instance();
    } else {
      term = DefaultTerminology_;
    }
    return term;
  }

  // This must be called once to initialize the static system.
  public static void setDefault(TDMTerminology tdmTerminology) {
    // Null is refused outright, so DefaultTerminology_ can only move from null to one non-null
    // instance.
    if (tdmTerminology == null) {
      throw new IllegalArgumentException("The TDMTerminology should not be set to null!");
    } else if (DefaultTerminology_ == null) {
      DefaultTerminology_ = tdmTerminology;
      // Assignment comes first, so any getDefault call made during staticInitialize already
      // returns the new instance. The call runs only on the first registration.
      DefaultTerminology_.staticInitialize();
    } else if (tdmTerminology != DefaultTerminology_) {
      throw new IllegalStateException("The network is not an all SONET or all SDH network!");
    }
  }

  /**
   * initialize() is called to perform instance initialization of the
   * terminology tables.
   */
  protected abstract void initialize();

  /**
   * staticInitialize() is called by setDefault() when the terminology is
   * registered, to force any static (class) part of the initialization
   * process.
   */
  protected abstract void staticInitialize();

  /*
   * Network state methods
   */

  public static boolean isSonetEnvironment() {
    // Goes through getDefault, so this is true before any terminology is registered.
    return getDefault() instanceof SONETTDMTerminology;
  }

  public static boolean isSdhEnvironment() {
    // False until an SDH terminology is registered. At most one of the two checks can be true.
    return getDefault() instanceof SDHTDMTerminology;
  }

  public abstract String getTdmHoTerm(int nNum);

  /**
   * A table that was never filled gives IllegalArgumentException. An index outside a filled table
   * gives ArrayIndexOutOfBoundsException instead.
   */
  String getFrameTerm(int nNum) throws IllegalArgumentException {
    String sRet;
    if (FrameTerms_ == null) {
      throw new IllegalArgumentException("Frame terminology support is missing.");
    } else {
      sRet = FrameTerms_[nNum];
    }
    return sRet;
  }

  public String getVirtualContainerTerm(int nNum) throws IllegalArgumentException {
    String sRet;
    if (VirtualContainerTerms_ == null) {
      throw new IllegalArgumentException("Virtual container terminology support is missing.");
    } else {
      sRet = VirtualContainerTerms_[nNum];
    }
    return sRet;
  }

  String getVGroupTerm(int nNum) throws IllegalArgumentException {
    String sRet;
    if (VGroupTerms_ == null) {
      throw new IllegalArgumentException("Virtual container terminology support is missing.");
    } else {
      sRet = VGroupTerms_[nNum];
    }
    return sRet;
  }

  /*
   * Maps a card index to its equipment type, or -1 when there is none.
   */
  public int getEqTypeFromIndex(int nID) {
    int nRet;

    // Only the twelve card indices OC3 through OC12_STM4_4PORT have a mapping. Every later card
    // index, and any other int, falls to -1. For example, DS3 (7) gives 6 and STM1E (13) gives -1.
    switch (nID) {
    case OC3:
      nRet = 9;
      break;
    case OC12:
      nRet = 10;
      break;
    case OC48:
      nRet = 11;
      break;
    case OC192:
      nRet = 60;
      break;
    case XCVT:
      nRet = 43;
      break;
    case DS1:
      nRet = 4;
      break;
    case DS1N:
      nRet = 5;
      break;
    case DS3:
      nRet = 6;
      break;
    case DS3N:
      nRet = 7;
      break;
    case DS3I:
      nRet = 66;
      break;
    case DS3IN:
      nRet = 67;
      break;
    case OC12_STM4_4PORT:
      nRet = 85;
      break;
    default:
      nRet = -1;
    }

    return nRet;
  }

  /**
   * This method will return the index of the last defined card.
   */
  public int getLastCardIndex() {
    // Returns the constant, not the length of any subclass table.
    return LAST_CARD_INDEX;
  }

  public String getCardName(int index) throws IllegalArgumentException {
    if (CardNames_ == null)
      throw new IllegalArgumentException("Card name terminology support is missing.");
    // This check runs before the range check, so a table of the wrong length fails even for an
    // index that would be valid. For example, a 21-entry table rejects index 0.
    if (CardNames_.length != LAST_CARD_INDEX + 1)
      throw new IllegalArgumentException(
          "Card name terminology support is invalid because the card reference lengths do not match.");
    if (index < 0 || index > LAST_CARD_INDEX)
      throw new IllegalArgumentException("The card name index " + index + " is invalid.");
    return CardNames_[index];

  }

  /**
   * Only the null table is checked; an index outside the table raises
   * ArrayIndexOutOfBoundsException.
   */
  public String getPmStat(int index) throws IllegalArgumentException {
    if (PmStats_ == null)
      throw new IllegalArgumentException("PM statistics terminology support is missing.");
    return PmStats_[index];
  }

  public String getEqType(int index) {
    // In this class every index yields null.
    return null;
  }

  public String getPmStatType(int index) throws IllegalArgumentException {
    if (PmStatTypes_ == null)
      throw new IllegalArgumentException("PM statistics type terminology support is missing.");
    return PmStatTypes_[index];
  }

  /**
   * This method will build the PM column name for the given PM statistic
   * index (PmStats_) and PM type.
   */
  public abstract String createPmColumnName(int nPmStat, int nPmType);

  /**
   * This getter and the ones below return a fixed marker string when their table is unfilled,
   * instead of throwing. An out-of-range index on a filled table still raises
   * ArrayIndexOutOfBoundsException.
   */
  public String getGeneralTerms(int i) {
    if (GeneralTerms_ == null) {
      return "ErrorNoGeneralTermAvail";
    } else {
      return GeneralTerms_[i];
    }
  }

  public String getRingTerms(int nIndex) {

    if (RingTerms_ == null) {
      return "ErrorNoRingTermAvail";
    }
    return RingTerms_[nIndex];
  }

  public String getLineCoding(int nIndex) {

    if (LineCoding_ == null) {
      return "ErrorNoLineCoding";
    }
    return LineCoding_[nIndex];
  }

  public String getLineType(int nIndex) {

    if (LineType_ == null) {
      return "ErrorNoLineType";
    }
    return LineType_[nIndex];
  }

  public String getTermForPhysicalLink(int nIndex) {
    String sRet = "OC???";
    if (PhysicalLinkTerms_ != null) {
      sRet = PhysicalLinkTerms_[nIndex];
    }
    return sRet;
  }

  public String getTermForAddCard(int nIndex) {
    String sRet = "!ERROR!";
    if (AddCardType_ != null) {
      sRet = AddCardType_[nIndex];
    }
    return sRet;
  }

  public String getTermForAddFamilyCard(int nIndex) {
    String sRet = "!ERROR!";
    if (AddFamilyType_ != null) {
      sRet = AddFamilyType_[nIndex];
    }
    return sRet;
  }

  public String getTermForAdminState(int nIndex) {
    String sRet = "!ERROR!";
    if (AdminStateTerms_ != null) {
      sRet = AdminStateTerms_[nIndex];
    }
    return sRet;
  }

  public String getTermForPartialAdminState(int nIndex) {
    String sRet = "!ERROR!";
    if (NetPartialAdminStateTerms_ != null) {
      sRet = NetPartialAdminStateTerms_[nIndex];
    }
    return sRet;
  }

  public String getTermForServiceState(int nIndex) {
    String sRet = "!ERROR!";
    if (ServiceStateTerms_ != null) {
      // The special codes apply only once ServiceStateTerms_ is filled; otherwise "!ERROR!" comes
      // back even for -1.
      if (nIndex == -1) {
        sRet = "UNKNOWN";
      } else if (nIndex >= 100) {
        sRet = NonStandardServiceStateTerms[nIndex-100];
      } else {
        sRet = ServiceStateTerms_[nIndex];
      }
    }
    return sRet;
  }

  public String getTermForPrimaryState(int nIndex) {
    String sRet = "!ERROR!";
    if (PrimaryStateTerms_ != null) {
      sRet = PrimaryStateTerms_[nIndex];
    }
    return sRet;
  }

  public static int getHoCircuitType() {
    // Yields 1 under SONET and 4 otherwise; the low-order and tunnel variants below follow the
    // same pattern with 2/5 and 3/6.
    return (isSonetEnvironment()) ? 1
        : 4;
  }

  public static int getLoCircuitType() {
    return (isSonetEnvironment()) ? 2
        : 5;
  }

  public static int getTunnelCircuitType() {
    return (isSonetEnvironment()) ? 3
        : 6;
  }

  public static boolean isHoCircuitType(int ckt_type) {
    // Does not consult the default terminology: a null lookup result gives false, and otherwise
    // the found type answers.
    ICircuitType circuitType =
        CircuitType.getCircuitType(ckt_type);
    return (circuitType == null) ? false : circuitType.isHoCircuitType();
  }

  public static boolean isLoCircuitType(int ckt_type) {
    ICircuitType circuitType =
        CircuitType.getCircuitType(ckt_type);
    return (circuitType == null) ? false : circuitType.isLoCircuitType();
  }

  public static boolean isTunnelCircuitType(int ckt_type) {
    ICircuitType circuitType =
        CircuitType.getCircuitType(ckt_type);
    return (circuitType == null) ? false : circuitType.isTunnelCircuitType();
  }

  public boolean isLoCircuitSize(int ckt_size) {
    // 0 selects SONET sizing, 1 selects SDH sizing
    int sonetOrSdh = (isSonetEnvironment()) ? 0
        : 1;
    // Although this is an instance method, the SONET/SDH choice comes from the static default, not
    // from this object.
    ICircuitSize circuitSize =
        CircuitSize.getCircuitSize(ckt_size);
    return (circuitSize == null) ? false : circuitSize.isLo(sonetOrSdh);
  }

  public static int getTunnelCircuitSize() {
    // Yields 1 under SONET and 12 otherwise.
    return (isSonetEnvironment()) ? 1
        : 12;
  }

  // give the width of a VT circuit given its size
  public static int size2widthOfVtCircuit(int circuit_size) {
    int width;
    
    ICircuitSize circuitSize =
        CircuitSize.getCircuitSize(circuit_size);
    // An unknown size is reported as IllegalArgumentException naming the size, rather than
    // returning a default width.
    if (circuitSize != null) {
      width = circuitSize.size2widthOfLoCircuit();
    } else {
      throw new IllegalArgumentException("The circuit size " + circuit_size + " is unknown.");
    }
    return width;
  }

  // give the VT size for a given width
  public static int width2sizeOfVtCircuit(int width) {
    // The lookup result is dereferenced directly, and its enum value is returned as the size.
    return CircuitSize.width2sizeOfLoCircuit(width).getEnum();
  }

  public String getCircuitTypeString(ICircuitType circuitType) {
    // Ethernet circuit types take this terminology's ethernetTerm, which is empty when unset. All
    // other types take their own protocol-independent string.
    return (circuitType.isEthernetCircuitType()) ? getEthernetTypeTerm()
        : circuitType.getProtocolIndepCktTypeStr();
  }

  public String getCircuitTypeShortString(ICircuitType circuitType) {
    return (circuitType.isEthernetCircuitType()) ? getEthernetTypeTerm()
        : circuitType.getProtocolIndepCktTypeShortStr();
  }

  /**
   * Shared static codes and tables start as -1 or null, which mark that they have not been
   * assigned.
   */
  public static int[] circuitTypes = null;
  public static int highOrderCircuitType = -1;
  public static int lowOrderCircuitType = -1;
  public static int tunnelCircuitType = -1;
  public static int ethernetCircuitType = -1;
  public static int loAggCircuitType = -1;
  public static int[] circuitSizes = null;
  public static int[] highOrderCircuitSizes = null;
  public static int[] lowOrderCircuitSizes = null;
  public static int baseHighOrderCircuitSize = -1;
  public static int tunnelCircuitSize = -1;
  public static int ethernetCircuitSize = -1;
  public static int loAggCircuitSize = -1;
  protected String ethernetTerm = null;

  public String getEthernetTypeTerm() {
    // Never returns null; an unset term becomes the empty string.
    return (ethernetTerm != null) ? ethernetTerm : "";
  }

  public abstract String getBackplaneTerm(boolean primary);

  public String getLinkPhysicalTypeTerm(int type) {
    String physicalTypeTerm;
    try {
      // An out-of-range type is rethrown as IllegalArgumentException naming the type.
      physicalTypeTerm = LinkPhysicalType_[type];
    } catch (ArrayIndexOutOfBoundsException e) {
      throw new IllegalArgumentException("The physical type: " + type + " is unknown.");
    }
    return physicalTypeTerm;
  }

  public abstract String getUnitSizedTdmHOTerm();

  public abstract String getDs1PortStringTerm(int portsPerSlot, int eqType);

  public String getDs3PortStringTerm(int portsPerSlot, int eqType) {
    switch (eqType) {
    default:
      return "";
    case 233:
    case 234:
      // Only eqType 233 or 234 with portsPerSlot / 3 == 0 yields "(1-3)". Integer division makes
      // that true for portsPerSlot -2 through 2, so 2 gives "(1-3)" and 3 gives "". Every other
      // combination returns "".
      switch (portsPerSlot / 3) {
      case 0:
        return "(1-3)";
      }
    }
    return "";
  }
}
