/*
 * Checks that the shared ThreadPool runs an IActionClient once after enqueueClient and repeatedly
 * after enqueuePeriodicNonAwtClient. Each doAction counts down a latch, so awaiting a latch made
 * for n proves n runs.
 */
package sellatix.util.threadpool;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class ThreadPoolTest
{
    static class Client implements IActionClient
    {
        final CountDownLatch done;

        Client(int times)
        {
            done = new CountDownLatch(times);
        }

        public void doAction()
        {
            done.countDown();
        }

        public void failedAction(IThreadWorker tw)
        {
        }

        public void dispose()
        {
        }
    }

    @Test
    void runsClientsOnceAndPeriodically() throws Exception
    {
        ThreadPool pool = ThreadPool.instance();
        Client once = new Client(1);
        pool.enqueueClient(once);
        assertTrue(once.done.await(5, TimeUnit.SECONDS));

        Client periodic = new Client(2);
        // The period argument is 1, and the latch of 2 requires two runs within five seconds.
        pool.enqueuePeriodicNonAwtClient(periodic, 1);
        assertTrue(periodic.done.await(5, TimeUnit.SECONDS));
        // Removed so the shared pool stops calling this client after the test.
        pool.killPeriodicNonAwtClient(periodic);
    }
}
