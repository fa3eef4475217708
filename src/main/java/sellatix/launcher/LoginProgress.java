/*
 * Connects one login to a DetailedProgressDialog. login() builds the dialog with this object as
 * its controller and starts it, and the dialog calls start(). start() runs createNodeModel with
 * this object as the progress manager, so the factory's step reports arrive in the
 * IProgressManager methods below. Afterwards login() rethrows the recorded exception or returns
 * the node.
 */
package sellatix.launcher;

import sellatix.cms.loader.IElementFactory;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IProgressManager;
import sellatix.cms.ui.IUiToolkit;
import sellatix.util.DetailedLog;
import sellatix.util.gui.DetailedProgressDialog;
import sellatix.util.gui.IDetailedProgressController;
import sellatix.util.gui.IDetailedProgressDialog;

/**
 * Runs a login (the element factory's createNodeModel) and shows its steps in a DetailedProgressDialog.
 */
public class LoginProgress implements IProgressManager, IDetailedProgressController {

    private final IElementFactory factory;
    private final IUiToolkit uiToolkit;
    private final String host;
    private final String user;
    private final String password;
    /**
     * Set only in start(); the IProgressManager methods use it, so they must not be called before
     * start() has run.
     */
    private IDetailedProgressDialog dialog;
    private INodeModel node;
    private Exception error;

    public LoginProgress(IElementFactory factory, IUiToolkit uiToolkit, String host, String user, String password) {
        this.factory = factory;
        this.uiToolkit = uiToolkit;
        this.host = host;
        this.user = user;
        this.password = password;
    }

    /**
     * @return the node logged in to; blocks until the user closes the progress dialog
     */
    public INodeModel login() throws Exception {
        new DetailedProgressDialog(uiToolkit.getApplicationFrame(), "Login to " + host,
                new DetailedLog(DetailedLog.INFO, "Login to " + host), this).start();
        // The exception caught in start() is rethrown here on the caller's thread; node stays null
        // in that case.
        if (error != null) {
            throw error;
        }
        return node;
    }

    // IDetailedProgressController

    public void start(IDetailedProgressDialog progressDialog) {
        dialog = progressDialog;
        try {
            // Passes 0 and two nulls as shown, and this object as the progress manager, so every
            // step the factory reports is logged to the dialog.
            node = factory.createNodeModel(host, 0, user, password, null, null, uiToolkit, this);
        } catch (Exception e) {
            error = e;
        }
        // Called on both outcomes; false marks the run as failed when createNodeModel threw.
        dialog.setCompleted(error == null);
    }

    public void cancel() {
    }

    public boolean isCancelSupported() {
        // cancel() does nothing, and this tells the dialog not to offer cancelling.
        return false;
    }

    // IProgressManager

    public void startStep(String step) {
        // Each step starts a new top-level log keyed by the step text; later info, warnings and
        // errors are appended as its children.
        dialog.addLog(step, new DetailedLog(DetailedLog.INFO, step));
    }

    public void startStep(String step, String info) {
        dialog.addLog(step, new DetailedLog(DetailedLog.INFO, step + ": " + info));
    }

    public void addStepInfo(String info) {
        dialog.appendChild(new DetailedLog(DetailedLog.INFO, info));
    }

    public void addStepWarning(Exception e) {
        // The warning log keeps the exception along with its message, so its details can be shown.
        dialog.appendChild(new DetailedLog(DetailedLog.WARNING, e.getMessage(), e));
    }

    public void allCompleted(Exception e) {
        if (e != null) {
            // Only a non-null exception adds an error entry; a clean completion adds nothing.
            dialog.appendChild(new DetailedLog(DetailedLog.ERROR, e.getMessage(), e));
        }
    }
}
