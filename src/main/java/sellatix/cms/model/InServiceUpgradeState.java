package sellatix.cms.model;

/**
 * <p>
 * The InServiceUpgradeState class represents internal information
 * used by the In-Service foreground upgrade code. The class
 * represents the various current states of an in-service upgrade
 * process.
 * </p>
 */
public class InServiceUpgradeState
   {
   private int value;
   private String stringValue;

	/**
	 * The private constructor makes these three the only instances, so compare them with ==. Note
	 * that COMPLETE prints as COMPLETE_STATE.
	 */
	public static final InServiceUpgradeState PENDING_CREATE = new InServiceUpgradeState(0, "PENDING_CREATE");
	public static final InServiceUpgradeState PENDING_UPGRADE = new InServiceUpgradeState(1, "PENDING_UPGRADE");
	public static final InServiceUpgradeState COMPLETE = new InServiceUpgradeState(2, "COMPLETE_STATE");

   public int value() { return value; }
   public String toString() { return stringValue; }

   private InServiceUpgradeState(int v, String s)
      {
      value = v;
      stringValue = s;
      }
	}
