/*
 * Bundles jobs, each wrapped in a JobInfo that points back to this group, and relays their status
 * changes to listeners. Every JobInfo reports through jobStatusChange. The IJobListener gets one
 * call per change, chosen by status, while the IJobGroupListener is told once, when every job has
 * reached FAIL, ABORT or COMPLETE. Unfinished jobs are tracked in map, which is filled only when a
 * group listener exists. JobController reads the jobs through getJobInfoList.
 */
package sellatix.util.job;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**<pre>
 * 功能性需求:<br>
 *   1.能夠送出處理並回傳狀態<br>
 *   2.若有取消處理,利用實作IJobControl的abortJob()<br>
 * <br>
 * 技術性要求重點<br>
 *   1.JobInfo的狀態由JobInfo回報至JobGroup,再由JobGroup通知Listener<br>
 */
public class JobGroup
{
  ///////////////////////////////////////////////////////////////////////////
	// ---------------------------Constructor------------------------------ //
	///////////////////////////////////////////////////////////////////////////
  public JobGroup(IJobControl ijc, IJobListener jl, Object obj)
  {
  	this.jobListener = jl;
  	init(new IJobControl[]{ijc}, obj);
  }

  public JobGroup(IJobControl[] ijcArray, IJobListener jl, Object obj)
  {
  	this.jobListener = jl;
  	init(ijcArray, obj);
  }

  /**
   * @param ijcArray IJobControl的陣列送進JobGroup中並實作成JobInfo
   * @param gl IJobGroupListener 監聽該JobGroup的所有Job的執行緒的情況
   * @param obj 存放Job Group中的使用者物件
   */
  public JobGroup(IJobControl[] ijcArray, IJobGroupListener gl, Object obj)
  {
  	// The listener is set before init because init fills the pending map only when
  	// jobGroupListener is already non-null.
  	this.jobGroupListener = gl;
  	init(ijcArray, obj);
  }

  public JobGroup(IJobControl[] ijcArray, IJobListener jl,
  		IJobGroupListener gl, Object obj)
  {
  	this.jobListener = jl;
  	this.jobGroupListener = gl;
  	init(ijcArray, obj);
  }

  private void init(IJobControl[] ijcArray, Object obj)
  {
  	this.userObject = obj;
  	for(int i=0; i<ijcArray.length; i++)
  	{
  		JobInfo ji = new JobInfo(this, ijcArray[i]);
  		jobInfoList.add(ji);
  		if(this.jobGroupListener != null)
  		{
  			// The map is used as a set of unfinished jobs, keyed by the JobInfo object itself.
  			map.put(ji, ji);
  		}
  	}
  }

  ///////////////////////////////////////////////////////////////////////////
	// ---------------------------Client Method----------------------------- //
	///////////////////////////////////////////////////////////////////////////

  public void setName(String name)
  {
  	this.name = name;
  }

  public String getName()
  {
  	return name;
  }

  /**
   * @return 取得JobGroup中Job的數量
   */
  public int size()
  {
  	return jobInfoList.size();
  }

  /**
   * @return 取得JobGroup中的使用者物件
   */
  public Object getUserObject()
  {
  	return userObject;
  }

  /**
   * @return 取得所有JobStatus的陣列
   */
  public JobStatus[] getJobStatusList()
  {
  	int idx = 0;
  	JobStatus[] jobStatus = new JobStatus[jobInfoList.size()];
  	Iterator itor = jobInfoList.iterator();
  	while(itor.hasNext())
  	{
  		JobInfo ji = (JobInfo) itor.next();
  		// Statuses come back in list order, as they are now. JobInfo installs a new status object
  		// on each change, so this array does not follow later changes.
  		jobStatus[idx++] = ji.getJobStatus();
  	}
  	return jobStatus;
  }

  /**
   * @return 取得JobGroup中所有Job的陣列資料
   */
  public IJobControl[] getJobList()
  {
  	int idx = 0;
  	IJobControl[] jobs = new IJobControl[jobInfoList.size()];
  	Iterator itor = jobInfoList.iterator();
  	while(itor.hasNext())
  	{
  		JobInfo ji = (JobInfo) itor.next();
  		jobs[idx++] = ji.getJob();
  	}
  	return jobs;
  }


  ///////////////////////////////////////////////////////////////////////////
	// ---------------------------Proxy Method----------------------------- //
	///////////////////////////////////////////////////////////////////////////
  void jobStatusChange(JobInfo ji)
  {
  	//射出至IJobListener並将执行绪控制权交给应用层
  	if(jobListener != null)
  	{
  		// NONE has no case and produces no call; FAIL, ABORT and COMPLETE all report as
  		// jobFinished.
  		switch(ji.getJobStatus().value())
 	    {
  		  case JobStatus.WAITING:
  			  jobListener.jobWaiting(this, ji.getJob(), ji.getJobStatus(), this.getUserObject());
  			  break;
  			case JobStatus.RUNNING:
  			  jobListener.jobRunning(this, ji.getJob(), ji.getJobStatus(), this.getUserObject());
  			  break;
  			case JobStatus.FAIL:
  			case JobStatus.ABORT:
  			case JobStatus.COMPLETE:
  			  jobListener.jobFinished(this, ji.getJob(), ji.getJobStatus(), getUserObject());
  			  break;
 	    }
  	}

  	//射出至IJobGroupListener
  	if(jobGroupListener != null)
  	{
  		// Both locks are held, so removing a finished job and testing for an empty map form one
  		// step for threads reporting at the same time. jobGroupFinished also runs while the locks
  		// are held.
  		synchronized(jobInfoList)
      {
        synchronized(map)
        {
        	// This size check stops repeat notices. For example, with three jobs finishing
        	// COMPLETE, COMPLETE, then FAIL, the size goes 3, 2, 1, 0, and only the FAIL triggers
        	// jobGroupFinished. Later changes find an empty map and do nothing.
        	if(map.size() > 0)
        	{
        		JobStatus js = ji.getJobStatus();

        		switch(js.value())
            {
        		  case JobStatus.FAIL:
        		  case JobStatus.ABORT:
        		  case JobStatus.COMPLETE:
        		  	// A WAITING or RUNNING change leaves the job pending, and a second finish for
        		  	// the same job removes nothing.
        		  	map.remove(ji);
        		    break;
            }

        		if(map.size() == 0)
            {
      	      jobGroupListener.jobGroupFinished(this);
            }
        	}
        }
      }
  	}
  }

  JobInfo[] getJobInfoList()
  {
		// Returns a new array, so callers can iterate over it without touching the list.
		return (JobInfo[]) jobInfoList.toArray(new JobInfo[0]);
  }

  ///////////////////////////////////////////////////////////////////////////
	// ---------------------------Member Variables----------------------------- //
	///////////////////////////////////////////////////////////////////////////
  private ArrayList jobInfoList = new ArrayList(0);
  private String name;
  private HashMap map = new HashMap();
  private IJobListener jobListener = null;
  private IJobGroupListener jobGroupListener = null;
  private Object userObject = null;
}
