/*
 * Contract a progress dialog uses to run a task, passing an Observer to executeTask, to stop,
 * suspend or resume it, and to turn an exception into result text or a ProgressDialogResult.
 */
package sellatix.util.gui;

import java.util.Observer;

public interface ProgressDialogControl {
    public void executeTask(Observer obs) throws Exception;
    public String getResultString(Exception ex);
    public ProgressDialogResult getResult(Exception ex);
    public void stop();
    public void suspend();
    public void resume();
    public boolean stopRequired();
}
