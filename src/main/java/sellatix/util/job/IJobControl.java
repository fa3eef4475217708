/*
 * Contract for a named unit of work that a controller runs and can abort.
 */
package sellatix.util.job;

public interface IJobControl
{
	public String getName();

	/**
	 * 在Job Controller（JobWorker）中會在thread中執行
	 * 如需要從Swing元件取得資料時請使用SwingUtilities.invokeAndWait取得資料
	 */
	public JobStatus executeJob() throws Exception;
	public void abortJob();
}
