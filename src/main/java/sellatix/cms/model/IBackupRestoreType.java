package sellatix.cms.model;

/**
 * This interface indicates about what CMS database file is to be
 * backed up or restored by the BackupRestoreModel created by
 * the ModelFactory for this interface.
 *
 */
public interface IBackupRestoreType
{
  /**
   * These codes pick the database file; PM1MIN and PM1HR come after RELEASE, so the order does not
   * follow the PM period.
   */
  public static final int PROV = 0;
  public static final int ALARM = 1;
  public static final int AUDIT = 2;
  public static final int PM15MIN = 3;
  public static final int PM1DAY = 4;
  public static final int RELEASE = 5;
  public static final int PM1MIN = 6;
  public static final int PM1HR = 7;
}
