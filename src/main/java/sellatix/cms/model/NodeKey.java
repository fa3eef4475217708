package sellatix.cms.model;

import sellatix.util.ComparisonUtil;

/**
 * NodeKey is the compound key used for INodeModel mappings
 * in the NodeCache.  They are three part compound keys consisting
 * of the node-id, the IP address, and a type string (or class object).
 */
public class NodeKey implements Comparable {
  /**
   * Node-id values that act as wildcards matching any node-id.
   */
  public static final int WILD_NODE_ID_0 = 0;  // also for unset ids
  /**
   * -1 is a wildcard as well, so both 0 and -1 match any node-id.
   */
  public static final int WILD_NODE_ID_1 = -1;

  /**
   * The node-id for our node-key.
   */
  private int nodeId;

  /**
   * The IP address for our node-key.
   */
  private int ipAddr;

  /**
   * The type object for our node-key.
   */
  private Object typeObj;

  /**
   * Construct a NodeKey from the give node-id, IP addr, and type string.
   */
  public NodeKey( int id, int inAddr, Object obj) {
    nodeId  = id;
    ipAddr  = inAddr;
    typeObj = obj;
  }

  /**
   * Construct a NodeKey from the given IP addr and type string
   * (node-id set to the wildcard 0).
   */
  public NodeKey( int inAddr, Object obj) {
    this( WILD_NODE_ID_0, inAddr, obj);
  }

  public int getNodeId() {
    return nodeId;
  }

  public int getIpAddr() {
    return ipAddr;
  }

  public Object getTypeObj() {
    return typeObj;
  }

  /**
   * Returns whether the given node-id acts as a wildcard;
   * the values 0 and -1 do.
   */
  protected static boolean isWildcard( int id) {
    return id == WILD_NODE_ID_0 || id == WILD_NODE_ID_1;
  }

  /**
   * Implements Comparable.compareTo().
   *
   * <p>
   * Everything must match, except if one nodeId is -1 or 0.
   *
   * <p>
   * Note you can use equals() as used by key-based collections,
   * but compareTo() is like a complementary function to
   * NodeKeyComparator's compare(): same, before/after, or different.
   *
   * <p>
   * IMPLEMENTATION NOTE: typeObj is usually a String,
   * but can also be a Class or some other comparable type.
   *
   * @param obj the NodeKey to compare this NodeKey with.
   *
   * @return 0 for a match, a nonzero value otherwise.
   */
  public int compareTo( Object obj)
  {
    // The same reference matches at once; any non-NodeKey argument gives 1.
    int result = (this == obj) ? 0 : 1;
    if (result != 0 && obj instanceof NodeKey) {
      NodeKey other = (NodeKey) obj;

      // start with typeObj, as means by which NodeKeys can be differentiated
      result = compareTypeObjs( typeObj, other.typeObj);
      if (result == 0) {
        // Node-ids are compared only after typeObj and ipAddr match, e.g. (0, ip, "A") matches (5,
        // ip, "A") but (5, ip, "A") does not match (7, ip, "A").
        result = ComparisonUtil.compare( ipAddr, other.ipAddr);
        if (result == 0) {
          // a wildcard node-id matches any node-id
          if (isWildcard( nodeId) || isWildcard( other.nodeId))
            result = 0;
          else
            result = ComparisonUtil.compare( nodeId, other.nodeId);
        }
      }
    }
    return result;
  }

  /**
   * Two Comparable values of unrelated classes, such as a String and an Integer, throw
   * ClassCastException from compareTo.
   */
  protected static int compareTypeObjs( Object a, Object b)
  {
    // null sorts after non-null
    if (a == null)
      return (b == null) ? 0 : 1;
    if (b == null)
      return -1;

    if (a == b)
      return 0;

    // Comparable types are ordered by their own compareTo
    if ((a instanceof Comparable) && (b instanceof Comparable))
      return ((Comparable) a).compareTo(b);

    // anything else, e.g. Class objects, only matches when equal
    return a.equals(b) ? 0 : 1;
  }

   /**
    *  The OO-mandated equals...
    */
   public boolean equals( Object other) {
     // Equality follows compareTo, so keys that differ only by a wildcard node-id are equal.
     return compareTo( other) == 0;
   }

   /**
    * The OO-mandated hashCode...
    */
   public int hashCode() {
     // return a 7-based multiplier hash for speed
     // node-ids are left out of the hash: a wildcard node-id equals any node-id
     return typeObj.hashCode() * 7 + ipAddr;
   }

   protected static String makeDottedString( int ip) {
     return ((ip >> 24) & 0xFF) + "."
            + ((ip >> 16) & 0xFF) + "."
            + ((ip >> 8) & 0xFF) + "."
            + (ip & 0xFF);
   }

   /**
    *  Return a string representing the NodeKey.
    */
   public String toString()
   {
     StringBuffer result = new StringBuffer( "nodeId: ");
     result.append( Integer.toString( nodeId));
     result.append( ", ipAddr: ");
     result.append( makeDottedString( ipAddr));
     result.append( ", typeObj: ");
     result.append( typeObj);
     return result.toString();
   }
}
