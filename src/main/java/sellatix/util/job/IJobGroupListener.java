package sellatix.util.job;

/**
 * 等Group中所有Job執行結束後,會由該方法通知Job Group執行已經結束
 */
public interface IJobGroupListener
{
	/**
	 * 注意!!!, 由於此函數是以讀取Job狀態來判斷, 一樣要注意Block UI問題
	 */
	public void jobGroupFinished(JobGroup group);
}
