/*
 * Tests the node's console through the same program, started by Gui.startProgram. Each test writes
 * the sample node description plus extra property lines to a fresh folder, points
 * ctc.ne.description.dir at it, logs in and enters the node view through FunctionalViewTest, and
 * opens the console from the Tools menu. A console window is found by polling for a showing
 * PCLITelnetFrame. Keys are sent as KEY_TYPED events to its text area, and output is read by
 * polling that area's text. After each test the property is cleared and every node disconnected,
 * so the next login starts clean.
 */
package sellatix.launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import sellatix.cms.model.INodeModel;
import sellatix.util.gui.PCLITelnetFrame;

import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPasswordField;
import javax.swing.JTextArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Pseudo-IOS console of the sample node, opened from its node view (Tools menu) as a person
 * does: over telnet, over SSH when the description makes it secure, refused when it disables it,
 * and the sixteen-window limit.
 */
class PseudoIosConsoleTest {

    @TempDir
    static File tmp;

    static NetworkViewController root;
    /**
     * Numbers the description folders, so each login reads its own file and never an earlier
     * test's.
     */
    static int descriptions;

    @BeforeAll
    static void start() throws Exception {
        Gui.startProgram();
        root = LauncherTest.window.getRootViewController();
        // FunctionalViewTest's login and enterNode helpers use this root.
        FunctionalViewTest.root = root;
    }

    @AfterEach
    void disconnect() throws Exception {
        System.clearProperty("ctc.ne.description.dir");
        Gui.onEdt(() -> {
            // Iterates a copy, so disconnecting, which may change the live list, does not disturb
            // the loop.
            for (INodeModel node : new ArrayList<INodeModel>(root.getNodes())) {
                root.disconnectNode(node);
            }
            return null;
        });
    }

    /** logs in to the sample node, with lines added to its description, and enters its node view */
    static INodeModel login(String lines) throws Exception {
        File dir = new File(tmp, "nodes" + ++descriptions);
        dir.mkdirs();
        // The path is relative to the working directory; ISO-8859-1 both ways keeps the sample's
        // bytes unchanged, and the extra lines such as "pcli.secure=true\n" are appended after it.
        String sample = new String(Files.readAllBytes(new File("stubs/nestandin/nodes/dwdm-1.properties").toPath()),
                StandardCharsets.ISO_8859_1);
        Files.write(new File(dir, "dwdm-1.properties").toPath(), (sample + lines).getBytes(StandardCharsets.ISO_8859_1));
        System.setProperty("ctc.ne.description.dir", dir.getPath());
        INodeModel node = FunctionalViewTest.login("127.0.0.1");
        FunctionalViewTest.enterNode(node);
        return node;
    }

    static void openConsole() {
        // Run later because the action may open a modal password or error dialog.
        Gui.later(() -> LauncherTest.item("Tools", "Open Pseudo IOS Connection...").doClick());
    }

    static PCLITelnetFrame console() throws Exception {
        for (int i = 0; i < 200; i++) {
            PCLITelnetFrame found = Gui.onEdt(() -> {
                for (Window w : Window.getWindows()) {
                    if (w instanceof PCLITelnetFrame && w.isShowing()) {
                        return (PCLITelnetFrame) w;
                    }
                }
                return null;
            });
            if (found != null) {
                return found;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no console window");
    }

    /** types the text into the console's screen, key by key */
    static void type(PCLITelnetFrame console, String text) throws Exception {
        Gui.onEdt(() -> {
            JTextArea screen = Gui.find(console, JTextArea.class, null).get(0);
            for (char c : text.toCharArray()) {
                // Each char goes as its own KEY_TYPED event with VK_UNDEFINED, so "\n" ends the
                // line as a typed Enter would.
                screen.dispatchEvent(new KeyEvent(screen, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0,
                        KeyEvent.VK_UNDEFINED, c));
            }
            return null;
        });
    }

    /** waits until the console's screen shows the text */
    static void waitFor(PCLITelnetFrame console, String text) throws Exception {
        String shown = "";
        // Polls up to 200 times 50 ms; on failure, the message shows the whole screen.
        for (int i = 0; i < 200 && !shown.contains(text); i++) {
            Thread.sleep(50);
            shown = Gui.onEdt(() -> Gui.find(console, JTextArea.class, null).get(0).getText());
        }
        assertTrue(shown.contains(text), shown);
    }

    /** answers the password dialog: OK with the password, or Cancel with null */
    static void password(String password) throws Exception {
        Dialog dialog = Gui.dialog("Secure Pseudo IOS Authentication");
        Gui.onEdt(() -> {
            Gui.find(dialog, JPasswordField.class, null).get(0).setText(password);
            return null;
        });
        Gui.press(dialog, password != null ? "OK" : "Cancel");
        Gui.waitClosed(dialog);
    }

    static void acknowledge(String message) throws Exception {
        Dialog error = Gui.dialog(message);
        Gui.press(error, "OK");
        Gui.waitClosed(error);
    }

    @Test
    void telnetConsoleAnswersCommandsAndEndsOnExit() throws Exception {
        INodeModel node = login("");
        openConsole();
        PCLITelnetFrame console = console();
        // A plain session names the console port in the title; the secure test expects the secure
        // port instead.
        assertEquals("Pseudo IOS - dwdm-1, port " + node.getSecurityModel().getPCLIPort(), console.getTitle());
        waitFor(console, "dwdm-1#");
        type(console, "show  version\n");
        waitFor(console, "show  version\nCisco ONS 15454 MSTP Pseudo-IOS Software, Version 9.2.0\nROM");
        type(console, "show foo\n");
        waitFor(console, "% Unknown command: show foo\ndwdm-1#");
        type(console, "exit\n");
        // Typing exit ends the session with a message dialog, and the frame is then disposed.
        acknowledge("The console session was terminated.");
        assertTrue(console.isDisposed());
    }

    @Test
    void secureConsoleAsksThePasswordAndRefusesAWrongOne() throws Exception {
        INodeModel node = login("pcli.secure=true\n");
        openConsole();
        password("wrong");
        // The wrong password leads to a second prompt rather than an error.
        password("otbu+1");   // asked again
        PCLITelnetFrame console = console();
        assertEquals("Pseudo IOS - dwdm-1, port " + node.getSecurityModel().getPCLISecurePort(), console.getTitle());
        type(console, "show clock\n");
        waitFor(console, "show clock\n12:00:00.000 UTC Mon Jan 1 2024\ndwdm-1#");
        // closing the window ends the session without a dialog
        Gui.onEdt(() -> {
            // Sends a close request as the window manager would, instead of disposing the frame
            // directly.
            console.dispatchEvent(new WindowEvent(console, WindowEvent.WINDOW_CLOSING));
            return null;
        });
        Gui.waitClosed(console);
        assertTrue(console.isDisposed());

        openConsole();
        // Cancelling the prompt gives the connect error instead of a console.
        password(null);
        acknowledge("Unable to connect to the node's console.");
    }

    @Test
    void disabledConsoleGivesItsError() throws Exception {
        login("pcli.enabled=false\n");
        openConsole();
        acknowledge("The node's Pseudo IOS console is disabled.");
        assertFalse(Gui.onEdt(() -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof PCLITelnetFrame && w.isShowing()) {
                    return true;
                }
            }
            return false;
        }));
    }

    @Test
    void atMostSixteenConsoles() throws Exception {
        INodeModel node = login("");
        List<PCLITelnetFrame> open = new ArrayList<PCLITelnetFrame>();
        try {
            for (int i = 0; i < 16; i++) {
                // Opens sixteen frames directly on the event thread to reach the limit without
                // sixteen logins.
                open.add(Gui.onEdt(() -> PCLITelnetFrame.instance(node)));
            }
            openConsole();
            acknowledge("Too many console sessions are open.");
        } finally {
            Gui.onEdt(() -> {
                // Disposed in finally, so a failure here does not leave the limit reached for
                // later tests.
                open.forEach(PCLITelnetFrame::dispose);
                return null;
            });
        }
    }
}
