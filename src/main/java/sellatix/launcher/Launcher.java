package sellatix.launcher;

import sellatix.util.KDebug;
import sellatix.util.Preferences;
import sellatix.util.SDHTDMTerminology;
import sellatix.util.SONETTDMTerminology;
import sellatix.util.TDMTerminology;
import sellatix.util.orb.OngORB;
import sellatix.util.view.fv.helper.FunctDebug;

import java.util.Properties;

import javax.swing.SwingUtilities;

/**
 * The program's start: sets up what the client expects (settings, the TDM terminology of the
 * network, the functional view's debug root, the ORB) and opens the main window on the network view.
 * Settings: ctc.terminology (SONET or SDH), and those of the network element stand-in
 * (ctc.ne.element.factory, ctc.ne.description.dir); ong.orb/address, where the ORB listens (127.0.0.1).
 */
public class Launcher {

    private static MainWindow mainWindow;

    public static void main(String[] args) throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                start();
            }
        });
    }

    /** sets the client up and shows the main window (once); call on the event thread */
    public static synchronized MainWindow start() {
        if (mainWindow == null) {
            Preferences prefs = Preferences.instance();
            TDMTerminology.setDefault("SDH".equalsIgnoreCase(prefs.getProperty("ctc", "terminology", "SONET"))
                    ? (TDMTerminology) SDHTDMTerminology.instance() : SONETTDMTerminology.instance());
            FunctDebug.instance().init(new KDebug("FunctionalView"));
            Properties orbProps = new Properties();
            orbProps.setProperty("OAIAddr", prefs.getProperty("ong.orb", "address", "127.0.0.1"));
            OngORB.init(new String[0], orbProps);
            mainWindow = new MainWindow();
            mainWindow.show();
        }
        return mainWindow;
    }
}
