/*
 * Lists payload type codes from UNKNOWN at 0 up to 20 with no gaps, so there are 21 codes. Fields
 * in an interface are implicitly public static final, so repeating those modifiers changes
 * nothing.
 */
package sellatix.cms.model;

public interface IPayloadType {
	public static final int UNKNOWN=0;
	public static final int SONET_OCN=1;
	public static final int EC1=2;
	public static final int DS3=3;
	public static final int DS3XM=4;
	public static final int DS1=5;
	public static final int P2P_ETHERNET=6;
	public static final int SDH_ANSI=7;
	public static final int HDGE_ETHERNET = 8;
	public static final int SDH_ETSI = 9;
	public static final int E1 = 10;
	public static final int E3 = 11;
	public static final int DS3I = 12;
	public static final int LINEAR_ETHERNET = 13;
	public static final int L2SC_ETHERNET = 14;
	public static final int E4_FRAMED= 15;
	public static final int E4_UNFRAMED =16;
	public static final int FIBRE_CHANNEL = 17;
	public static final int ML2_ETHERNET = 18;
    public static final int HOLO_ETHERNET = 19;
    public static final int ADM_GE_ETHERNET = 20;

}
