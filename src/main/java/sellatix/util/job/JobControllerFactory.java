/*
 * Keeps a static registry of every JobController it creates, so they can be disposed one at a time
 * or all at once, and so isDisposable can check whether all of them are idle. Each create method
 * builds a controller, which starts its scheduler thread at once, and then records it.
 */
package sellatix.util.job;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A factory class for JobControllers.<p>
 * JobController接管後,另外開啟執行緒處理Job Queue<br>
 * 所以如果想要在關閉JobController可使用{@link JobControllerFactory#disposeJC(JobController) disposeJC}或{@link JobControllerFactory#dispose() dispose}
 */
public class JobControllerFactory
{

  private JobControllerFactory()
  {
  }

  public synchronized static JobController createJC(int threadCnt)
  {
  	JobController jc = new JobController(threadCnt);
  	jcList.add(jc);
  	return jc;
  }

  public synchronized static JobController createJC(int threadCnt, int queueCnt)
  {
  	JobController jc = new JobController(threadCnt, queueCnt);
  	jcList.add(jc);
  	return jc;
  }

  public synchronized static JobController createJC(int threadCnt, int queueCnt,
  		IJobProgressControl progress)
  {
  	JobController jc = new JobController(threadCnt, queueCnt, progress);
  	jcList.add(jc);
  	return jc;
  }

  public synchronized static void disposeJC(JobController jc)
  {
  	Iterator itor = jcList.iterator();
  	while(itor.hasNext())
  	{
  		JobController jc2 = (JobController) itor.next();
  		if(jc2 == jc)
  		{
  			jcList.remove(jc);
  			try
        {
  			  jc.dispose();
        }
        catch (Exception ex){}
  			// Stops right after the remove, because calling next on this iterator after the list
  			// is modified would throw ConcurrentModificationException.
  			break;
  		}
  	}
  }

  public synchronized static void dispose()
  {
  	Iterator itor = jcList.iterator();
  	while(itor.hasNext())
  	{
  		JobController jc = (JobController) itor.next();
  		try
      {
			  jc.dispose();
      }
      catch (Exception ex)
      {
      }
  	}
  	// After every controller has been disposed, the registry is replaced with a fresh list.
  	// Failures from dispose are ignored.
  	jcList = new ArrayList(0);
  }

  public static boolean isDisposable()
  {
  	Iterator itor = jcList.iterator();
  	while(itor.hasNext())
  	{
  		JobController jc = (JobController) itor.next();
  		try
      {
	      // Returns false at the first controller that still counts queued jobs.
	      if(!jc.isIdle())
	      	return false;
      }
      catch (Exception ex){}
  	}
  	return true;
  }


  private static ArrayList jcList = new ArrayList(0);

  public synchronized static int size()
  {
  	return jcList.size();
  }
}
