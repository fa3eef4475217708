/*
 * Stand-in for the network element's own element factory (the IElementFactory that the real
 * product loads from the node's jars): it "logs in" by reading the node's description, a
 * properties file in the folder named by the setting ctc.ne/description.dir (default
 * stubs/nestandin/nodes), whose "host" is the host logged in to, and refuses a user or password
 * the description does not list. Only the members the client calls are answered: the factory
 * and the model objects are plain objects exposed as the model interfaces by the project's
 * GenericDelegatorFactory. The description's side, patch cord, alarm and power lines serve the
 * functional view (NeSide, NeAlarmStore, NeNode.startFv).
 */
package nestandin;

import sellatix.cms.loader.IElementFactory;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IProgressManager;
import sellatix.cms.model.InvalidUserOrPasswordException;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.IViewController;
import sellatix.launcher.NodeViewController;
import sellatix.util.GenericDelegatorFactory;
import sellatix.util.KDebug;
import sellatix.util.Preferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.UnknownHostException;
import java.util.Properties;

public class NeElementFactory {

    private static IElementFactory instance;

    /** called by the client's bootstrapper */
    public static synchronized IElementFactory getInstance() {
        if (instance == null) {
            instance = (IElementFactory) expose(new NeElementFactory(), IElementFactory.class);
        }
        return instance;
    }

    public INodeModel createNodeModel(String hostname, int modelKey, String loginName, String loginPassword,
            String usernameIdentity, String passwordIdentity, IUiToolkit factory, IProgressManager progressManager)
            throws Exception {
        try {
            progressManager.startStep(IProgressManager.STEP_SESSION, hostname);
            Properties desc = findDescription(hostname);
            progressManager.startStep(IProgressManager.STEP_SEC, loginName);
            if (!loginPassword.equals(desc.getProperty("user." + loginName))) {
                throw new InvalidUserOrPasswordException("Invalid user name or password.");
            }
            progressManager.startStep(IProgressManager.STEP_CMS_INTERNAL, desc.getProperty("name"));
            NeConsoleServer.serve(desc);
            NeNode node = new NeNode(desc, loginName);
            progressManager.addStepInfo(node.getEntityCount() + " entities");
            progressManager.allCompleted(null);
            return node.getNodeModel();
        } catch (Exception e) {
            progressManager.allCompleted(e);
            throw e;
        }
    }

    public IViewController createSVC(IViewController parent, INodeModel node, IUiToolkit toolKit) {
        return new NodeViewController(parent, node, toolKit);
    }

    /** the description whose "host" (or "name") is the given host */
    private Properties findDescription(String hostname) throws IOException {
        File dir = new File(Preferences.instance().getProperty("ctc.ne", "description.dir", "stubs/nestandin/nodes"));
        File[] files = dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            if (!files[i].getName().endsWith(".properties")) {
                continue;
            }
            Properties p = new Properties();
            try (InputStream in = new FileInputStream(files[i])) {
                p.load(in);
            }
            if (hostname.equals(p.getProperty("host")) || hostname.equals(p.getProperty("name"))) {
                if (db.on()) db.println(hostname + ": " + files[i]);
                return p;
            }
        }
        throw new UnknownHostException("No node answers at " + hostname);
    }

    /** a plain object seen as the given model interfaces */
    static Object expose(Object delegate, Class... ifaces) {
        try {
            return GenericDelegatorFactory.createGenericDelegator(delegate, ifaces[0].getClassLoader(), ifaces, null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static final KDebug db = new KDebug("NeStandIn");
}
