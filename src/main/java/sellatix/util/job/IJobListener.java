package sellatix.util.job;

/**
 * 注意!!!! Block UI问题,以下方法不在Swing Thread中执行,如果有性能问题，请把
 * Param "IJobControl job, JobStatus js, Object obj"传递至Swing Thread中处理
 */
public interface IJobListener
{
	/**
	 * Called on the thread that changed the status: the submitter for WAITING and the aborting
	 * caller for cancelled queued jobs.
	 */
	public void jobWaiting(JobGroup group, IJobControl job, JobStatus js, Object obj);
	public void jobRunning(JobGroup group, IJobControl job, JobStatus js, Object obj);
	public void jobFinished(JobGroup group, IJobControl job, JobStatus js, Object obj);
}
