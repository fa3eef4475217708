package sellatix.cms.model;

public interface INetworkViewLayer {

    // maintain the ids such that they
    // can be used directly in graphs switch statement
    // as well!
    public static final int ALL_ID = 0;
    public static final int DWDM_ID = 1;
    public static final int TDM_ID = 2;

    /**
     * Each string pairs with the id of the same prefix, ALL_STR with ALL_ID and so on.
     */
    public static final String ALL_STR = "All";
    public static final String DWDM_STR = "DWDM";
    public static final String TDM_STR = "TDM";

}
