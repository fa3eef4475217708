package sellatix.util.threadpool;

import java.util.Collection;

/**
 * Interface to a generic Thread Pool. <p>
 *
 * Clients are executed by the thread workers of the pool, so they should be
 * thread savvy; clients will be called 'simultaneously'.
 *
 * <p>
 * Thread creation/deletion is not thread savvy.  In general, user's of
 * threadpool can be threaded, but the threadpools methods should not be
 * started 'simultaneously'.
 *
 */
public interface IThreadPool {

    /**
    * Retrieves all the ThreadWorker's in the threadpool for the purpose
    * of displaying/manipulating their information.
    * @return a Collection of ThreadWorker's of the current threadpool
    */
    public Collection getThreadWorkers();

    /**
    * Queue a client for execution on the next available ThreadWorker.
    *
    * @param c the client which has one or more work items to execute.
    * client.doAction() will get called with the threads of execution.
    */
    public void enqueueClient(IActionClient c);

    /**
    * Called from the ThreadWorker to obtain its next client for execution.
    * @return the next client to execute, null if there isn't anything to execute.
    */
    public IActionClient dequeueClient();
}
