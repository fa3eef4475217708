package sellatix.cms.model;

import java.io.Serializable;

/**
 * Codes are not ordered by bandwidth. For example, SIZE_STS_9C is 7 and comes after SIZE_STS_192C
 * at 6. Use compareBandWidth to rank sizes, not the numeric codes. isLo takes a size argument
 * instead of reading this object's size.
 */
public interface ICircuitSize extends Serializable {

    int SIZE_VT_1_5 = 0;
    int SIZE_STS_1 = 1;
    int SIZE_STS_3C = 2;
    int SIZE_STS_6C = 3;
    int SIZE_STS_12C = 4;
    int SIZE_STS_48C = 5;
    int SIZE_STS_192C = 6;
    int SIZE_STS_9C = 7;
    int SIZE_STS_24C = 8;
    int SIZE_VC_11 = 9;
    int SIZE_VC_12 = 10;
    int SIZE_VC_3 = 11;
    int SIZE_VC_4 = 12;
    int SIZE_VC_4_2C = 13;
    int SIZE_VC_4_3C = 14;
    int SIZE_VC_4_4C = 15;
    int SIZE_VC_4_8C = 16;
    int SIZE_VC_4_16C = 17;
    int SIZE_VC_4_64C = 18;
    int SIZE_OCHNC_NOSPEC = 19;
    int SIZE_OCHNC_MULTI = 20;
    int SIZE_OCHNC_2_5_NOFEC = 21;
    int SIZE_OCHNC_2_5_FEC = 22;
    int SIZE_OCHNC_10_NOFEC = 23;
    int SIZE_OCHNC_10_FEC = 24;
    int SIZE_STS_36C = 25;
    int SIZE_VC_4_12C = 26;
    int SIZE_STS_18C = 27;
    int SIZE_VC_4_6C = 28;
    /**
     * SIZE_NULL sits in the middle of the list at 29, and later codes continue past it, so it is
     * not an end marker.
     */
    int SIZE_NULL = 29;
    int SIZE_VT_2 = 30;
    int SIZE_OCH_TRAIL = 31;
    int SIZE_STS_96C = 32;
    int SIZE_VC_4_32C = 33;
    // aliases of the sizes above
    int SIZE_OCHNC_ENS = SIZE_OCHNC_NOSPEC;
    /**
     * Each alias equals an existing code and adds no new one. A switch cannot list both an alias
     * and its target, because duplicate case values do not compile.
     */
    int SIZE_OCHNC_MR = SIZE_OCHNC_MULTI;
    int SIZE_OCHNC_2_5G = SIZE_OCHNC_2_5_NOFEC;
    int SIZE_OCHNC_2_5G_FEC = SIZE_OCHNC_2_5_FEC;
    int SIZE_OCHNC_10G = SIZE_OCHNC_10_NOFEC;
    int SIZE_OCHNC_10G_FEC = SIZE_OCHNC_10_FEC;
    int SIZE_OCHCC = SIZE_OCH_TRAIL;

    /**
     * value of the correspondent enumeration of CmsEntity
     */
    int getEnum();
    /**
     * Returns String version of this circuit size, using definitions in CmsEntity.
     * @return String
     */
    String getCircuitSizeString();
    /**
     * get the size of the support path for the circuit (LO)
     */
    short size2widthOfLoCircuit();
    /**
     * get the size of the support path for the circuit (HO)
     */
    short size2widthOfHoCircuit();
    /**
     * verifies if it is a lo circuit type
     */
    boolean isLo(int circuitSize);
    /**
     * verify if ochnc size
     */
    boolean isOchnc();
    /**
     * Returned as a float, unlike the short and int width getters.
     */
    float getBandwidth();
    /**
     * Get the path width in term of HO paths.
     */
    int getHoPathWidth();
    /**
     * Return the equivalent HO min size based on Framing type.
     *
     * @param framingType ICircuitFramingType enum type
     * @return ics enum type
     */
    int getFramingTypeHoPathWidth(int framingType);
    /**
     * Performs comparison of two circuit sizes based upon their bandwidth.
     * @param circuitSize to compare to
     * @return -1 less, 0 same, 1 greater bandwidth
     */
    int compareBandWidth(ICircuitSize circuitSize);
    /*
     * Returns true if this is a Sonet Termination, VT, VC, STS,
     */
    boolean isSonetTerminationSize();
}
