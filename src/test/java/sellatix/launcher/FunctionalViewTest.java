/*
 * Drives the whole program's GUI to open and use the functional view of a DWDM node. Tests run in
 * @Order sequence and share static state: test 1 opens the dialog and view, and later tests rely
 * on them and on the side and zoom left by earlier ones, so none of them can run alone. Every GUI
 * read or action goes through the Gui helper on the event thread, and waitFor polls a condition
 * there until it holds. Login uses the File menu, and a non-DWDM node is entered first to show
 * that its view lacks the button.
 */
package sellatix.launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import sellatix.cms.model.INodeModel;
import sellatix.cms.ui.FunctionalViewButton;
import sellatix.cms.ui.ViewName;
import sellatix.util.view.fv.IViewGraph;
import sellatix.util.view.fv.IViewLink;
import sellatix.util.view.fv.ViewEditDialog;
import sellatix.util.view.fv.ViewManager;
import sellatix.util.view.fv.ViewManagerToolKit;
import sellatix.util.view.fv.ViewNodeCardGrapher;
import sellatix.util.view.fv.ViewNodePortGraphic;
import sellatix.util.view.fv.ViewNodeToolKit;
import sellatix.util.view.fv.ViewSideDomainGrapher;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import java.awt.Dialog;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.print.DocFlavor;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/**
 * The functional view of the sample DWDM node, opened from its node view as a person does:
 * sides, cards, ports, patch cords, alarm counters; drill-down and history; zoom; port power;
 * card flip; export; print. A node that is not DWDM has no functional view button.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class FunctionalViewTest {

    /**
     * A temporary folder shared by every test and removed after the class.
     */
    @TempDir
    static File tmp;

    static MainWindow window;
    static NetworkViewController root;
    static INodeModel dwdm;
    /**
     * Set by test 1 and used by every later test.
     */
    static Dialog dialog;
    static ViewManagerToolKit view;
    /** the file print service below answers only while this test prints */

    @BeforeAll
    static void start() throws Exception {
        window = Gui.startProgram();
        root = window.getRootViewController();
        // login returns the last node in the list, so the two logins must run one after the other.
        INodeModel sonet = login("127.0.0.2");
        dwdm = login("127.0.0.1");
        enterNode(sonet);
        assertFalse(Gui.onEdt(() -> FunctionalViewButton.getInstance().isVisible()));
    }

    @AfterAll
    static void stop() throws Exception {
        // Runs on the event thread; the dialog exists only if test 1 got as far as opening it.
        Gui.onEdt(() -> {
            if (dialog != null) {
                dialog.dispose();
            }
            // Iterates over a copy, because disconnectNode may change the list of nodes.
            for (INodeModel node : new java.util.ArrayList<INodeModel>(root.getNodes())) {
                root.disconnectNode(node);
            }
            return null;
        });
    }

    static INodeModel login(String host) throws Exception {
        // The click is queued with Gui.later and does not run inline; the next line waits for the
        // Login dialog it opens.
        Gui.later(() -> LauncherTest.item("File", "Login...").doClick());
        Dialog login = Gui.dialog("Login");
        Gui.type(login, "host", host);
        Gui.type(login, "user", "CISCO15");
        Gui.type(login, "password", "otbu+1");
        Gui.press(login, "Login");
        Dialog progress = Gui.dialog("Login to " + host);
        Gui.press(progress, "Continue");
        Gui.waitClosed(progress);
        // Assumes the new node was appended to the end of the list.
        return root.getNodes().get(root.getNodes().size() - 1);
    }

    static void enterNode(INodeModel node) throws Exception {
        Gui.onEdt(() -> {
            root.tryJumpView(new ViewName(node.getIndex()));
            return null;
        });
    }

    /** a mouse event on the view at the world point (x, y) */
    static void mouse(int id, double x, double y, int clicks, boolean popup) throws Exception {
        Gui.onEdt(() -> {
            // Converts a world point to view pixels with the current transformer, so a click hits
            // the same object at any zoom.
            IlvPoint p = new IlvPoint((float) x, (float) y);
            view.getTransformer().apply(p);
            // A popup click uses button 3 and sets the popup flag; any other click uses button 1.
            view.dispatchEvent(new MouseEvent(view, id, System.currentTimeMillis(),
                    popup ? InputEvent.BUTTON3_DOWN_MASK : InputEvent.BUTTON1_DOWN_MASK, (int) p.x, (int) p.y, clicks,
                    popup, popup ? MouseEvent.BUTTON3 : MouseEvent.BUTTON1));
            return null;
        });
    }

    static ViewSideDomainGrapher side(String name) {
        return (ViewSideDomainGrapher) view.getSideDomain(name);
    }

    /** double-clicks the side below its cards */
    static void openSide(String name) throws Exception {
        // A point 20 units in from the left and bottom edges of the side's rectangle; a press and
        // a click, each with count 2, make the double click.
        IlvRect r = side(name).getObject("DEFAULT_RECT_ID").boundingBox();
        mouse(MouseEvent.MOUSE_PRESSED, r.x + 20, r.y + r.height - 20, 2, false);
        mouse(MouseEvent.MOUSE_CLICKED, r.x + 20, r.y + r.height - 20, 2, false);
    }

    static ViewNodePortGraphic port(int entity) {
        // Ports are keyed by their entity index as a string.
        return (ViewNodePortGraphic) ViewManager.getGraphPorts(view).get(String.valueOf(entity));
    }

    @Test
    @Order(1)
    void functionalViewOpensFromTheDwdmNodeViewWithSidesCardsPortsPatchCordsAndAlarms() throws Exception {
        enterNode(dwdm);
        assertTrue(Gui.onEdt(() -> FunctionalViewButton.getInstance().isVisible()));
        Gui.onEdt(() -> {
            FunctionalViewButton.getInstance().getSingletonButton().doClick();
            return null;
        });
        dialog = Gui.dialog("Functional View - dwdm-1");
        view = ((ViewEditDialog) dialog).getView();
        // A short pause lets the view settle; the TreeSet sorts keys as strings, which is why "14"
        // comes before "3".
        Thread.sleep(500);
        assertEquals("[FunctDomainGrapherA, FunctDomainGrapherB]",
                new java.util.TreeSet<String>(ViewManager.getGraphDomain(view).keySet()).toString());
        assertEquals("[14, 20, 25, 29, 3, 9]", new java.util.TreeSet<String>(ViewManager.getGraphCards(view).keySet()).toString());
        assertEquals(16, ViewManager.getGraphPorts(view).size());
        assertEquals(2, side("A").getGraphLinks().size());
        assertEquals(1, view.getGraph().getGraphLinks().size());
        // The alarm counts arrive later than the view, so the test waits for side A's second label
        // to show them; labels 1 to 3 hold the critical, major and minor counts.
        waitFor(() -> "1 MJ".equals(label(side("A"), 2)));
        assertEquals("0 CR|1 MJ|0 MN|0 MJ", Gui.onEdt(() -> label(side("A"), 1) + "|" + label(side("A"), 2) + "|"
                + label(side("A"), 3) + "|" + label(side("B"), 2)));
    }

    @Test
    @Order(2)
    void doubleClickOpensASideAndBackForwardUpReturn() throws Exception {
        // The node-level graph is kept so that each navigation step can be checked against it.
        IViewGraph node = view.getGraph();
        openSide("A");
        assertSame(side("A"), view.getGraph());
        Gui.press(dialog, ViewManagerToolKit.ACTION_BACK);
        waitFor(() -> view.getGraph() == node);
        Gui.press(dialog, ViewManagerToolKit.ACTION_FORWARD);
        waitFor(() -> view.getGraph() == side("A"));
        Gui.press(dialog, ViewManagerToolKit.ACTION_PARENT);
        waitFor(() -> view.getGraph() == node);
    }

    @Test
    @Order(3)
    void zoomInZoomOutAndFitChangeTheView() throws Exception {
        // With the fitted factor f, Zoom In gives 2f, two Zoom Outs give f/2, and Fit returns to
        // f.
        double fitted = view.getTransformer().zoomFactor();
        Gui.press(dialog, "Zoom In");
        waitFor(() -> Math.abs(view.getTransformer().zoomFactor() - 2 * fitted) < 1e-6);
        Gui.press(dialog, "Zoom Out");
        Gui.press(dialog, "Zoom Out");
        waitFor(() -> Math.abs(view.getTransformer().zoomFactor() - fitted / 2) < 1e-6);
        Gui.press(dialog, "Fit");
        waitFor(() -> Math.abs(view.getTransformer().zoomFactor() - fitted) < 1e-6);
    }

    /** right-clicks the port and asks for its power */
    static void showPower(ViewNodePortGraphic port) throws Exception {
        IlvRect r = port.boundingBox();
        mouse(MouseEvent.MOUSE_PRESSED, r.getCenterX(), r.getCenterY(), 1, true);
        Gui.press(dialog, ViewNodePortGraphic.CMD_POWER);
        waitFor(() -> port.getPowerBalloon() != null);
    }

    @Test
    @Order(4)
    void portPopupShowsItsPowerBalloonWhichFollowsTheZoom() throws Exception {
        // Test 2 ended on the node graph, so side A is opened again here.
        openSide("A");
        ViewNodePortGraphic lineRx = port(6);
        Gui.press(dialog, "Zoom Out");
        Gui.press(dialog, "Zoom Out");                            // below the balloons' level
        showPower(lineRx);
        // The balloon exists but stays hidden while the view is zoomed out below its level.
        assertFalse(Gui.onEdt(() -> lineRx.getPowerBalloon().isVisible()));
        Gui.press(dialog, "Fit");
        waitFor(() -> lineRx.getPowerBalloon().isVisible());
        // The balloon text is the port name followed by its power.
        assertEquals("LINE-RX -18.5 dBm", lineRx.getPowerBalloon().getLinkLabel());
        Gui.press(dialog, "Zoom Out");
        Gui.press(dialog, "Zoom Out");
        waitFor(() -> !lineRx.getPowerBalloon().isVisible());
        Gui.press(dialog, "Fit");
        waitFor(() -> lineRx.getPowerBalloon().isVisible());
    }

    @Test
    @Order(5)
    void aPortWherePatchCordsEndOpensItsOwnPopupAndTheCordIsSelectedAwayFromPorts() throws Exception {
        ViewNodePortGraphic addRx = port(12);                    // the trunk's cord ends on it
        showPower(addRx);
        waitFor(() -> addRx.getPowerBalloon().isVisible());
        assertEquals("ADD-RX-1 -10.1 dBm", addRx.getPowerBalloon().getLinkLabel());
        // Each cord's centre is converted to view pixels; the object found at that point must be
        // the cord itself and not a port.
        for (IViewLink cord : side("A").getGraphLinks().values()) {
            IlvPoint middle = ((IlvGraphic) cord).getCenter(null);
            view.getTransformer().apply(middle);
            assertSame(cord, Gui.onEdt(() -> view.getFunctObjectAt((int) middle.x, (int) middle.y)));
        }
    }

    @Test
    @Order(6)
    void flippingACardMirrorsItsPorts() throws Exception {
        ViewNodeCardGrapher card = (ViewNodeCardGrapher) ViewManager.getGraphCards(view).get("3");
        IlvRect box = card.boundingBox();
        // Port 4's centre is taken before the flip.
        double comRx = port(4).boundingBox().getCenterY();
        // A right-click 5 units above the card's bottom edge opens the card's popup.
        mouse(MouseEvent.MOUSE_PRESSED, box.getCenterX(), box.getMaxY() - 5, 1, true);
        Gui.press(dialog, ViewNodeCardGrapher.CMD_FLIP_H);
        waitFor(() -> card.getShapeInfo().getFlipH());
        // The port is mirrored about the card's middle line: with y = 100 and maxY = 300, a port
        // centred at 130 moves to 270; the card's box stays the same.
        assertEquals(box.getMaxY() - (comRx - box.y), port(4).boundingBox().getCenterY(), 1e-3);
        assertEquals(box, card.boundingBox());
    }

    /** the view's Export to the file */
    static void export(File file) throws Exception {
        Gui.press(dialog, ViewNodeToolKit.ACTION_EXPORT);
        // The file dialog has the same title as the export action.
        Gui.chooseFile(Gui.dialog(ViewNodeToolKit.ACTION_EXPORT), file);
    }

    @Test
    @Order(7)
    void exportWritesPngAndJpegFilesShowingTheView() throws Exception {
        for (String name : new String[] {"fv.png", "fv.jpg"}) {
            File file = new File(tmp, name);
            export(file);
            // The file must pass 1000 bytes, and the short pause after that comes before the image
            // is read.
            waitFor(() -> file.length() > 1000);
            Thread.sleep(200);
            BufferedImage image = ImageIO.read(file);
            // A JPEG file starts with 0xFF and a PNG file with 0x89.
            assertEquals(name.endsWith("jpg") ? 0xFF : 0x89, Files.readAllBytes(file.toPath())[0] & 0xFF);
            int dark = 0;
            for (int x = 0; x < image.getWidth(); x++) {
                for (int y = 0; y < image.getHeight(); y++) {
                    // The low byte of getRGB is blue; a value below 128 counts the pixel as dark,
                    // and more than 200 such pixels show that the view was drawn.
                    dark += (image.getRGB(x, y) & 0xFF) < 128 ? 1 : 0;
                }
            }
            assertTrue(dark > 200, name + " shows the view: " + dark);
        }
        // The parent folder does not exist, so the export fails, shows an error naming the path,
        // and creates no folder.
        File missing = new File(tmp, "missing/fv.png");
        export(missing);
        Dialog error = Gui.dialog("Error while exporting the table: " + missing);
        Gui.press(error, "OK");
        Gui.waitClosed(error);
        assertFalse(missing.getParentFile().exists());
    }

    @Test
    @Order(8)
    void printRendersTheView() throws Exception {
        File out = new File(tmp, "fv.ps");
        OutputStream stream = new FileOutputStream(out);
        // Sends printed pages to the stream; the finally block removes this service before it
        // closes the stream.
        Gui.filePrinter(stream, DocFlavor.SERVICE_FORMATTED.PAGEABLE);
        try {
            Gui.press(dialog, ViewNodeToolKit.ACTION_PRINT);
            Dialog print = Gui.dialog("Print");
            Gui.press(print, "Print");
            Gui.waitClosed(print);
            waitFor(() -> out.length() > 1000);
        } finally {
            Gui.filePrinter(null, null);
            stream.close();
        }
        String text = new String(Files.readAllBytes(out.toPath()), StandardCharsets.ISO_8859_1);
        // The output must start with the PostScript header and end a page; card text or a size
        // above 5000 bytes shows that the view was drawn.
        assertTrue(text.startsWith("%!PS") && text.contains("showpage"));
        assertTrue(text.contains("OPT-BST") || text.length() > 5000, text.length() + " bytes");
    }

    /**
     * Unlike a standard supplier, the condition may throw, so GUI reads inside it can fail with
     * checked exceptions.
     */
    interface Condition {
        boolean holds() throws Exception;
    }

    static void waitFor(Condition c) throws Exception {
        // Checks up to 100 times, 50 ms apart, which is about 5 seconds; the final assert checks
        // once more so that a timeout is reported as a failure.
        for (int i = 0; i < 100 && !Gui.onEdt(c::holds); i++) {
            Thread.sleep(50);
        }
        assertTrue(Gui.onEdt(c::holds));
    }

    static String label(ViewSideDomainGrapher side, int i) {
        // The first object in the side's alarm group is a set of labels named ALARM_LABEL-1 to
        // ALARM_LABEL-3.
        return ((ilog.views.graphic.IlvZoomableLabel) ((ilog.views.graphic.IlvGraphicSet) side.getAlarms()
                .getObjects().nextElement()).getObject("ALARM_LABEL-" + i)).getLabel();
    }
}
