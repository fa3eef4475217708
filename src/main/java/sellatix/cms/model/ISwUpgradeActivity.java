package sellatix.cms.model;

import java.io.Serializable;

/**
 * SW Upgrade Activity on a node.
 */
public interface ISwUpgradeActivity extends Serializable {

   /** No Software Upgrade going on. */
   public static final int SWACT_IDLE = 0;

   /** Activity value signifies Software Download Ongoing. */
   public static final int SWACT_DOWNLOAD = 1;

   /** Activity value signifies Qualifying for Software Activation. */
   public static final int SWACT_QUALIFY = 2;

   /** Activity value signifies Synching the standby image to the active image. */
   public static final int SWACT_SYNC = 3;

   /** Activity value signifies Activation in progress when
    * Reboot has started, but OS has yet to come up.
    */
   public static final int SWACT_BOOT = 4;

   /**
    * Activity value signifies Acquire ongoing.
    */
   public static final int SWACT_ACQUIRE = 5;

   /**
    * Invalid activity value.
    */
   public static final int SWACT_INVALID = 6;


} // End ISwUpgradeActivity interface
