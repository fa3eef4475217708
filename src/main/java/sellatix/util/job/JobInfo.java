/*
 * Carries one job through the controller together with its owning group and its current status,
 * which starts as WAITING. jobStatusChange installs a new status and then has the group notify
 * listeners. abortJob only swaps in an ABORT status, without any notice, so the scheduler will
 * skip the job.
 */
package sellatix.util.job;

/**
 * JobInfo物件作為Job Controller傳遞的帳單物件，以便追蹤日後的使用狀況。
 */
public class JobInfo
{
	public JobInfo(JobGroup parent, IJobControl job)
	{
		this.parent = parent;
		this.job = job;
		this.js = new JobStatus(JobStatus.WAITING);
	}
	///////////////////////////////////////////////////////////////////////
	// ---------------------------Public Methods---------------------------  //
	///////////////////////////////////////////////////////////////////////
	public JobGroup getParent()
	{
		return parent;
	}
	public IJobControl getJob()
	{
		return job;
	}
	public synchronized JobStatus getJobStatus()
	{
		return js;
	}

	/**
	 * 只將狀態設為ABORT,不通知IJobControl也不通知所屬JobGroup
	 */
	public void abortJob()
	{
		synchronized(js)
    {
			js = new JobStatus(JobStatus.ABORT, new Exception("Cancelled by user"));
    }
	}

	public void jobStatusChange(JobStatus js)
	{
  	synchronized(js)
    {
	    this.js = js;
    }
  	// The group is notified after the field is set, so a listener that calls getJobStatus on this
  	// thread sees the new value.
  	parent.jobStatusChange(this);
	}

	///////////////////////////////////////////////////////////////////////
	// ---------------------------Member Variables----------------------------  //
	///////////////////////////////////////////////////////////////////////
	private JobGroup parent;
	private IJobControl job;
	private JobStatus js;
}
