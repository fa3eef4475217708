package sellatix.cms.model;

import java.io.Serializable;

/**
 * A feature a node may provide; the node's factory knows which ones it does.
 */
public class Feature implements Serializable {

    public static final Feature EXP_PORT_NUM = new Feature("EXP_PORT_NUM");
    public static final Feature MULTISHELF = new Feature("MULTISHELF");
    public static final Feature NETWORK_EXPLORER = new Feature("NETWORK_EXPLORER");
    public static final Feature POS_ON_MLMR = new Feature("POS_ON_MLMR");
    public static final Feature PSEUDO_CLI = new Feature("PSEUDO_CLI");
    public static final Feature RPR_802_17 = new Feature("RPR_802_17");

    private final String name;

    protected Feature(String name) {
        this.name = name;
    }

    /**
     * @return true if the node provides the feature (false for a null node)
     */
    public static boolean provides(INodeModel node, Feature f) {
        if (node == null || node.getNodeFactory() == null)
            return false;
        return node.getNodeFactory().provides(f);
    }

    public boolean equals(Object o) {
        return (o instanceof Feature) && name.equals(((Feature) o).name);
    }

    public int hashCode() {
        return name.hashCode();
    }

    public String toString() {
        return name;
    }
}
