package sellatix.util.id;

/** This interface defines a set of integer values
 * for identity scope.
 */
public interface IScope {
  /**
   * 0 is what the primitive identities return; card ids report NODE.
   */
  public static final int UNSPECIFIED = 0;
  public static final int NETWORK = 1;
  public static final int NODE = 2;
  public static final int CARD = 3;
  public static final int DAUGHTER_CARD = 4;
  public static final int PORT = 5;
}
