/*
 * Drives DetailedProgressDialog from a helper thread while the test thread blocks in start until
 * the dialog closes. A controller feeds log entries into the dialog; the helper waits for the
 * closing button to become enabled, reads the log pane and the status label, then presses the
 * button. Results cross threads through AtomicReference holders and are read only after start
 * returns. A second controller reports failure, and the test checks that Continue is disabled and
 * that a cancelled dialog is not completed.
 */
package sellatix.util.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import sellatix.util.DetailedLog;

import java.awt.Dialog;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

class DetailedProgressDialogTest
{
    /** a controller that logs an info, a warning with a detail and an error, then completes */
    static class Controller implements IDetailedProgressController
    {
        /**
         * Two top-level entries with headings come first, then a warning appended as a child of
         * the latest entry, then an error entry carrying a cause.
         */
        public void start(IDetailedProgressDialog d)
        {
            d.addLog("Checking node-1", new DetailedLog(DetailedLog.INFO, "node-1 reachable"));
            d.addLog("Checking node-2", new DetailedLog(DetailedLog.INFO, "node-2 slots"));
            d.appendChild(new DetailedLog(DetailedLog.WARNING, "slot 3 empty"));
            d.addLog(new DetailedLog(DetailedLog.ERROR, "node-3 unreachable", new Exception("timeout")));
            d.setCompleted(true);
        }

        public void cancel()
        {
        }

        public boolean isCancelSupported()
        {
            return false;
        }
    }

    @Test
    void showsTheLogTreeAndTheFinalStatus() throws Exception
    {
        DetailedLog root = new DetailedLog(DetailedLog.INFO, "Audit started");
        // The root entry becomes the first item of the log list.
        DetailedProgressDialog d = new DetailedProgressDialog(null, "Audit", root, new Controller(), true);
        AtomicReference<List<DetailedLog>> logs = new AtomicReference<>();
        AtomicReference<String> status = new AtomicReference<>();
        new Thread(() -> {
            try
            {
                Dialog shown = Gui.dialog("Audit");
                // Polls every 20 ms until the Close button is enabled.
                while (!Gui.button(shown, "Close").isEnabled())
                    Thread.sleep(20);
                // Lets pending event-queue work finish so the pane and the label show the final
                // state before they are read.
                Gui.idle();
                logs.set(Gui.find(shown, DetailedLogPane.class, p -> true).get(0).getDlList());
                status.set(Gui.find(shown, JLabel.class, l -> "Completed".equals(l.getText())).get(0).getText());
                Gui.press(shown, "Close");
            }
            catch (Exception e)
            {
                // Errors are printed, not rethrown, because an exception on this thread would not
                // reach JUnit.
                e.printStackTrace();
            }
        }).start();
        d.start(); // returns when the dialog is closed

        assertEquals("Completed", status.get());
        List<DetailedLog> l = logs.get();
        // Four items: the root plus the three top-level entries; the warning is nested under
        // node-2 and is not counted here.
        assertEquals(4, l.size());
        assertEquals("Audit started", l.get(0).getDesc());
        assertEquals(DetailedLog.WARNING, l.get(2).getType()); // raised by its warning child
        assertEquals("slot 3 empty", l.get(2).getChildren().get(0).getDesc());
        assertEquals(DetailedLog.ERROR, l.get(3).getType());
        assertTrue(d.isCompleted());
        assertFalse(d.isShowing());
    }

    @Test
    void cancelMarksTheDialogCancelled() throws Exception
    {
        IDetailedProgressController failing = new Controller()
        {
            public void start(IDetailedProgressDialog d)
            {
                d.addLog(new DetailedLog(DetailedLog.ERROR, "failed"));
                d.setCompleted(false);
            }
        };
        DetailedProgressDialog d = new DetailedProgressDialog(null, "Failing", null, failing, false);
        new Thread(() -> {
            try
            {
                Dialog shown = Gui.dialog("Failing");
                // Waits for Cancel to become enabled before checking Continue.
                while (!Gui.button(shown, "Cancel").isEnabled())
                    Thread.sleep(20);
                assertFalse(Gui.button(shown, "Continue").isEnabled()); // no continuing after a failure
                Gui.press(shown, "Cancel");
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }).start();
        d.start();
        // Cancelling leaves the dialog not completed.
        assertFalse(d.isCompleted());
    }
}
