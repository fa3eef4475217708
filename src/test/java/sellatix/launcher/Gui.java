package sellatix.launcher;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.print.DocFlavor;
import javax.print.MultiDocPrintService;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.StreamPrintServiceFactory;
import javax.print.attribute.AttributeSet;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Drives the program's windows from a test thread, as a person would: finds dialogs,
 * fills fields, presses buttons. Modal dialogs are opened with later() so the test goes on.
 */
final class Gui {

    private Gui() {}

    /** the document root of the program's start: HelpMgr reads it once, for every test class */
    static final File DOCUMENT_ROOT = new File("target/docs");

    /**
     * Starts the program (once per JVM) with a help folder holding one release's manuals.
     */
    static MainWindow startProgram() throws Exception {
        // The release folder with a one-byte PDF must exist before start, since help is read only
        // then.
        File release = new File(DOCUMENT_ROOT, "help/15454_09_20");
        release.mkdirs();
        Files.write(new File(release, "Procedure_Guide.pdf").toPath(), new byte[] {'%'});
        // Set before Launcher.start so the program sees this document root.
        System.setProperty("ctc.document.root", DOCUMENT_ROOT.getPath());
        LauncherTest.window = onEdt(Launcher::start);
        return LauncherTest.window;
    }

    private static volatile PrintService printer;
    private static boolean printerLookupRegistered;

    /**
     * Offers a PostScript printer writing to out to the print dialogs; null out: no printer.
     * One lookup serves every test (the JDK registers one lookup of a class).
     */
    static synchronized void filePrinter(OutputStream out, DocFlavor flavor) {
        // Takes the first PostScript stream factory for the flavor; the array is empty when there
        // is none, and indexing it then throws.
        printer = out == null ? null : StreamPrintServiceFactory.lookupStreamPrintServiceFactories(
                flavor, "application/postscript")[0].getPrintService(out);
        // The provider is registered once; later calls only swap the volatile printer, which the
        // lookup reads on every query.
        if (!printerLookupRegistered) {
            printerLookupRegistered = PrintServiceLookup.registerServiceProvider(new PrintServiceLookup() {
                public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes) {
                    // Ignores the flavor and attributes and offers the current printer, if any.
                    return getPrintServices();
                }
                public PrintService[] getPrintServices() {
                    PrintService ps = printer;
                    return ps != null ? new PrintService[] {ps} : new PrintService[0];
                }
                public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attributes) {
                    return new MultiDocPrintService[0];
                }
                public PrintService getDefaultPrintService() {
                    return printer;
                }
            });
        }
    }

    static <T> T onEdt(Callable<T> c) throws Exception {
        AtomicReference<T> result = new AtomicReference<T>();
        AtomicReference<Exception> error = new AtomicReference<Exception>();
        // Runs on the EDT and waits; a checked or runtime exception from the callable is rethrown
        // here on the caller's thread. Must not be called from the EDT itself.
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(c.call());
            } catch (Exception e) {
                error.set(e);
            }
        });
        if (error.get() != null) {
            throw error.get();
        }
        return result.get();
    }

    static void later(Runnable r) {
        SwingUtilities.invokeLater(r);
    }

    /** the showing dialog whose title starts with the given text, or that shows it in a label */
    static Dialog dialog(String text) throws Exception {
        // 200 tries 50 ms apart, about 10 seconds, before failing.
        for (int i = 0; i < 200; i++) {
            Dialog found = onEdt(() -> {
                for (Window w : Window.getWindows()) {
                    if (w instanceof Dialog && w.isShowing()
                            && (((Dialog) w).getTitle().startsWith(text) || !find(w, JLabel.class, text).isEmpty())) {
                        return (Dialog) w;
                    }
                }
                return null;
            });
            if (found != null) {
                return found;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog " + text);
    }

    static boolean showing(Window w) throws Exception {
        return onEdt(() -> w.isShowing());
    }

    static void waitClosed(Window w) throws Exception {
        // Gives up after about 10 seconds without failing; callers check what they need
        // afterwards.
        for (int i = 0; i < 200 && showing(w); i++) {
            Thread.sleep(50);
        }
    }

    /** presses the button with the given text once it is enabled */
    static void press(Container c, String text) throws Exception {
        for (int i = 0; i < 200; i++) {
            AbstractButton b = onEdt(() -> {
                List<AbstractButton> l = find(c, AbstractButton.class, text);
                // Only the first matching button counts; while it is disabled the search goes on.
                return l.isEmpty() || !l.get(0).isEnabled() ? null : l.get(0);
            });
            if (b != null) {
                // Clicked through later() so that a modal dialog opened by the click does not
                // block the test.
                later(b::doClick);
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no enabled button " + text);
    }

    /** chooses the file in the file chooser of the dialog, as its Save button does */
    static void chooseFile(Dialog d, File file) throws Exception {
        onEdt(() -> {
            JFileChooser chooser = find(d, JFileChooser.class, null).get(0);
            chooser.setSelectedFile(file);
            // Approving the chooser is what its Save button does.
            chooser.approveSelection();
            return null;
        });
    }

    static void type(Container c, String name, String text) throws Exception {
        onEdt(() -> {
            for (JTextComponent t : find(c, JTextComponent.class, null)) {
                // Matches by component name; every field with that name gets the text, and no
                // match changes nothing.
                if (name.equals(t.getName())) {
                    t.setText(text);
                }
            }
            return null;
        });
    }

    /** components of the type whose text (button, label) or, with null, any */
    static <T extends Component> List<T> find(Container c, Class<T> type, String text) {
        List<T> result = new ArrayList<T>();
        for (Component child : c.getComponents()) {
            if (type.isInstance(child) && (text == null
                    || (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText()))
                    || (child instanceof JLabel && String.valueOf(((JLabel) child).getText()).contains(text)))) {
                result.add(type.cast(child));
            }
            if (child instanceof Container) {
                // Searches depth first; a matching component that is itself a container is
                // searched too.
                result.addAll(find((Container) child, type, text));
            }
        }
        return result;
    }
}
