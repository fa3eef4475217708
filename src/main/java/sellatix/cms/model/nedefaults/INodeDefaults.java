/*
 * Shared constants: int thresholds given once per 15-minute interval and once per day, their
 * String forms, and dotted defaults keys under a CTC or NODE prefix. The int values and the
 * literal keys are compile-time constants, so classes that read them copy the values in when
 * compiled and must be rebuilt after a change. The S_ strings come from Integer.toString calls, so
 * they are set once when the interface initializes and are read at run time.
 */
package sellatix.cms.model.nedefaults;

public interface INodeDefaults 
{

	 /**
	  * 900 seconds is 15 × 60; each 15-minute int here has a daily twin 96 times larger further
	  * down.
	  */
	 static final int secIn15min       = 900;
	 static final int psc15min         = 600;
	 static final int fc15min          =  72;
	 static final int dsnFc15min       =  90;
    static final int pj15min          = 7200000;
	 static final int pjd15min         = 14400000;

	 /**
	  * 86400 is 96 × 900, and every daily value below uses the same factor, for example psc1day
	  * 57600 = 96 × 600 and fc1day 6912 = 96 × 72.
	  */
	 static final int secIn1day        = 86400;
	 static final int psc1day          = 57600;
	 static final int fc1day           =  6912;
	 static final int dsnFc1day        =  8640;
	 static final int pj1day           = 691200000;
	 /**
	  * The pjd values are twice the pj values; 1382400000 is already more than half of
	  * Integer.MAX_VALUE (2147483647), so doubling it in int arithmetic overflows.
	  */
	 static final int pjd1day          = 1382400000;

	// next are a redundancy to provide values as Strings when 
	// using PM conversions, so they were computed once 
	static final int cvp15min = 287100;
	/**
	 * 27561600 is 96 × 287100, the same 15-minute-to-day factor used above.
	 */
	static final int cvp1day = 27561600;

	/**
	 * Integer.toString gives plain decimal text with no separators, for example S_secIn15min is
	 * "900" and S_pjd1day is "1382400000".
	 */
	static final String S_secIn15min = Integer.toString(secIn15min);
	static final String S_secIn1day = Integer.toString(secIn1day);
	static final String S_psc15min = Integer.toString(psc15min);
	static final String S_psc1day = Integer.toString(psc1day);
	static final String S_fc15min = Integer.toString(fc15min);
	static final String S_dsnFc15min = Integer.toString(dsnFc15min);
	static final String S_fc1day = Integer.toString(fc1day);
	static final String S_dsnFc1day = Integer.toString(dsnFc1day);
	static final String S_pj15min = Integer.toString(pj15min);
	static final String S_pj1day = Integer.toString(pj1day);
	static final String S_pjd15min = Integer.toString(pjd15min);
	static final String S_pjd1day = Integer.toString(pjd1day); 
	static final String S_cvp15min = Integer.toString(cvp15min);
	static final String S_cvp1day = Integer.toString(cvp1day);
	
	 /**
	  * Keys are dotted names under a CTC. or NODE. prefix; CTC_DEFAULTS_NAME holds "CTC", the same
	  * text as the first prefix.
	  */
	 static final String CIRCUITS_AUTO_ROUTE_DEFAULT_OVERRIDABLE = "CTC.circuits.RouteAutomaticallyDefaultOverridable";
	 static final String CIRCUITS_AUTO_ROUTE_DEFAULT = "CTC.circuits.RouteAutomatically";
	 static final String CIRCUITS_AUTO_ROUTE = "CTC.circuits.AutoRoute";
	 static final String CTC_DEFAULTS_NAME = "CTC";
	 static final String NODE_DEFAULTS_NAME = "NodeDefaults";
	 static final String CIRCUITS_CREATE_LIKE_TL1 = "CTC.circuits.CreateLikeTL1";
	 static final String NETWORK_MAP = "CTC.network.Map";
	 static final String NETWORK_MAP_DOMAIN_POLICY = "CTC.network.LocalDomainCreationAndViewing";
	 static final String DEFAULTS_DESCRIPTION = "NODE.general.DefaultsDescription";
	 static final String CIRCUITS_SEND_PDIP = "NODE.circuits.SendPDIP";
	 static final String NODE_CIRCUITS_STATE = "NODE.circuits.State";
	 static final String CIRCUITS_UPSR_GO_RETURN_ROUTING = "NODE.circuits.upsr.ProvisionWorkingGoAndReturnOnPrimaryPath";
	 static final String CIRCUITS_UPSR_REVERSION = "NODE.circuits.upsr.ReversionTime";
	 static final String CIRCUITS_UPSR_REVERTIVE = "NODE.circuits.upsr.Revertive";
	 static final String CIRCUITS_UPSR_STS_SDBER = "NODE.circuits.upsr.STS_SDBER";
	 static final String CIRCUITS_UPSR_STS_SFBER = "NODE.circuits.upsr.STS_SFBER";
	 static final String CIRCUITS_UPSR_SWITCH_ON_PDIP = "NODE.circuits.upsr.SwitchOnPDIP"; 
	 static final String CIRCUITS_UPSR_VT_SDBER = "NODE.circuits.upsr.VT_SDBER";
	 static final String CIRCUITS_UPSR_VT_SFBER = "NODE.circuits.upsr.VT_SFBER";
	 /**
	  * Same suffix as CIRCUITS_CREATE_LIKE_TL1 but under NODE., so they are different keys;
	  * CIRCUITS_STATE and NODE_CIRCUITS_STATE pair up the same way.
	  */
	 static final String CIRCUITS_LIKE_TL1 = "NODE.circuits.CreateLikeTL1";
	 static final String CIRCUITS_STATE = "CTC.circuits.State";
	 static final String ONE_PLUS_ONE_BIDIRECTIONAL = "NODE.protection.1+1.BidirectionalSwitching";
	 static final String ONE_PLUS_ONE_REVERTIVE = "NODE.protection.1+1.Revertive";
	 static final String ONE_PLUS_ONE_REVERSION = "NODE.protection.1+1.ReversionTime";
	 static final String ONE_PLUS_ONE_RECOVERY_GUARD_TIMER = "NODE.protection.1+1.RecoveryGuardTimer";
	 static final String ONE_PLUS_ONE_VERIFY_GUARD_TIMER = "NODE.protection.1+1.VerifyGuardTimer";
	 static final String ONE_PLUS_ONE_DETECTION_GUARD_TIMER = "NODE.protection.1+1.DetectionGuardTimer";
	 static final String BLSR_RING_REVERTIVE = "NODE.protection.blsr.RingRevertive";
	 static final String BLSR_RING_REVERSION = "NODE.protection.blsr.RingReversionTime";
	 static final String BLSR_SPAN_REVERTIVE = "NODE.protection.blsr.SpanRevertive";
	 static final String BLSR_SPAN_REVERSION = "NODE.protection.blsr.SpanReversionTime";
	 static final String Y_CABLE_BIDIRECTIONAL = "NODE.protection.ycable.BidirectionalSwitching";
	 static final String Y_CABLE_REVERTIVE = "NODE.protection.ycable.Revertive";
	 static final String Y_CABLE_REVERSION = "NODE.protection.ycable.ReversionTime";
	 /**
	  * The SONET and SDH keys differ in both the path segment and the final name, so neither can
	  * be built from the other by swapping one part.
	  */
	 static final String SONET_ALLOW_UPSR_OVER_ONE_PLUS_ONE = "NODE.circuits.upsr.AllowUpsrOverOnePlusOne"; 
	 static final String SDH_ALLOW_UPSR_OVER_ONE_PLUS_ONE = "NODE.circuits.sncp.AllowSncpOverOnePlusOne";

}
