/*
 * Integer codes for node data operations such as backup, restore, software upgrade, activate,
 * revert, diagnostics and node configuration.
 */
package sellatix.cms.model;

public interface IDataComm {


    /**
     * Numbering starts at 1, so 0 matches no operation.
     */
    public static final int BACKUP                = 1;
    public static final int RESTORE               = 2;
    public static final int UPGRADE               = 3;
    public static final int ACTIVATE              = 4;
    public static final int REVERT                = 5;
    public static final int DIAGNOSTICS           = 6;
    public static final int CONFIGURE_NODE        = 7;
    public static final int COMPLETE_RESTORE      = 8;
    public static final int OBFL_DIAGNOSTICS      = 9;
      
}
