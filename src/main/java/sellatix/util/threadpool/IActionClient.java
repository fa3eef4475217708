package sellatix.util.threadpool;

/**
 * The client sumitted to the ThreadPool. Used by the ThreadPool for what to do
 * when invoked.
 * 
 */
public interface IActionClient {

    /**
     * Execution point called from the ThreadPool.  The overriding implementation
     * should do whatever is necessary to accomplish the client's goals.
     *
     * @throws Exception the overriding implementation should report the exception
     * the best way it can.  The ThreadWorker catches and logs this exception.
     */
    public void doAction() throws Exception;

    /**
     * Provide a human-readable String describing this client.
     * 
     * @return human readable String describing this client.
     */
    public String toString();

    /**
     * If unable to submit the action for some reason, this method will be called.
     *
     * @param tw the thread worker to which the client was attempted to be sent.
     */
    public void failedAction(IThreadWorker tw);

    /** Release any requested resources */
    public void dispose();
}
