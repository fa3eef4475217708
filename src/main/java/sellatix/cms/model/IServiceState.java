package sellatix.cms.model;

import sellatix.cms.fv.IFvServiceState;
import sellatix.util.TDMTerminology;

import java.io.Serializable;

/**
 * Service state types and PST values of these types.
 */
public interface IServiceState extends IFvServiceState, Serializable {
    /**
     * Constant representing the unknown state.
     */
    public static final int UNKNOWN_STATE_TYPE = -1;

    /**
     * Constant representing a service state with null values in the PST and PSS
     * fields.
     */
    public static final int NULL_STATE_TYPE = -2;

    /**
     * Constant representing the IS-NR state.
     */
    public static final int IS_NR_TYPE = 0;

    /**
     * Constant representing the OOS-AU,AINS state.
     */
    public static final int OOS_AU_AINS_TYPE = 1;

    /**
     * Constant representing the OOS-MA,DSBLD state.
     */
    public static final int OOS_MA_DSBLD_TYPE = 2;

    /**
     * Constant representing the OOS-MA,MT state.
     */
    public static final int OOS_MA_MT_TYPE = 3;

    /**
     * Constant representing the OOS-MA,LPBK-MT state.
     */
    public static final int OOS_MA_LPBK_MT_TYPE = 4;

    /**
     * Constant representing the OOS-AU,AINS,MEA state.
     */
    public static final int OOS_AU_AINS_MEA_TYPE = 5;

    /**
     * Constant representing the OOS-AU,AINS,SWDL state.
     */
    public static final int OOS_AU_AINS_SWDL_TYPE = 6;

    /**
     * Constant representing the OOS-AU,AINS,UEQ state.
     */
    public static final int OOS_AU_AINS_UEQ_TYPE = 7;

    /**
     * Constant representing the OOS-AU,MEA state.
     */
    public static final int OOS_AU_MEA_TYPE = 8;

    /**
     * Constant representing the OOS-AU,SWDL state.
     */
    public static final int OOS_AU_SWDL_TYPE = 9;

    /**
     * Constant representing the OOS-AU,UEQ state.
     */
    public static final int OOS_AU_UEQ_TYPE = 10;

    /**
     * Constant representing the OOS-AUMA,MEA,MT state.
     */
    public static final int OOS_AUMA_MEA_MT_TYPE = 11;

    /**
     * Constant representing the OOS-AUMA,MEA,UAS state.
     */
    public static final int OOS_AUMA_MEA_UAS_TYPE = 12;

    /**
     * Constant representing the OOS-AUMA,MT,UEQ state.
     */
    public static final int OOS_AUMA_MT_UEQ_TYPE = 13;

    /**
     * Constant representing the OOS-AUMA,MT,SWDL state.
     */
    public static final int OOS_AUMA_MT_SWDL_TYPE = 14;

    /**
     * Constant representing the OOS-AUMA,UAS state.
     */
    public static final int OOS_AUMA_UAS_TYPE = 15;

    /**
     * Constant representing the OOS-AUMA,UAS,UEQ state.
     */
    public static final int OOS_AUMA_UAS_UEQ_TYPE = 16;

    /**
     * Constant representing the OOS-MA,DSBLD,OOG state.
     */
    public static final int OOS_MA_DSBLD_OOG_TYPE = 17;

    /**
     * Constant representing the OOS-MA,MT,OOG state.
     */
    public static final int OOS_MA_MT_OOG_TYPE = 18;

    /**
     * Constant representing the OOS-MA,LPBK-MT,OOG state.
     */
    public static final int OOS_MA_LPBK_MT_OOG_TYPE = 19;

    /**
     * Constant representing the OOS-MA,FLT,MT state.
     */
    public static final int OOS_MA_FLT_MT_TYPE = 20;

    /**
     * Constant representing the OOS-MA,FLT,LPBK-MT state.
     */
    public static final int OOS_MA_FLT_LPBK_MT_TYPE = 21;

    /**
     * Constant representing the OOS-AU,FLT state.
     */
    public static final int OOS_AU_FLT_TYPE = 22;

    /**
     * Constant representing the OOS-AU,AINS,FLT state.
     */
    public static final int OOS_AU_AINS_FLT_TYPE = 23;

    /**
     * Constant representing the OOS-AU,FLT,OOG state.
     */
    public static final int OOS_AU_FLT_OOG_TYPE = 24;

    /**
     * Constant representing the OOS-AUMA,FLT,MT state.
     */
    public static final int OOS_AUMA_FLT_MT_TYPE = 25;

    /**
     * Constant representing the OOS-AUMA,FLT,LPBK-MT state.
     */
    public static final int OOS_AUMA_FLT_LPBK_MT_TYPE = 26;

    /**
     * Constant representing the OOS-AUMA,FLT,MT,OOG state.
     */
    public static final int OOS_AUMA_FLT_MT_OOG_TYPE = 27;

    /**
     * Constant representing the OOS-AUMA,FLT,LPBK-MT,OOG state.
     */
    public static final int OOS_AUMA_FLT_LPBK_MT_OOG_TYPE = 28;

    /**
     * Constant representing the OOS-AU,AINS,FLT,OOG state.
     */
    public static final int OOS_AU_AINS_FLT_OOG_TYPE = 29;

    /**
     * Constant representing the OOS-MA,FLT,MT,OOG state.
     */
    public static final int OOS_MA_FLT_MT_OOG_TYPE = 30;

    /**
     * Constant representing the initial value of the pseudo service states.
     */
    public static final int PSEUDO_SERVICE_STATE_START = 100;

    /**
     * Pseudo service state type UP.
     */
    public static final int UP = 100;

    /**
     * Pseudo service state type DOWN.
     */
    public static final int DOWN = 101;

    /**
     * Pseudo service state type IS.
     */
    public static final int IS = 102;

    /**
     * Pseudo service state type OOS.
     */
    public static final int OOS = 103;

    /**
     * Pseudo service state type OOS_DSBLD.
     */
    public static final int OOS_DSBLD = 104;

    /**
     * Pseudo service state type OOS_AU.
     */
    public static final int OOS_AU_TYPE = 105;

    /**
     * Constant representing the IS-NR PST value.
     */
    public static final int PST_IS_NR = 0;

    /**
     * Constant representing the OOS-MA PST value.
     */
    public static final int PST_OOS_MA = 1;

    /**
     * Constant representing the OOS-AU PST value.
     */
    public static final int PST_OOS_AU = 2;

    /**
     * Constant representing the OOS-AUMA PST value.
     */
    public static final int PST_OOS_AUMA = 3;

    /**
     * This overloads equals rather than overriding equals(Object). A call through an Object
     * reference, such as a lookup in a HashSet or a map key comparison, never reaches this method.
     */
    public boolean equals(IServiceState aServiceState);

    /**
     * The argument is a type code from this interface, not a PST value. Real states run 0 to 30,
     * pseudo states 100 to 105, UNKNOWN_STATE_TYPE is -1 and NULL_STATE_TYPE is -2.
     */
    public boolean equals(int aServiceStateType);

    /**
     * Returns one of the type codes above. PSEUDO_SERVICE_STATE_START equals UP (100), so any type
     * of 100 or more is a pseudo state. Type codes and the PST_ values from getPSTValue overlap
     * numerically but mean different things: 1 is OOS_AU_AINS_TYPE as a type but PST_OOS_MA as a
     * PST. Keep the two kinds of value apart.
     */
    public int getType();

    /**
     * Return a String representation of the Service State using a specific
     * Telecom Terminology.
     */
    public String toString(TDMTerminology tdmTerminology);

    /**
     * Converts the service state into its PST value (one of the PST_ constants)
     * 
     * @return the PST value
     */
    public int getPSTValue();
}
