package sellatix.cms.model;

/**
 * Codes 0 to 5 line up with ILinkCapacityType: OC_3 at 155M, OC_12 at 622M, up to OC_768 at 40G.
 */
public interface ILinkPhysicalType {
    public static final int LINK_TYPE_OC_3 = 0;
    public static final int LINK_TYPE_OC_12 = 1;
    public static final int LINK_TYPE_OC_48 = 2;
    public static final int LINK_TYPE_OC_192 = 3;
    public static final int LINK_TYPE_OC_768 = 4; // 40G BLSR
    public static final int LINK_TYPE_UNKNOWN = 5;
    public int getStsCapacity(); // the number of STS on this link
    public boolean isBlsrCapable(); // can this link type carry BLSR protection
    public String getDisplayString(boolean createView);
}
