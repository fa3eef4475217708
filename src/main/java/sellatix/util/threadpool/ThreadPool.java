package sellatix.util.threadpool;

import sellatix.util.KDebug;
import sellatix.util.Preferences;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * An implementation of the ThreadPool base.  A few additional methods are
 * exposed to allow additional flexibility to the developer.
 * 
 * <p>
 * Clients are executed by the thread workers of the pool, so they should
 * be thread savvy; clients will be called 'simultaneously'.
 *
 * <p>
 * Thread creation/deletion is not thread-safe.  In general, user's of
 * threadpool can be threaded, but the threadpool calls should not be
 * started 'simultaneously'.
 * 
 */
public class ThreadPool implements IThreadPool {
    /**
     * The index of each worker matches its myIndex, and setThreadCount and dump rely on the list
     * size equalling maxThreads.
     */
    ArrayList threadWorkers = new ArrayList();

    /**
     * Holds both ScheduledClient and ScheduledNonAwtClient entries, so each kill method skips
     * entries of the other type.
     */
    ArrayList scheduledClients = new ArrayList();
    ThreadPoolQueue queue;
    int maxClients = 10;
    int maxThreads = 10;
    int maxQSize = 5000; // default size
    int nextIndex = 0;
    /**
     * Maps each running client to the one worker running it, so the same client never runs on two
     * workers at once.
     */
    Map twACMap = null;
    private static ThreadPool _instance = null;
    private static KDebug db;
    private static final String PREFS_PATH = "ctc.threadpool";
    private static final String PREFS_KEY_POOL = "threadCount";
    private static final String PREFS_KEY_QUEUE = "qSize";

    /** Statistics */
    private int maxRunCount = 0;
    /**
     * Kept below 2^24: 0xFFFFFF plus one wraps to 0.
     */
    private long reuseCount = 0;

    /** Provides an instance that will self-enqueue a user specified periodic
     * timed client.
     * @see ScheduledNonAwtClient for similar functionality in non AWT system.
     */
    private class ScheduledClient implements ActionListener {
        /**
         * The swing timer fires on the event dispatch thread; its first firing comes one full
         * interval after start.
         */
        javax.swing.Timer timer = null;
        IActionClient myClient = null;

        private ScheduledClient(IActionClient c, int seconds) {
            myClient = c;
            // seconds is in whole seconds; a 5 becomes a 5000 ms delay.
            timer = new javax.swing.Timer(seconds * 1000, this);
            timer.start();
        }

        public void actionPerformed(ActionEvent e) {
            enqueueClient(myClient);
        }

        public IActionClient getClient() {
            return myClient;
        }

        public void stop() {
            timer.stop();
        }
    }

    /**
     * Provides an instance that will self-enqueu a user specified periodic
     * timed client.
     * @see ScheduledClient for similar functionality in AWT systems.
     */
    private class ScheduledNonAwtClient extends TimerTask {
        /**
         * Each instance owns its own java.util.Timer thread, which cancel() ends.
         */
        Timer timer = null;
        IActionClient myClient = null;

        private ScheduledNonAwtClient(IActionClient c, int seconds) {
            myClient = c;
            timer = new Timer();
            // The zero delay enqueues the client at once. java.util.Timer rejects a period of zero
            // or less, so seconds must be at least 1.
            timer.schedule(this, 0, seconds * 1000);
        }

        @Override
        public void run() {
            enqueueClient(myClient);
        }

        public IActionClient getClient() {
            return myClient;
        }

        public void stop() {
            timer.cancel();
        }
    }

    /**
     * Singleton enforcement.
     */
    protected ThreadPool() {
        // The debugger is static but set up here, and instance() ensures that happens only once.
        db = new KDebug("Thread Pool " + getClass().getClassLoader().toString());
        db.addCommand(this, "dump", "Dump the status of all thread workers");
        db.addCommand(this, "resetStats", "Reset stat counters");
        maxThreads = Preferences.instance().getInt(PREFS_PATH, PREFS_KEY_POOL, maxThreads);
        maxQSize = Preferences.instance().getInt(PREFS_PATH, PREFS_KEY_QUEUE, maxQSize);
        // The queue must exist before the workers start, because each worker's thread begins
        // dequeuing as soon as it is built.
        queue = new ThreadPoolQueue(maxQSize);
        for (int i = 0; i < maxThreads; i++) {
            // Passing the current size as the index keeps the indices running 0..n-1.
            ThreadWorker tw = new ThreadWorker(this, threadWorkers.size(), db);
            threadWorkers.add(tw);
        }
        twACMap = new HashMap();
        db.info("Thread count inited to: " + maxThreads);
        db.info("ThreadPoolQueue size inited to: " + maxQSize);
    }

    /**
     * Singleton implementation
     * @return the shared instance of ThreadPool
     */
    public static synchronized ThreadPool instance() {
        if (null == _instance) {
            _instance = new ThreadPool();
        }
        return _instance;
    }

    /**
     * Called by a thread worker before it runs a client.  If the client is
     * already being run by another worker, that worker's run count is
     * increased so it runs the client again instead.
     * @param twAutoCallback the worker about to run the client
     * @param acObj the client to run
     * @return a boolean if the client is allowed to continue
     */
    public boolean registerAC(ThreadWorker twAutoCallback, IActionClient acObj) {
        synchronized (twACMap) {
            ThreadWorker tw = (ThreadWorker)twACMap.get(acObj);
            if (null != tw) {
                // Another worker already owns this client; instead of running it in parallel, that
                // worker is told to run it one more time.
                reuseCount = (reuseCount + 1)&0xFFFFFF;// wraps at 24 bits
                // Example: if A is running a client and B and C each dequeue it, A's run count
                // goes 1, 2, 3 and A runs doAction three times.
                int runCount = tw.getRunCount() + 1;
                tw.setRunCount(runCount); 
                if (runCount > maxRunCount) {
                    maxRunCount = runCount;
                }
                return false; //client not processed again
            } else {
                // This is the first registration, so the caller becomes the client's owner with
                // one pending run.
                twACMap.put(acObj, twAutoCallback);
                twAutoCallback.setRunCount(1);
                return true; //client processed
            }
        }
    }

    /**
     * Called by the thread worker when the client has completed its work
     * item.  If further runs of the client are pending, the worker runs the
     * client again.
     * 
     * @param twAutoCallback the worker that ran the client
     * @param acObj the client that was run
     * @return a boolean if the calling client can release resources
     */
    public boolean unregisterAC(ThreadWorker twAutoCallback, IActionClient acObj) {
        synchronized (twACMap) {
            // Each completed run uses up one pending run, and the client leaves the map only when
            // none remain.
            int runCount = (twAutoCallback.getRunCount() - 1);
            twAutoCallback.setRunCount(runCount);
            if (0 == runCount) {
                twACMap.remove(acObj);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Allows deletion of a client from the queue.
     * @param c the IActionClient to remove from the queue.
     */
    public void deleteClientFromQueue(IActionClient c) {
        queue.delete(c);
    }

    /**
     * Called from the ThreadWorker to obtain it's next client for execution.
     * @return the next client to execute, null if there isn't anything to execute.
     */
    public IActionClient dequeueClient() {
        try {
            // A null return on interrupt is ignored by the worker, because nextClient only acts on
            // an IActionClient.
            return (IActionClient)queue.remove();
        } catch (InterruptedException e) {
            db.println("dequeueClient: caught " + e);
        }
        return null;
    }

    /**
     * Queue a client for execution on the next available ThreadWorker.
     * 
     * @param c the client which has one or more work items to execute.
     * client.doAction() will get called with the threads of execution.
     */
    public void enqueueClient(IActionClient c) {
        try {
            // A client that is already waiting in the queue is not added twice. If the add is
            // interrupted, the client is only logged, not queued.
            queue.add(c);
        } catch (InterruptedException e) {
            db.println("enqueueClient: caught " + e);
        }
    }

    /**
     * Halt a running periodic timed client from executing again and remove
     * any existing queued copies of the client.
     * @param ac the IActionClient to stop enqueing.
     */
    public void killPeriodicClient(IActionClient ac) {
        for (int i = 0; i < scheduledClients.size(); i++) {
            ScheduledClient sc = null;
            Object o = scheduledClients.get(i);
            // It is very possible that there will be multiple different types
            // of scheduled clients in this array of 'scheduledClients'.
            if (o instanceof ScheduledClient) {
                sc = (ScheduledClient) o;
                // Clients are matched by identity, not equals.
                if (sc.getClient() == ac) {
                    sc.stop();
                    scheduledClients.remove(i);
                    // Steps back so the element that shifted into slot i is not skipped.
                    i--;
                    // Also drops a copy that the timer already queued, so no run happens after the
                    // kill.
                    queue.delete(ac);
                }
            }
        }
    }

    /**
     * Halt a running periodic timed client from executing again and remove
     * any existing queued copies of the client in a non-AWT Java environment.
     * @param ac the IActionClient to stop enqueing.
     */
    public void killPeriodicNonAwtClient(IActionClient ac) {
        for (int i = 0; i < scheduledClients.size(); i++) {
            // It is very possible that there will be multiple different types
            // of scheduled clients in this array of 'scheduledClients'.
            Object o = scheduledClients.get(i);
            ScheduledNonAwtClient sc = null;
            if (o instanceof ScheduledNonAwtClient) {
                sc =  (ScheduledNonAwtClient) o;
                if (sc.getClient() == ac) {
                    sc.stop();
                    scheduledClients.remove(i);
                    i--;
                    queue.delete(ac);
                }
            }
        }
    }


    /**
     * Queue a client for periodic execution on the next available ThreadWorker.
     * Repeats at the given time interval until stopped by
     * {@link #killPeriodicClient(IActionClient)}.
     *
     * @param c the client which has one or more work items to execute.
     * @param intervalSeconds the interval in which to repeat the client's action
     */
    public void enqueuePeriodicClient(IActionClient c, int intervalSeconds) {
        // No duplicate check, so scheduling the same client twice creates two timers, and one kill
        // call stops both.
        scheduledClients.add(new ScheduledClient(c, intervalSeconds));
    }

    /**
     * Provides the ability to schedule events at regular intervals
     * but without depending upon the swing GUI timer object.
     *
     * @param c the client which has one or more work items to execute.
     * @param intervalSeconds the interval in which to repeat the client's action
     */
    public void enqueuePeriodicNonAwtClient(IActionClient c, int intervalSeconds) {
        scheduledClients.add(new ScheduledNonAwtClient(c, intervalSeconds));
    }

    /**
     * Retrieves all the ThreadWorker's in the threadpool for the purpose
     * of displaying/manipulating their information.
     * @return a Collection of ThreadWorker's of the current threadpool
     */
    public Collection getThreadWorkers() {
        // A copy, so callers can iterate while the pool is resized.
        return new ArrayList(threadWorkers);
    }

    /**
     * Provides the number available threads for executing work.
     * @return the number of active thread workers
     */
    public int getThreadCount() {
        return threadWorkers.size();
    }

    /**
     * Increases or decreases the size of the thread pool. The change is immediate
     * and if the pool was decreased, any currenlty executing clients will
     * complete before releasing the extra resources allocated to the thread
     * workers. This value is also persisted.
     * @param count set the number of threads to support
     */
    public void setThreadCount(int count) {
        // The loops below assume maxThreads equals the current list size.
        if (count > maxThreads) {
            for (int i=0; i < (count-maxThreads); i++) {
                ThreadWorker tw = new ThreadWorker(this, threadWorkers.size(), db);
                threadWorkers.add(tw);
            }
        }
        else {
            // Removes from the highest index down, so the surviving workers keep indices
            // 0..count-1. Example: 10 to 6 kills 9, 8, 7 and 6. A killed worker finishes its
            // current client before its thread exits.
            for (int i=maxThreads-1; i > (count-1); i--) {
                ((IThreadWorker)threadWorkers.get(i)).killThread();
                threadWorkers.remove(i);
            }
        }
        maxThreads=count;
        Preferences.instance().setInt(PREFS_PATH, PREFS_KEY_POOL, maxThreads);
    }

    /**
     * Interrupts the threads of execution and dispose of all the active
     * thread workers.
     */
    public void dispose() {
        int size = threadWorkers.size();
        for (int i = 0; i < size; i++) {
            // Each removal shifts the rest down, so index 0 always holds the next worker.
            IThreadWorker tw = (IThreadWorker)threadWorkers.remove(0); // always index 0
            // The kill flag stops the loop, and the interrupt wakes a worker that is blocked
            // waiting for a client.
            tw.killThread();
            if( tw instanceof ThreadWorker )
                ((ThreadWorker)tw).interrupt();
        }
    }

    /**
     * Dumps a brief description of each threadworkers' status information
     * to the debug output. Also dumps various stats. Registered as the
     * &quot;dump&quot; debug command.
     */
    public final void dump() {
        db.println("Max run count = " + maxRunCount);
        db.println("Thread worker reuse count (same action client)= " + reuseCount);
        for (int i = 0; i < maxThreads; i++) {
            db.println(threadWorkers.get(i).toString());
        }
    }

    /** Registered as the "resetStats" debug command */
    public final void resetStats() {
        maxRunCount = 0;
        reuseCount = 0;
        dump();
    }

}
