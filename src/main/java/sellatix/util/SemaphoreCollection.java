/*
 * Keeps a process-wide table of counting semaphores, each created once under an id and then
 * acquired and released by that id. `initialize` must run for an id before `acquire` or `release`
 * can use it, and a second `initialize` for the same id throws. Each semaphore records, per
 * thread, when it began waiting and when it got a token. The debug object's `dump` reads those
 * records for every semaphore through the shared static map.
 */
package sellatix.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

// implements a semaphore
// SemaphoreCollection is a collection of counting semaphores keyed by id.
public class SemaphoreCollection {
    /**
     * Static map from id to `Semaphore`, created by the constructor of the single instance below;
     * `init` writes it, and `acquire`, `release` and `dump` read it.
     */
    private static HashMap semaphoreMap;

    private static SemaphoreCollection instance = new SemaphoreCollection();

    /**
     * `on()` gates the trace lines in `Semaphore.acquire` and `release`, and `dumpDiag` prints the
     * state of every semaphore.
     */
    public static SemaphoreDumpDebug db =
            new SemaphoreDumpDebug("Semaphore");

    private SemaphoreCollection() {
        semaphoreMap = new HashMap();
    }


    public static SemaphoreCollection instance() {
        return instance;
    }

    // makes sure a particular semaphore does not get re-initialized
    private void init(Object semId, int initialNumOfTokens) throws IllegalArgumentException {
        if (semaphoreMap.get(semId) == null) {
            Semaphore s;
            s = new Semaphore(semId, initialNumOfTokens);
            semaphoreMap.put(semId, s);
        } else {
            throw new IllegalArgumentException(
                "Semaphore with id: " + semId +
                " and initilal number of tokens equal to" +
                ((Semaphore) semaphoreMap.get(semId)).getInitialNumOfTokens());
        }
    }

    /**
     * Synchronized on the class, so two concurrent calls with the same id cannot both pass the
     * null check in `init`.
     */
    public static synchronized void  initialize(Object semId, int initialNumOfTokens) throws IllegalArgumentException {
        instance().init(semId, initialNumOfTokens);
    }

    /**
     * For an unknown id the map lookup yields null, and the call on it throws
     * `NullPointerException`, which is rethrown as `IllegalArgumentException`; otherwise this
     * blocks in `Semaphore.acquire` until a token is free.
     */
    public static void acquire(Object semId) throws InterruptedException, IllegalArgumentException {
        try {
            ((Semaphore) semaphoreMap.get(semId)).acquire();
        } catch (NullPointerException e) {
            throw new IllegalArgumentException(
                "The semaphore with id: " + semId + " does not exist.");
        }
    }

    public static void release(Object semId) throws IllegalArgumentException {
        try {
            ((Semaphore) semaphoreMap.get(semId)).release();
        } catch (NullPointerException e) {
            throw new IllegalArgumentException(
                "The semaphore with id: " + semId + " does not exist.");
        }
    }

    /**
     * Counting semaphore guarded by its own monitor; `tokensLeft` runs from `initialNumOfTokens`
     * down to zero.
     */
    class Semaphore {
        private Object semId;
        private int initialNumOfTokens;
        private int tokensLeft;

        /**
         * Thread to the millisecond time it first had to wait; the entry is dropped once that
         * thread gets a token.
         */
        private HashMap mapOfThreadsWaitingForToken = new HashMap();
        /**
         * Thread to the millisecond time of its latest acquire; `release` removes the entry of the
         * thread that calls it.
         */
        private HashMap mapOfThreadsGottenToken = new HashMap();

        public Semaphore(Object semId, int initialNumOfTokens) {
            this.semId = semId;
            this.initialNumOfTokens = initialNumOfTokens;
            this.tokensLeft = initialNumOfTokens;
        }

        public synchronized void acquire() throws InterruptedException {
            Thread currentThread = Thread.currentThread();

            if (db.on())
                db.print("acquire() The current thread is: " + currentThread +
                              "--The Semaphore Id is : " + semId +
                              "--The initialNumOfTokens is : " +
                              initialNumOfTokens);
            // Rechecked after every wake, since a woken thread may find the token already taken by
            // another; the wait start is stored only on the first pass, so it keeps the original
            // time.
            while (tokensLeft <= 0) {
                if (!mapOfThreadsWaitingForToken.containsKey(currentThread)) {
                    mapOfThreadsWaitingForToken.put(currentThread,
                                                  new Long(System.currentTimeMillis()));
                }

                wait();
            }

            tokensLeft--;

            // Ends the trace line that `print` began above, now showing the count after the
            // decrement.
            if (db.on())
                db.println("--Tokens left are: " + tokensLeft);

            mapOfThreadsGottenToken.put(currentThread,
                                        new Long(System.currentTimeMillis()));
            mapOfThreadsWaitingForToken.remove(currentThread);
        }

        public synchronized void release() {
            Thread currentThread = Thread.currentThread();

            if (db.on())
                db.print("release()  The current thread is: " + currentThread +
                              "--The Semaphore Id is : " + semId +
                              "--The initialNumOfTokens is : " +
                              initialNumOfTokens);
            // Tokens are added back only while below the initial count, so with 2 initial and 2
            // left a release changes nothing, and a semaphore made with zero tokens never gains
            // one; `notify` wakes one waiter for the one token added.
            if (tokensLeft < initialNumOfTokens) {
                tokensLeft++;
                mapOfThreadsGottenToken.remove(currentThread);
                notify();
            }

            if (db.on())
                db.println("--Tokens left are: " + tokensLeft);
        }

        public Object getSemId() {
            return semId;
        }

        public int getInitialNumOfTokens() {
            return initialNumOfTokens;
        }

        public int getTokens() {
            return tokensLeft;
        }

        public HashMap getMapOfThreadsWaitingForToken() {
            return mapOfThreadsWaitingForToken;
        }

        public HashMap getMapOfThreadsGottenToken() {
            return mapOfThreadsGottenToken;
        }
    }

    public static class SemaphoreDumpDebug extends KDebug implements IDebugDiag {
        public SemaphoreDumpDebug(String name) {
            super(name);
        }

        /**
         * Walks every id in the shared map and prints each semaphore's counts followed by its
         * token holders and waiters with their millisecond times.
         */
        public final void dump() {
            // get an iterator of all of the semaphore ids and use them
            // to access semaphore objects to dump the statuses
            Iterator ksIterator = semaphoreMap.keySet().iterator();
            while (ksIterator.hasNext()) {
                Semaphore s = (Semaphore) semaphoreMap.get(ksIterator.next());
                println("\n*************************************************");
                println("The Semaphore Id is :" + s.getSemId() +
                              "--The initialNumOfTokens is:" +
                              s.getInitialNumOfTokens() +
                              "--Tokens left are:" + s.getTokens());
                Set ks;

                ks = s.getMapOfThreadsGottenToken().keySet();
                print("--The list of threads gotten tokens is:");

                for (Object tid : ks) {
                    print(tid + ":Time: " +
                          ((Long) s.getMapOfThreadsGottenToken().get(tid)).longValue() +
                            "; ");
                }

                ks = s.getMapOfThreadsWaitingForToken().keySet();
                print("--The list of threads waiting for token is:");
                for (Object o : ks) {
                    print(o + ":Time: " +
                          ((Long)
                           s.getMapOfThreadsWaitingForToken().get(o)).longValue() +
                            "; ");
                }
                println("\n*************************************************");
            }
        }

        public final void dumpDiag()
        {
            dump();
        }
    }
}
