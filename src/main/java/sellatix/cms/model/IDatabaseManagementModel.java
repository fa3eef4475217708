/*
 * Model that checks a database backup file and records the user's selection among the database
 * types it holds.
 */
package sellatix.cms.model;

public interface IDatabaseManagementModel extends IModel
{
   public int[] validateDbBackupFile(String fileName) throws Exception ;
   public void setUserSelection(int selection[]);
   public int[] getDbTypesFromFile();
   public String getDbSwVersion();
}
