package sellatix.util.job;

import sellatix.util.KDebug;

//-----------------------------------------------------------------------------
/**
 * The worker threads themselves.
 *
 */
public class JobWorker {

  public JobWorker(JobController jc, int threadNum) {

    // initialise this object
    this.jc = jc;
    // The worker's own queue, from which only this worker's thread takes jobs.
    taskQueue = new FIFOQueue(1);
    threadName = "Job Worker "+String.valueOf(threadNum);

    // create and start the working thread; it waits on the taskQueue
    // and does nothing until a job is added to it

    noStopRequested = true;
    taskThread =
        new Thread(
            new Runnable() {
              public void run() {
                try {
                  runJob();
                }
                catch (Exception e) {
                  println(e);
                }
              }
            },
            threadName);
    // The thread is started last, so it sees every field assigned above.
    taskThread.start();
  }


  /**
   * Marks this worker busy and queues the job for its thread.
   */
  public void executeJob(JobInfo jobInfo) throws InterruptedException {

    busy = true;
    // The job name is appended only while the job runs; runIt() restores the plain thread name in
    // its finally block.
    taskThread.setName(taskThread.getName()+": "+jobInfo.getJob().getName());
    taskQueue.add(jobInfo);
  }


  /**
   * Body of the worker thread.
   */
  private void runJob() {

    // first add "ourselves" to the list of threads in the JobController

    try {
      // The worker registers with the controller before it first waits on the queue, so the
      // controller can hand it a job.
      jc.addThreadToPool(this);
    }
    catch (Exception e) {
      println(e);
    }

    // the actual thread loop; it ends once stopRequest() has been called

    while (noStopRequested) {
      try {
        // An interrupt from stopRequest() ends the wait with InterruptedException, which is
        // ignored; the loop then rechecks noStopRequested and exits.
        runIt((JobInfo)taskQueue.remove());
      }
      catch (InterruptedException ie) {
      }
      catch (Exception e) {
        println(e);
      }
    }
  }


  public boolean isBusy() {

    return (busy);
  }


  private void runIt(JobInfo jobInfo) {

    println(taskThread.getName()+" - running job");
    JobStatus jobStatus = null;
    try {

      // first change the jobInfo status
      // to running

      jobInfo.jobStatusChange(new JobStatus(JobStatus.RUNNING));

      // next call the job's executeJob() method

      jobStatus = jobInfo.getJob().executeJob();
    }

    // catch any exception, report it and create an
    // error status

    catch (Exception e) {
      println(e);
      jobStatus = new JobStatus(JobStatus.FAIL);
      jobStatus.setResult(e);
    }

    // always clean up and report the final status

    finally {

      // clear any pending interrupt of this thread

      try {
        // Clears an interrupt left by the job, so the next remove() does not fail at once. After
        // stopRequest() the flag is already false, so the loop still ends.
        Thread.interrupted();


        println(taskThread.getName()+" - done running");

        // back to "us" (again)

        taskThread.setName(threadName);

        // and put "us" back on the thread pool

        jc.addThreadToPool(this);
        // busy is cleared only after the worker has been put back in the pool.
        busy = false;

        // remove the main controller job count

        jc.decJob();
      }
      catch (Exception e) {
        println(e);
      }

      // a job that returned no status is reported as an error

      try {
        // A job that returned null is reported as FAIL, with no result set.
        if (jobStatus == null) {
          jobStatus = new JobStatus(JobStatus.FAIL);
        }
        // The final status is sent after the worker is already back in the pool and the job count
        // is decremented.
        jobInfo.jobStatusChange(jobStatus);
      }
      catch (Exception e) {
        println(e);
      }
    }
  }


  /**
   * Asks the worker thread to stop and interrupts it.
   */
  public void stopRequest() {

    // The flag is set before the interrupt, so the woken thread sees it when the loop is checked
    // again.
    noStopRequested = false;
    taskThread.interrupt();
  }


  public boolean isAlive() {

    return (taskThread.isAlive());
  }


  private void println(Exception e) {

    if (db.on) {
      db.printStackTrace(e);
    }
  }


  private void println(String msg) {

    if (db.on) {
      db.println(msg);
    }
  }


  String getName() {

    return (threadName);
  }


  //-----------------------------------------------------------------------------
  // local instance variables
  //-----------------------------------------------------------------------------

  private FIFOQueue taskQueue;
  private Thread taskThread;
  private JobController jc;

  // set false when the thread is requested to stop
  private volatile boolean noStopRequested;

  // set true when a job is scheduled
  // set false when the job is completed and the worker is back in the pool
  private boolean busy = false;

  private String threadName = "";

  //*****************
  // Debugging info *
  //*****************

  private static final KDebug db = new KDebug("JobWorker");

}
