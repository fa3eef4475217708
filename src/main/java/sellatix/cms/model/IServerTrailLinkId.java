package sellatix.cms.model;

/**
 * This is a raw Comparable, so compareTo takes Object. Each id pairs a node id with a trail's
 * unique id.
 */
public interface IServerTrailLinkId extends Comparable {
    /**
     * returns the unique id of the node where the server trail is created
     * 
     * @return int - unique id of the node where the server trail is created
     */
    public int getNodeId();

    /**
     * returns the unique id of the server trail
     * 
     * @return int - unique id of the server trail
     */
    public int getUniqueId();
}
