/*
 * Runs submitted job groups on a fixed set of worker threads through a dedicated scheduling
 * thread. submitJob puts each group's JobInfo objects into a bounded job queue and marks them
 * WAITING. The scheduler repeatedly takes an idle worker from threadPool, then the next job that
 * is not aborted, and hands the job to that worker. Workers return to the pool through
 * addThreadToPool. jobCnt counts queued work for isIdle, and when a progress sink is given,
 * completeCnt and allJobCnt drive its percentage. abortJob marks jobs that are still queued and
 * asks the others to abort themselves; dispose stops the workers and then the scheduler.
 */
package sellatix.util.job;

import sellatix.util.KDebug;

import java.util.ArrayList;

/**
 * 功能性需求:<br>
 * &nbsp;&nbsp;1.執行私有化 (執行緒私有化)<br>
 * <br>
 * 技術性要求重點<br>
 * &nbsp;&nbsp;1.將Job放到JobInfo並存放在Job Queue<br>
 * &nbsp;&nbsp;2.複寫JobInfo的狀態至所屬JobGroup<br>
 */
public class JobController
{
	JobController(int threadCnt)
  {
  	init(threadCnt, 500);
  }

	/**
	 * @param threadCnt 執行緒數量
	 * @param queueCnt 是系統能支援的最大Job Queue
	 */
  JobController(int threadCnt, int queueCnt)
  {
  	init(threadCnt, queueCnt);
  }

  JobController(int threadCnt, int queueCnt, IJobProgressControl progress)
  {
  	// Assigned before init because init reports 0% to the sink, and it does so only when progress
  	// is already set.
  	this.progress = progress;
  	init(threadCnt, queueCnt);
  }

  private JobWorker nextWorker() throws InterruptedException
  {
  	// threadPool is private and is filled only by addThreadToPool, so every entry taken here is a
  	// JobWorker.
  	return (JobWorker) threadPool.remove();
  }

  private JobInfo nextJob() throws InterruptedException
  {
  	JobInfo ji;
  	for (;;)
		{
  		// Jobs that abortJob marked ABORT while queued are dropped here and the loop takes the
  		// next one, so an aborted job never reaches a worker.
  		ji = (JobInfo) jobQueue.remove();
  		if(ji.getJobStatus().value() != JobStatus.ABORT)
  		  break;
  	}
  	return ji;
  }

  private void execute(JobWorker w, JobInfo ji) throws InterruptedException
  {
  	try
  	{
  		w.executeJob(ji);
  	}
  	finally
  	{
  		// Runs in finally, so a job whose execution throws still counts as complete. The count is
  		// raised under completeCntLock, the same lock submitJob uses when it grows allJobCnt.
  		if(progress != null)
  		{
    		synchronized(completeCntLock)
        {
      		_incComplete();
      		progress.setProgressText(ji.getJob().getName());
      		progress.setPercentCompleted(getPercentComplete());
        }
  		}
  	}
  }

  ///////////////////////////////////////////////////////////////////////////
  // ---------------------------Private Method--------------------------  //
  ///////////////////////////////////////////////////////////////////////////
  private void init(int threadCnt, int jobCnt)
  {
  	// Counts below 1 are raised to 1, so a controller always has at least one worker and one queue
  	// slot.
  	if(threadCnt < 1) threadCnt = 1;
  	if(jobCnt < 1) jobCnt = 1;

  	noStopRequested = true;
    threadPool = new FIFOQueue(threadCnt);
    jobWorkers = new JobWorker[threadCnt];
  	jobQueue = new FIFOQueue(jobCnt);

  	scheduleThread = new Thread(new Runnable()
		{
			public void run()
  		{
  			while(noStopRequested)
  			{
  				try
	        {
      			// Java evaluates arguments left to right, so a worker is taken before a job, and a
      			// job leaves the queue only once a worker is in hand.
      			execute(nextWorker(), nextJob());
	        }
	        catch (InterruptedException ex)
	        {
		        // Restores the interrupt flag. The loop keeps running until stopRequest has
		        // cleared noStopRequested, which it does before it interrupts.
		        Thread.currentThread().interrupt();
	        }
  			}
  			try
        {
  				// After the loop ends, any jobs still queued are discarded and receive no further
  				// status change.
  				jobQueue.removeAll();
        }
        catch (InterruptedException ex)
        {
        }
  		}
  	}, "JC ScheduleThread");

  	if(progress != null)
  	{
  		progress.setPercentCompleted(0);
  	}
  	scheduleThread.start();

  	for(int i=0; i<jobWorkers.length; i++)
  	{
  		jobWorkers[i] = new JobWorker(this, i+1);
  	}
  	if(db.on) println("Queue size = " + jobCnt + " Threads = " + threadCnt);
  }

  private int getPercentComplete()
  {
  	// Integer division truncates, so 3 of 8 jobs done gives 300/8 = 37. This is called only from
  	// execute, and by then submitJob has already counted the job in allJobCnt.
  	return completeCnt*100/allJobCnt;
  }

  ///////////////////////////////////////////////////////////////////////////
  // -----------------------------Method--------------------------------  //
  ///////////////////////////////////////////////////////////////////////////
  /**
   * 將Group裡面的所有Job送進Queue
   */
  public synchronized void submitJob(JobGroup jg)
  {
  	// allJobCnt only grows. Jobs aborted while queued never pass through execute, so they are
  	// never counted as complete.
  	if(progress != null)
  	{
    	synchronized(completeCntLock)
      {
    		allJobCnt += jg.size();
      }
  	}

  	JobInfo[] ji = jg.getJobInfoList();
  	for(int i=0; i<ji.length; i++)
  	{
  		addJobToQueue(ji[i]);
  	}
  }

  /**
   * 此為包裝JobInfo後的對列儲存資訊
   */
  private void addJobToQueue(JobInfo ji)
  {
  	// The job's status becomes WAITING, which notifies the group's listeners, before it is queued.
  	// incJob runs only after add succeeds, so an interrupted add leaves jobCnt unchanged.
  	ji.jobStatusChange(new JobStatus(JobStatus.WAITING));
  	try
		{
			jobQueue.add(ji);
			incJob();
		}
		catch (InterruptedException ex)
		{
			println(ex);
		}
  }

  public void addThreadToPool(JobWorker w)
  {
  	try
		{
			println(w.getName() + " - add to thread pool");
			// Puts a worker back into the idle pool; if interrupted, the flag is restored for the
			// caller.
			threadPool.add(w);
		}
		catch (InterruptedException ex)
		{
			println(ex);
			Thread.currentThread().interrupt();
		}
  }

  private void stopAllJobWorkers()
  {
  	// Idle workers are stopped first. After a 250 ms pause, any worker that is still alive is
  	// asked to stop.
  	stopIdleJobWorkers();
  	try
    {
	    Thread.sleep(250);
    }
    catch (InterruptedException ex)
    {
    }

  	for(int i=0; i<jobWorkers.length; i++)
  	{
  		if(jobWorkers[i].isAlive())
  		  jobWorkers[i].stopRequest();
  	}
  }

  public void abortJob(JobGroup jg)
  {
  	ArrayList<JobInfo> aborted = new ArrayList<JobInfo>();
  	ArrayList<JobInfo> preAborted = new ArrayList<JobInfo>();
  	/**
  	 * 只在critical section中找出仍在jobQueue中的Job,
  	 * 狀態通知和IJobControl.abortJob()留待之後的迴圈在鎖外執行
  	*/
    JobInfo[] ji = jg.getJobInfoList();
  	synchronized(jobQueue)
    {
  		// For example, a group of 3 jobs with 2 still queued yields 2 entries in aborted and 1 in
  		// preAborted.
  		for(int i=0; i<ji.length; i++)
  		{
  			boolean isFound = false;
  			/**以物件參考比對Queue中的JobInfo*/
  			for(int qIdx=jobQueue.getStart(); qIdx<jobQueue.getEnd(); qIdx++)
  			{
  				JobInfo ji2 = (JobInfo) jobQueue.get(qIdx);

  				/**仍在Queue中的Job只需標記為ABORT,排程時會被略過*/
  				if(ji2 != null && ji[i] == ji2)
  				{
  				  ji2.abortJob();
  				  aborted.add(ji2);
  				  isFound = true;
  				  break;
  				}
  			}
  			if(!isFound)
  			{
  				preAborted.add(ji[i]);
  			}
  		}
    }

  	for(int i=0; i<aborted.size(); i++)
  	{
  		JobInfo ji2 = aborted.get(i);
  		try
    	{
  			// decJob balances the incJob done when the job was queued, since nextJob will discard
  			// this entry without running it.
  			decJob();
  			ji2.jobStatusChange(new JobStatus(JobStatus.ABORT,
  			    new Exception("Cancelled by user")));
    	}
    	catch(Exception ex)
    	{
    		println(ex);
    	}
  	}

  	for(int i=0; i<preAborted.size(); i++)
  	{
  		JobInfo ji2 = preAborted.get(i);
  		try
      {
  			// A job not found in the queue has already been taken by the scheduler, so the job
  			// itself is asked to abort; any exception it throws is only logged.
  			ji2.getJob().abortJob();
      }
      catch (Exception ex1)
      {
      	println(ex1);
      }
  	}
  }

  public boolean isIdle()
  {
  	int jobCount;
  	synchronized(jobCntLock)
		{
    	jobCount = jobCnt;
		}

		// Idle means only that jobCnt is zero; whether a worker is busy is not checked.
		if(jobCount == 0)
			return true;
		else
		  return false;
  }

  private boolean isThreadBusy()
  {
  	for(int i=0; i<jobWorkers.length; i++)
  	{
  		if(jobWorkers[i].isBusy())
  			return true;
  	}
  	return false;
  }

  //////////////////////////////////////////////////////////////////////////
  // ---------------------------Stop Method----------------------------  //
  //////////////////////////////////////////////////////////////////////////
  private void stopIdleJobWorkers()
  {
  	try
		{
  		Object[] objA = threadPool.removeAll();
  		for(int i=0; i<objA.length; i++)
  		{
  			((JobWorker)objA[i]).stopRequest();
  		}
		}
		catch (InterruptedException ex)
		{
			Thread.currentThread().interrupt();
		}
  }

  private void stopRequest()
  {
  	// The flag is cleared before the interrupt, so the woken scheduler leaves its loop instead of
  	// waiting again.
  	noStopRequested = false;
  	scheduleThread.interrupt();
  }

  void dispose()
  {
  	println("disposing...");
  	try
    {
	    // Workers are stopped before the scheduler. Exceptions from either step are printed and
	    // not rethrown.
	    stopAllJobWorkers();
	    stopRequest();
    }
    catch (Exception ex)
    {
	    db.printStackTrace(ex);
    }
  }

  public void finalize()
  {
  	dispose();
  }

  ///////////////////////////////////////////////////////////////////////////
	// ---------------------------Member Variables----------------------------- //
	///////////////////////////////////////////////////////////////////////////
  private FIFOQueue threadPool;
  private FIFOQueue jobQueue;
  private JobWorker[] jobWorkers;
  private Thread scheduleThread;
  private volatile boolean noStopRequested;

  private String name = "";
  /**
   * Changed only through incJob and decJob, under jobCntLock.
   */
  private int jobCnt = 0;
  /**
   * allJobCnt and completeCnt feed getPercentComplete and are guarded by completeCntLock.
   */
  private int allJobCnt = 0;
  private int completeCnt = 0;
  private Object jobCntLock = new Object();
  private Object completeCntLock = new Object();
  private IJobProgressControl progress = null;

  ///////////////////////////////////////////////////////////////////////////
	// ---------------------------Testing tool----------------------------- //
	///////////////////////////////////////////////////////////////////////////
  private void println(Exception ex)
  {
  	if(db.on)
		 db.printStackTrace(ex);
  }
  private void println(String s)
  {
  	if(db.on) db.println(s);
  }

  private static final KDebug db = new KDebug(JobController.class.getSimpleName());

	///////////////////////////////////////////////////////////////////////////
	// ---------------------------Get/Set Method----------------------------- //
	///////////////////////////////////////////////////////////////////////////
  void incJob()
  {
  	synchronized(jobCntLock)
		{
  	  jobCnt++;
		}
  }
  void decJob()
  {
  	synchronized(jobCntLock)
		{
  	  jobCnt--;
		}
  }

  int getJob()
  {
  	// Returns jobCnt read under its lock; the initial -1 is always overwritten.
  	int r = -1;
  	synchronized(jobCntLock)
		{
    	r = jobCnt;
		}
  	return r;
  }

  private void incComplete()
  {
  	synchronized(completeCntLock)
    {
  	  _incComplete();
    }
  }

  private void _incComplete()
  {
  	completeCnt++;
  }
}
