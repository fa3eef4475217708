package sellatix.util.threadpool;

/**
 * A pooled thread that keeps taking clients from its pool and running them until killed or
 * interrupted.
 */
public interface IThreadWorker {

    /**
    *The thread method
    *The body of this method dequeues and executes clients until the worker
    *is killed or interrupted.
    */
    public void run();

    /**
    * At the constructor, each threadworker created gets a unique number as an indentify of
    * themselves, this method will allow getting that index.
    */
    public int getMyIndex();

    /** The killThread is called to execute a semaphore shutdown of the thread, not quick termination */
    public void killThread();
}
