package sellatix.cms.model;

import java.util.Comparator;

/**
 * NodeKeyComparator is a specialized Comparator for comparing
 * two NodeKey objects.  Because NodeKeys have a wildcard
 * node-id, this Comparator is not consistent with equals.
 *
 * <p>
 * IMPLEMENTATION NOTE: NodeKeyComparator is stateless and thread-reentrant-safe.
 */
public class NodeKeyComparator implements Comparator
{
  /**
   * Instance of the compare object is a singleton.
   */
  private static NodeKeyComparator instance = new NodeKeyComparator();

  /**
   * Public method to fetch the singleton instance.
   */
  public static NodeKeyComparator getInstance() {
    return instance;
  }

  /**
   * Initializes the comparator. Protected to asist in subclassing.
   */
  protected NodeKeyComparator()
  {
  }

  /**
   * The Comparator interface implementation.
   *
   * <p>
   * Steals compareTo implementation from NodeKey.
   */
  public int compare( Object o1, Object o2)
  {
    int rc = 0;
    // A non-NodeKey o1 gives -1 whatever o2 is; o2 is only checked when o1 is a NodeKey.
    if (!(o1 instanceof NodeKey)) {
      rc = -1;
    } else if (!(o2 instanceof NodeKey)) {
      rc = 1;
    } else {
      NodeKey nk1 = (NodeKey)o1;
      NodeKey nk2 = (NodeKey)o2;

      // The result comes from NodeKey.compareTo, so it is 0 when only the node-ids differ and one
      // of them is a wildcard.
      rc = nk1.compareTo( nk2);
    }

    return rc;
  }

  /**
   * This equals method returns true no matter what.  So, this Comparator
   * equals any other Comparator.
   */
  public boolean equals( Object o)
  {
    return true;
  }
}
