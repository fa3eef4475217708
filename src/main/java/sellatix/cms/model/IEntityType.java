/*
 * Assigns an int code to each entity type, with no two constants sharing a value. Codes are
 * neither contiguous nor in ascending order through the file: values such as 9, 16, 31, 72 and 104
 * to 118 have no constant, and the five DWDM codes at the end fill gaps below 50. Two runs are
 * marked to stay adjacent, so their codes are consecutive.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IEntityType extends Serializable {

	/**
	 * NE is 0, the default of an unset int field, so such a field reads as NE.
	 */
	public static final int NE = 0;
	public static final int OCHNC_CONN = 1;

	public static final int BACKPLANE = 2;
	public static final int OSC_RING = 3;

	public static final int EQPT = 4;
	public static final int PORT = 5;
	public static final int OCN = 6;
	public static final int AIP = 7;
	public static final int FAN_TRAY = 8;

	public static final int DS3 = 10;
	public static final int ALM_EXP_PANEL = 11;
	public static final int ALM_IF_EXTNSN = 12;
	public static final int STS_MON = 13;
	public static final int DWDM_OPTICS = 14;

	public static final int STS_TERM = 15;

	public static final int DWDM_FEC = 17;
	public static final int PS_STS = 18;
	public static final int DWDM_8B10B = 19;
	public static final int XC_STS = 20;

	public static final int BITS = 21;
	public static final int DWDM_OTN = 22;
	public static final int NE_SYNCHREF = 23;

	public static final int EXT_SYNCHREF = 25;

	public static final int ENVALRM = 27;
	public static final int ENVCTRL = 28;

	//keep the following four adjacent
	public static final int DWDM_CLIENT = 32;
	/**
	 * DWDM_CLIENT through NE_RING hold 32 to 35 with no gap; a range test from 32 to 35 covers
	 * exactly these four, so renumbering any of them or inserting a code inside the run changes
	 * what such a test matches.
	 */
	public static final int DWDM_TRUNK = 33;
	public static final int OCH_TERM = 34;
	public static final int NE_RING = 35;

	public static final int AOTS = 36;
	public static final int DS1 = 38;
	public static final int VT_MON = 40;
	public static final int VT_TERM = 41;

	public static final int F_UDC = 42;
	public static final int MS_UDC = 43;
	public static final int UCP_CIRCUIT = 47;
	public static final int UCP_IPCC = 48;

	public static final int UCP_NEIGHBOR = 49;
	public static final int EC1_12 = 50;
	public static final int PS_VT = 52;
	public static final int E100T = 53;

	public static final int E1000F = 54;
	public static final int ETHER_BRIDGE = 55;
	public static final int L2SC_100 = 56;
	public static final int L2SC_GIG = 57;

	public static final int OTS = 58; // dwdm optics
	public static final int E1 = 59;
	public static final int OMS = 60; // dwdm optics
	public static final int OCH = 61; // dwdm optics

	public static final int E3 = 62;
	public static final int E4 = 63;
	public static final int STM1E = 64;
	public static final int DS3I = 65;

	public static final int G1000 = 66; //Gige
	public static final int PWR = 67; //Power supply etc
	public static final int STS_TERM_VCAT = 68;
	public static final int VT_TERM_VCAT = 69;

	public static final int VCAT_GROUP = 70;
	public static final int FCMR = 71;
	public static final int ML2 = 73;
	public static final int PPM = 74;

	//PPM module entityTypes 75-79
	public static final int GE = 75; // Gigabit Ethernet port
	public static final int FC = 76; // Fibre Channel
	public static final int TWOR = 77;
	public static final int ISC = 78;
	/**
	 * ESCON at 79 closes the 75 to 79 run and BIC at 80 follows directly, so a check for that run
	 * has to stop at 79.
	 */
	public static final int ESCON = 79;

	public static final int BIC = 80;
	public static final int GFP = 82;
	public static final int GIGE = 83;

	public static final int POS = 84;
	public static final int CAP = 85;
	public static final int ML_FX_100 = 88;
	public static final int CE1000 = 90;
	public static final int SHELF = 92;

	//keep the following 5 adjacent
	public static final int LMP = 93;
	/**
	 * LMP through ETHER hold 93 to 97 consecutively; 92 and 99 are SHELF and CEMR, and 98 has no
	 * constant.
	 */
	public static final int LMP_CONTROL_CHANNEL = 94;
	public static final int LMP_TE_LINK = 95;
	public static final int LMP_DATA_LINK = 96;
	public static final int ETHER = 97;

	public static final int CEMR = 99;
	public static final int MLMR = 100;
	public static final int PASSIVE_EQPT = 101;

	public static final int PASSIVE_OTS = 102;
	public static final int PASSIVE_OCH = 103;

	/**
	 * OC3 through OC768 are consecutive, 119 to 123.
	 */
	public static final int OC3 = 119;
	public static final int OC12 = 120;
	public static final int OC48 = 121;
	public static final int OC192 = 122;
	public static final int OC768 = 123;

	public static final int FORTY_GE = 124;
	public static final int EC1 = 130;
	public static final int RPR = 131;
	public static final int OTU2 = 132;
	public static final int FE = 133;
	public static final int E_T = 134;
	public static final int IB = 135;

	/**
	 * Out of numeric order: 24 and 26 sit between NE_SYNCHREF (23), EXT_SYNCHREF (25) and ENVALRM
	 * (27).
	 */
	public static final int DWDM_SFP = 24;
	public static final int DWDM_SCL = 26;

	/**
	 * 29 and 30 fall between ENVCTRL (28) and DWDM_CLIENT (32); 45 falls between MS_UDC (43) and
	 * UCP_CIRCUIT (47).
	 */
	public static final int DWDM_TCM1 = 29;
	public static final int DWDM_TCM2 = 30;
	public static final int DWDM_PM = 45;

} // end interface IEntityType
