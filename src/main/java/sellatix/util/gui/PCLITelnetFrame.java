/*
 * Opens a terminal frame to a node's pseudo-CLI port and limits how many such frames can be open
 * at once. instance() checks that the node has the pseudo-CLI feature and that its console is
 * enabled, builds the frame on the secure or plain port, and counts it in a static counter.
 * dispose() gives the slot back exactly once per frame. A failed connect and a remote termination
 * both end in dispose(). The termination error dialog appears only if the frame was not already
 * closing.
 */
package sellatix.util.gui;

import sellatix.cms.model.Feature;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.PCLIConsoleDisabledException;
import sellatix.util.KDebug;
import sellatix.util.KEMC;
import sellatix.util.KErrorMsg;
import sellatix.util.terminal.IReaderThread;
import sellatix.util.terminal.PCLISshReaderThread;
import sellatix.util.terminal.TelnetReaderThread;

import java.io.IOException;

/**
    PCLI Telnet to Node.
    Instances are created through the static instance() method (Max instances=16).
*/
public class PCLITelnetFrame extends IOSTelnetFrame {
    /**
     * instance() refuses a new frame while this many are counted and not yet disposed.
     */
    private static final int MAX_NODE_INSTANCES = 16;
    /**
     * Shared by every frame: raised in instance() after a successful construction and lowered in
     * dispose(), so it counts live frames, not nodes.
     */
    private static int numberOfNodeInstances = 0;

    private INodeModel nodeModel = null;
    /**
     * Set on the first dispose() so later calls do not lower the counter again.
     */
    private boolean disposed = false;

    /**
     * Private so that every frame is created through instance() and therefore counted.
     */
    private PCLITelnetFrame(INodeModel nodeModel, boolean secure) {
        nodeName=nodeModel.getName();
        this.nodeModel=nodeModel;
        // frame specific code
        if (secure) {
            // Secure consoles use the node's PCLI secure port, all others use the plain PCLI port.
            port=nodeModel.getSecurityModel().getPCLISecurePort();
        } else {
            port=nodeModel.getSecurityModel().getPCLIPort();
        }
        // nodeName and port are assigned before initFrame, so any use of them during frame setup
        // sees this node's values.
        initFrame(nodeModel.getHostName(), secure);

        db = new KDebug("PCLITelnetFrame");
        if (db.on()) {
            db.println("Node model is: "+nodeModel);
            db.println("Node name is: "+nodeName);
        }
    }

    /**
     * Returns null without a dialog when the model lacks the pseudo-CLI feature. Returns null
     * after an error dialog when 16 frames are already counted. Throws when the feature exists but
     * the console is disabled.
     */
    public static PCLITelnetFrame instance(INodeModel model)
        throws PCLIConsoleDisabledException
    {
        PCLITelnetFrame _instance=null;

        // The feature test runs before the enabled test, so a model without the feature never
        // throws.
        if (Feature.provides(model,Feature.PSEUDO_CLI)) {
            if (!model.getSecurityModel().isPCLIConsoleEnabled())
                throw new PCLIConsoleDisabledException();

            boolean isSecure =model.getSecurityModel().isPCLIConsoleSecure();
            // Example: with 15 frames counted, a frame is built and the count becomes 16; the next
            // call shows the too-many-sessions error and returns null.
            if (numberOfNodeInstances < MAX_NODE_INSTANCES) {
                _instance=new PCLITelnetFrame(model,isSecure);
                // The count is raised only after the constructor returns, so a constructor that
                // throws leaves it unchanged.
                numberOfNodeInstances++;
            } else {
                SellatixDialog.errorDialog(
                    null,
                    KErrorMsg.getString(KEMC.EID_TOO_MANY_SESSIONS)
                );
            }
        }
        return _instance;
    }

    //-- classes that extend should use this method to connect
    // subclasses can put extra functionality here as appropriate
    protected void attemptToConnect() {
        try {
            connect();
        }
        catch (IOException ioe) {
            // On a failed connect the error is shown and closing is set, so a later terminated()
            // call shows no second dialog; dispose() then frees the slot.
            if (db.on()) db.println("IOException caught trying to connect: "+ioe);
            SellatixDialog.errorDialog(this,KErrorMsg.getString(KEMC.EID_PCLI_TELNET_CONNECT_FAILURE));
            closing = true;
            setVisible(false);
            dispose();
        }
    }

    /**
     * Example: node "edge1" on port 2023 gives the title "edge1, port 2023".
     */
    protected String getFrameTitle() { return nodeName + ", port " + Integer.toString(port); }

    public void dispose() {
        // The disposed, null-model and positive-count checks keep the counter from being lowered
        // twice or going below zero.
        if (!disposed && nodeModel != null && numberOfNodeInstances > 0) // count each frame only once
            numberOfNodeInstances--;
        // Marked disposed whether or not the counter changed, before the superclass releases the
        // window.
        disposed=true;
        super.dispose();
    }

    public boolean isDisposed() { return disposed; }

    public void terminated(Object sender) {
        if (db.on()) db.println("terminated called");

        // The frame is disposed first; the error dialog follows only for an unexpected
        // termination, not one that closing already flagged.
        dispose();
        if (!closing) {
            SellatixDialog.errorDialog(this,KErrorMsg.getString(KEMC.EID_PCLI_TELNET_SESSION_TERMINATED));
        }
    }

    protected IReaderThread createReaderThread ()
    {
        // secure sessions use SSH, others plain telnet
        if (secure) {
            // Branches on the inherited secure flag: SSH reader when set, plain telnet reader
            // otherwise.
            return new PCLISshReaderThread ();
        } else {
            return new TelnetReaderThread ();
        }
    }

    protected String retrieveUserName() {
        // An empty string, not null, is returned when no model is held.
        String userName="";
        if (nodeModel!=null) {
            userName=nodeModel.getUserName();
        }

        return userName;
    }

    protected String getIOSConnectionType ()
    {
        return "Pseudo IOS";
    }
}
