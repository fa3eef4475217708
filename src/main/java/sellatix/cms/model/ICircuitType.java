package sellatix.cms.model;

import java.io.Serializable;

/**
 * Type codes 0 to 16, in declaration order, with no aliases. The predicates below overlap:
 * isVcatCircuitType covers both the HO and LO VCAT checks, and isHoCircuitType and
 * isTunnelCircuitType are separate tests that one type may pass together.
 */
public interface ICircuitType extends Serializable {
    static final int ETHERNET = 0;
    static final int STS_CIRCUIT = 1;
    static final int VT_CIRCUIT = 2;
    static final int VT_TUNNEL = 3;
    static final int VC_HO_PATH_CIRCUIT = 4;
    static final int VC_LO_PATH_CIRCUIT = 5;
    static final int VC_LO_PATH_TUNNEL = 6;
    static final int VT_AGGREGATION = 7;
    static final int VC_LO_PATH_AGGREGATION = 8;
    static final int OCHNC_CIRCUIT = 9;
    static final int STS_VCAT_CIRCUIT = 10;
    static final int VT_VCAT_CIRCUIT = 11;
    static final int VC_HO_PATH_VCAT_CIRCUIT = 12;
    static final int VC_LO_PATH_VCAT_CIRCUIT = 13;
    static final int OCHCC_CIRCUIT = 14;
    static final int OCH_TRAIL_TUNNEL_CIRCUIT = 15;
    static final int SVLAN_CIRCUIT = 16;
    /** 
     * translate string of the enumerations defined above
     * to IdL CircuitInfo types
     */
    public String getProtocolIndepCktTypeStr();

    /**
     * return abbreviated PI ckt type string
     */
    public String getProtocolIndepCktTypeShortStr();
    /**
     * verify if a high order circuit
     */
    public boolean isHoCircuitType();
    /**
     * verify if a low order circuit
     */
    public boolean isLoCircuitType();
    /**
     * verify if it is tunnel circuit
     */
    public boolean isTunnelCircuitType();
    /**
     * verify if it is ethernet circuit
     */
    public boolean isEthernetCircuitType();
    /**
     * If this is an Ethernet Lap Circuit.
     */
    public boolean isLAPCircuitType();

    /**
     * The family checks for Sonet, SDH and DWDM are independent of the order, tunnel and VCAT
     * checks, so a type can answer true to checks from both groups.
     */
    public boolean isSonetType();

    public boolean isSdhType();

    public boolean isDwdmType();
    /**
     * If this is an SVLAN Circuit.
     */
    public boolean isSVLANType();
    /**
    * verify if it is VCAT ho circuit type 
    */
    public boolean isHoVcatCircuitType();
    /**
    * verify if it is VCAT lo circuit type 
    */
    public boolean isLoVcatCircuitType();
    /**
    * verify if it is VCAT lo or ho circuit type
    */
    public boolean isVcatCircuitType();
    /**
     * verify if it is ochnc circuit type 
     *
     */
     public boolean isOchncType();
     /**
      * verify if it is ochcc circuit type 
      *
      */
     public boolean isOchccCircuitType();

     /**
      * verify if it is an OCH Trail tunnel circuit type 
      *
      */
      public boolean isOchTrailTunnelCircuitType();

      /**
       * get the correspondent enumeration of CmsEntity
       */
     int getEnum();
  }
