/*
 * Runs one thread per worker that loops taking clients from its parent pool and running them,
 * until killThread sets the killed flag or the thread is interrupted. Before each run it asks the
 * ThreadPool singleton to register the client, so a client already running on another worker is
 * not started a second time; that worker's run count grows instead and it repeats doAction until
 * unregisterAC brings the count to zero. A swing timer per worker logs a severe message when one
 * doAction outlasts its timeout.
 */
package sellatix.util.threadpool;

import sellatix.util.KDebug;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

public class ThreadWorker implements IThreadWorker, Runnable {
    private KDebug db;

    /**
     * The swing timer repeats by default, so actionPerformed stops it to fire once per start; if
     * stop ran first, gotReply is true and nothing is logged.
     */
    private class HeartBeat implements ActionListener {
        javax.swing.Timer timer;
        boolean gotReply;

        public HeartBeat() {
            gotReply = false;
            timer = new javax.swing.Timer(10*60*1000, this); // 10 minute timeout
        }

        public void actionPerformed(ActionEvent e) {
            if (!gotReply) {
                db.severe(ThreadWorker.this.toString() + " HeartBeat::action client timed out");
            }
            gotReply = false;
            timer.stop();
        }

        public void start() {
            gotReply = false;
            timer.start();
        }

        public void stop() {
            gotReply = true;
            timer.stop();
        }

        private void dispose() {
            timer.stop();
        }
    }

    private Thread myThread = null;
    IThreadPool parent;
    HeartBeat heartBeat;
    boolean debugBool = false;
    boolean killed = false;
    int myIndex = 0;
    /**
     * Pending runs of the current client, changed only by ThreadPool under its map lock; for
     * example set to 1 on register, raised to 2 when another worker dequeues the same client, so
     * the loop below runs doAction once more.
     */
    private int runCount;
    private IActionClient actionClient;
    private int maxRunCount = 0;

    public ThreadWorker(IThreadPool parent, int idx, KDebug db) {
        this.parent = parent;
        this.db = db;
        heartBeat = new HeartBeat();
        myIndex = idx;
        myThread = new Thread(this, "CTC ThreadWorker " + myIndex);
        myThread.start();
    }

    public int getMyIndex() {
        return myIndex;
    }

    private void nextClient(Object o) throws Exception {
        // If there is no client, or it is already being run by another
        // worker, there is nothing to do here.
        if (o instanceof IActionClient
                && ThreadPool.instance().registerAC(this, (IActionClient) o)) {
            actionClient = (IActionClient) o;
            boolean doneAction = false;
            // unregisterAC lowers runCount and returns true only at zero, so repeat requests made
            // while the client ran are served here one after another.
            do {
                heartBeat.start();
                try {
                    actionClient.doAction(); // run the thing (may have alot of work items)
                } catch (Exception e) {
                    db.println(this.toString() + " Caught Exception" + e);
                    if(db.isFinerEnabled()) {
                        KDebug.printStackTrace(e);
                    }
                } finally {
                    heartBeat.stop();
                    // Then pass off completion messages to caller/self.
                    doneAction = ThreadPool.instance().unregisterAC(this, actionClient);
                }
            } while (!killed && !doneAction);
        }
    }

    /** Implementation of the thread run method */
    public void run() {
        while( !killed )  {
            try {
                // Cleared so toString reports IDLE while waiting for the next client.
                actionClient = null;
                IActionClient client = parent.dequeueClient();
                // killThread may be called while dequeueClient waits, so the fetched client is
                // dropped instead of started.
                if (!killed) {
                    nextClient(client);
                }
            } catch (InterruptedException e) {
                db.println(this.toString() + " got interrupted");
                break;
            } catch (Exception exc) {
                db.println(this.toString() + " Caught Exception" + exc);
                KDebug.printStackTrace(exc);
            }
        }
        actionClient = null;
        db.severe(this.toString() + (killed ? " killed" : " interrupted"));
        // gets to here when notified to die (look at killThread comments)
    }

    @Override
    public String toString() {
        return "CTC ThreadWorker " + myIndex + " " + (actionClient == null ?
            "IDLE" : actionClient.toString()) + " runCount=" + runCount;
    }

    /**
    * The killThread is called to execute a semaphore shutdown of the thread,
    * not quick termination
    */
    public void killThread() {
        // Takes effect only when run or nextClient next checks the flag, so a doAction in progress
        // still finishes first.
        killed = true;
    }

    /** quick shutdown */
    public void interrupt() {
        myThread.interrupt();
    }

    void setRunCount(int runCnt) {
        runCount = runCnt;
    }

    int getRunCount() {
        return runCount;
    }

}
