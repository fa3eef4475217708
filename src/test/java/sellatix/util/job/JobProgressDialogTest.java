/*
 * Runs JobProgressDialog against real job groups driven by a JobController. It checks that the
 * dialog follows a group to its end and that its cancel button aborts every job. Jobs poll an
 * abort flag every 10 ms, a helper searches the dialog's component tree, and run wires group,
 * controller and dialog together before submitting the group. The group's end callback counts down
 * a latch that each test waits on. Swing state is read only after the event queue has been
 * flushed.
 */
package sellatix.util.job;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class JobProgressDialogTest
{
    /** a job that runs until it is aborted or 'millis' have passed */
    static IJobControl job(String name, long millis)
    {
        return new IJobControl()
        {
            // The flag is volatile so that a write from the thread calling abortJob is seen by the
            // polling loop in executeJob.
            volatile boolean aborted;

            public String getName()
            {
                return name;
            }

            public JobStatus executeJob() throws Exception
            {
                long end = System.currentTimeMillis() + millis;
                // Sleeping 10 ms per pass limits how long an abort takes to end the job. With
                // millis 0 the job returns COMPLETE without sleeping at all.
                while (!aborted && System.currentTimeMillis() < end)
                    Thread.sleep(10);
                return new JobStatus(aborted ? JobStatus.ABORT : JobStatus.COMPLETE);
            }

            public void abortJob()
            {
                aborted = true;
            }
        };
    }

    /**
     * Searches depth-first in child order and returns the first component of the type, or null if
     * there is none. A subtree that holds a match is searched twice: once to test and once to
     * return.
     */
    static <T> T find(Container c, Class<T> type)
    {
        for (Component child : c.getComponents())
        {
            if (type.isInstance(child))
                return type.cast(child);
            if (child instanceof Container && find((Container) child, type) != null)
                return find((Container) child, type);
        }
        return null;
    }

    static JobGroup run(JobProgressDialog d, IJobControl[] jobs, CountDownLatch done)
    {
        JobController jc = JobControllerFactory.createJC(1, 10, d);
        // The group's end callback counts down the latch, so a test can wait for the group to
        // finish without polling.
        JobGroup g = new JobGroup(jobs, group -> done.countDown(), null);
        // The dialog gets the group and controller before submitJob, so they are set before the
        // group starts running.
        d.setGroupAndController(g, jc);
        jc.submitJob(g);
        return g;
    }

    @Test
    void followsTheGroupToItsEnd() throws Exception
    {
        JobProgressDialog d = new JobProgressDialog(null, "Jobs", "Running", false, true);
        CountDownLatch done = new CountDownLatch(1);
        run(d, new IJobControl[] {job("first", 50), job("second", 50), job("last", 50)}, done);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // The sleep gives the final progress updates time to be posted. The empty invokeAndWait
        // then waits until every event queued ahead of it has run.
        Thread.sleep(100);
        SwingUtilities.invokeAndWait(() -> { });
        // After all three jobs have run, the bar is expected at 100 and the label should show the
        // last job's name.
        assertEquals(100, find(d.getContentPane(), JProgressBar.class).getValue());
        assertEquals("last", find(d.getContentPane(), JLabel.class).getText());
        d.dispose();
    }

    @ParameterizedTest
    @ValueSource(booleans = {false, true})
    void cancelAbortsTheGroup(boolean modal) throws Exception
    {
        // Construction runs under a timeout, so a constructor that blocks fails the test instead
        // of hanging it.
        JobProgressDialog d = assertTimeoutPreemptively(Duration.ofSeconds(10),
                () -> new JobProgressDialog(null, "Jobs", "Running", modal, true));
        CountDownLatch done = new CountDownLatch(1);
        JobGroup g = run(d, new IJobControl[] {job("long", 20000), job("queued", 20000)}, done);
        // For a modal dialog, setVisible blocks until the dialog is hidden, so the call is posted
        // to the event thread instead of made here.
        if (modal)
            SwingUtilities.invokeLater(() -> d.setVisible(true));
        Thread.sleep(200);
        AbstractButton cancel = find(d.getContentPane(), AbstractButton.class);
        SwingUtilities.invokeAndWait(cancel::doClick);
        // Each job runs 20 s, so the group can only end within 10 s through the abort. Both the
        // running job and the queued one must report ABORT.
        assertTrue(done.await(10, TimeUnit.SECONDS), "group did not end");
        for (JobStatus s : g.getJobStatusList())
            assertEquals(JobStatus.ABORT, s.value());
        // Disposing on the event thread hides the dialog, which also lets a pending modal
        // setVisible call return.
        SwingUtilities.invokeAndWait(d::dispose);
    }
}
