/*
 * Holds a job state code from WAITING (0) to NONE (5) and one attached object. That object is used
 * as a result or, when it is a Throwable, as the error. The code indexes statusString for display.
 */
package sellatix.util.job;

import java.io.Serializable;

public class JobStatus implements Serializable
{
	public static final int WAITING = 0;
	public static final int RUNNING = 1;
	public static final int FAIL = 2;
	public static final int ABORT = 3; 		// 'cancel' or 'cancelled by user' case is similar to 'abort'
	public static final int COMPLETE = 4;
	public static final int NONE = 5;

  /**
   * Represent string of the definition
   */
  public static String[] statusString = {
    "Waiting",       // WAITING
    "Running",       // RUNNING
    "Fail",          // FAIL
    "Abort",         // ABORT
    "Complete",      // COMPLETE
    " "              // NONE, means none status
  };

	private int jobStatus;
	private Object obj;

	/**
	 * These are shared instances, so calling setResult on one changes it for every holder of that
	 * constant.
	 */
	public static final JobStatus JOB_WAITING = new JobStatus(WAITING);
	public static final JobStatus JOB_RUNNING = new JobStatus(RUNNING);
	public static final JobStatus JOB_FAIL = new JobStatus(FAIL);
	public static final JobStatus JOB_ABORT = new JobStatus(ABORT);
	public static final JobStatus JOB_COMPLETE = new JobStatus(COMPLETE);

	/**
	 * 用於紀錄JobControl的各種狀態,並可附帶結果或錯誤物件
	 */
	public JobStatus()
	{
		this(NONE);
	}

	public JobStatus(int status)
	{
		this(status, null);
	}

  public int value() { return (jobStatus); }

  /**
   * @return 狀態的顯示字串,索引無效時回傳"Unknown"
   */
  public String getStatusString()
  {
    try
    {
      // jobStatus is set only by the constructor, which keeps it in 0..5, so this falls back to
      // Unknown only if statusString has been replaced with a shorter array.
      return statusString[value()];
    }
    catch (Exception ex)
    {
      return "Unknown";
    }
  }

	/**
	 * 狀態值不在WAITING至NONE之間時,狀態設為FAIL並附上IllegalArgumentException
	 */
	public JobStatus(int jobStatus, Object obj)
	{
    // For example, new JobStatus(7, x) keeps neither value and becomes FAIL, with an
    // IllegalArgumentException as its error.
    if((jobStatus >= 0) && (jobStatus <=NONE))
    {
      this.jobStatus = jobStatus;
  		this.obj = obj;
    }
    else
    {
  		this.jobStatus = FAIL;
  		this.obj = new IllegalArgumentException("Invalid Job Status assigned");
    }

	}

	/**本函數設計用於成功時的回傳,因為有時候可能沒有使用Throwable獨特功能,所以乾脆放在一起*/
	public void setResult(Object obj)
	{
		this.obj = obj;
	}

	public Object getResult()
	{
		return obj;
	}

	//如果JobStatus是失敗某狀態，那得到錯誤原因就靠此函數
	public Throwable getError()
	{
		Throwable t = null;
		// Returns null when the attached object is a plain result or absent.
		if(obj instanceof Throwable)
		{
			t = (Throwable) obj;
		}
		return t;
	}
}
