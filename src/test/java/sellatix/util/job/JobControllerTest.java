/*
 * Submits a group of three jobs, one of which throws, to a controller made with createJC(2), and
 * checks that the listener hears each job finish with its status. The thrown exception is expected
 * to reach the listener as FAIL while the other two still complete. Statuses go into a concurrent
 * map because the controller may call the listener from several threads, and a latch lets the test
 * wait up to ten seconds for all three reports.
 */
package sellatix.util.job;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class JobControllerTest
{
    static IJobControl job(String name, boolean fail)
    {
        return new IJobControl()
        {
            public String getName()
            {
                return name;
            }

            public JobStatus executeJob() throws Exception
            {
                // A failing job throws instead of returning a status, so the controller has to
                // turn the exception into FAIL.
                if (fail)
                    throw new Exception(name + " failed");
                return new JobStatus(JobStatus.COMPLETE);
            }

            public void abortJob()
            {
            }
        };
    }

    @Test
    void runsAGroupOnWorkersAndReportsEachJob() throws Exception
    {
        Map<String, Integer> finished = new ConcurrentHashMap<String, Integer>();
        CountDownLatch done = new CountDownLatch(3);
        IJobListener listener = new IJobListener()
        {
            public void jobWaiting(JobGroup group, IJobControl job, JobStatus js, Object obj)
            {
            }

            public void jobRunning(JobGroup group, IJobControl job, JobStatus js, Object obj)
            {
            }

            public void jobFinished(JobGroup group, IJobControl job, JobStatus js, Object obj)
            {
                finished.put(job.getName(), js.value());
                done.countDown();
            }
        };
        JobController jc = JobControllerFactory.createJC(2);
        try
        {
            jc.submitJob(new JobGroup(new IJobControl[] {job("a", false), job("b", true), job("c", false)}, listener, null));
            // The latch counts down once per finished job, so await returns true only after all
            // three; on timeout the message shows which jobs did finish.
            assertTrue(done.await(10, TimeUnit.SECONDS), "finished: " + finished);
            assertEquals(JobStatus.COMPLETE, finished.get("a"));
            assertEquals(JobStatus.FAIL, finished.get("b"));
            assertEquals(JobStatus.COMPLETE, finished.get("c"));
        }
        finally
        {
            // Disposed in finally so the controller is released even when an assertion fails.
            JobControllerFactory.disposeJC(jc);
        }
    }
}
