/*
 * Runs one program instance through an ordered chain of steps as a user would. Each test depends
 * on the state the previous one leaves. Gui.startProgram starts the program in @BeforeAll, and the
 * static window and root are shared with PseudoIosConsoleTest. Menus are reached through item and
 * click. Modal dialogs are opened with Gui.later so that the test thread stays free to find and
 * answer them. The failed login leaves no node; the successful login adds the node that later
 * steps open, export and print; disconnect then returns to the network view, from which the paper
 * test prints.
 */
package sellatix.launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import sellatix.cms.model.INodeModel;
import sellatix.cms.model.NodeCache;
import sellatix.cms.model.NodeKey;
import sellatix.cms.ui.ViewName;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.print.DocFlavor;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTable;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/**
 * The program as a person uses it: start, login to the sample node of the network element
 * stand-in, node view, navigation, export, print, help, disconnect. One program for all steps.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LauncherTest {

    /**
     * Static, so JUnit makes one directory for the whole class; export files and PostScript prints
     * from every ordered step land here.
     */
    @TempDir
    static File tmp;

    /**
     * Gui.startProgram also assigns this field, which is how PseudoIosConsoleTest reaches the same
     * window.
     */
    static MainWindow window;
    static NetworkViewController root;

    @BeforeAll
    static void start() throws Exception {
        window = Gui.startProgram();
        root = window.getRootViewController();
    }

    /**
     * Matches the top-level menu and then the item by exact text, returning the first match; the
     * cast assumes every menu bar component is a JMenu, and a missing item fails at once with the
     * menu path in the message.
     */
    static JMenuItem item(String menu, String text) {
        for (Component m : window.getMenuBar().getComponents()) {
            if (((JMenu) m).getText().equals(menu)) {
                for (Component c : ((JMenu) m).getMenuComponents()) {
                    if (c instanceof JMenuItem && ((JMenuItem) c).getText().equals(text)) {
                        return (JMenuItem) c;
                    }
                }
            }
        }
        throw new AssertionError(menu + " > " + text);
    }

    /**
     * Clicks synchronously on the event thread, so the action's effects are visible when this
     * returns; an item that opens a modal dialog would block invokeAndWait, so those go through
     * Gui.later instead.
     */
    static void click(String menu, String text) throws Exception {
        Gui.onEdt(() -> {
            item(menu, text).doClick();
            return null;
        });
    }

    /**
     * Read on the event thread so the pane and row count reflect finished view changes.
     */
    static JTable currentTable() throws Exception {
        return Gui.onEdt(() -> root.getCurrentTabbedView().getCurrentPane().getTable());
    }

    /**
     * The Login item runs through later because its dialog is modal; fields are found by component
     * name, not by order.
     */
    static void login(String password) throws Exception {
        Gui.later(() -> item("File", "Login...").doClick());
        Dialog login = Gui.dialog("Login");
        Gui.type(login, "host", "127.0.0.1");
        Gui.type(login, "user", "CISCO15");
        Gui.type(login, "password", password);
        Gui.press(login, "Login");
        Dialog progress = Gui.dialog("Login to 127.0.0.1");
        // Only the right password continues in the progress dialog; any other cancels it, and test
        // 2 then expects the error dialog.
        Gui.press(progress, password.equals("otbu+1") ? "Continue" : "Cancel");
        Gui.waitClosed(progress);
    }

    @Test
    @Order(1)
    void windowOpensOnNetworkView() throws Exception {
        assertTrue(Gui.onEdt(() -> window.getApplicationFrame().isShowing()));
        assertTrue(root.getCurrentView().isNetworkView());
        // No node is known before the first login, so the network table is empty.
        assertEquals(0, currentTable().getRowCount());
        assertEquals("Cisco Transport Controller", window.getApplicationFrame().getTitle());
    }

    @Test
    @Order(2)
    void wrongPasswordGivesErrorAndAddsNothing() throws Exception {
        login("wrong");
        Dialog error = Gui.dialog("Unable to log in to 127.0.0.1");
        Gui.press(error, "OK");
        Gui.waitClosed(error);
        // After the refused login, both the controller and the table must still be empty for test
        // 3's count of one to hold.
        assertTrue(root.getNodes().isEmpty());
        assertEquals(0, currentTable().getRowCount());
    }

    @Test
    @Order(3)
    void loginAddsTheNode() throws Exception {
        login("otbu+1");
        assertEquals(1, root.getNodes().size());
        INodeModel node = root.getNodes().get(0);
        assertEquals("dwdm-1", currentTable().getValueAt(0, 0));
        // The node must be registered in the shared cache; test 9 checks that the same key is gone
        // after disconnect.
        assertNotNull(NodeCache.getInstance().getINodeModel(new NodeKey(node.getIndex(), 0x7f000001, INodeModel.class)));
    }

    @Test
    @Order(4)
    void openingTheNodeShowsItsEquipment() throws Exception {
        Gui.onEdt(() -> {
            JTable table = root.getCurrentTabbedView().getCurrentPane().getTable();
            // Row 0 is selected first so the double-click handler acts on the only node.
            table.setRowSelectionInterval(0, 0);
            // Click count 2 at (5,5) makes a double-click inside the first row.
            table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false));
            return null;
        });
        assertTrue(root.getCurrentView().isNodeView());
        assertEquals("dwdm-1 - Cisco Transport Controller", window.getApplicationFrame().getTitle());
        List<String> rows = new ArrayList<String>();
        JTable table = currentTable();
        for (int r = 0; r < table.getRowCount(); r++) {
            StringBuilder row = new StringBuilder();
            for (int c = 0; c < table.getColumnCount(); c++) {
                // The trailing '|' makes empty cells show as '||'; for example, "2|Shelf 2-Slot
                // 17|OPT_PRE|||OPT-PRE|" has two empty columns.
                row.append(table.getValueAt(r, c)).append('|');
            }
            rows.add(row.toString());
        }
        assertTrue(rows.contains("1|Shelf 1-Slot 1|OPT_BST|OTS-3|OTS|LINE-RX|"), rows.toString());
        assertTrue(rows.contains("1|Shelf 1-Slot 5|TXP_MR_10G_LINE_CARD|DWDM_TRUNK-2|DWDM_TRUNK|Trunk|"), rows.toString());
        assertTrue(rows.contains("2|Shelf 2-Slot 17|OPT_PRE|||OPT-PRE|"), rows.toString());
        assertTrue(rows.contains("1|||||Shelf 1|"), rows.toString());
    }

    @Test
    @Order(5)
    void backForwardAndNetworkViewMoveBetweenViews() throws Exception {
        // History walk: previous leaves the node view and next returns to it.
        click("View", "Go to Previous View");
        assertTrue(root.getCurrentView().isNetworkView());
        click("View", "Go to Next View");
        assertTrue(root.getCurrentView().isNodeView());
        // Going to the network view adds a new history entry, so the previous step below returns
        // to the node view; that leaves the node view current for export and print.
        click("View", "Go to Network View");
        assertTrue(root.getCurrentView().isNetworkView());
        assertEquals(1, currentTable().getRowCount());
        click("View", "Go to Previous View");
        assertTrue(root.getCurrentView().isNodeView());
    }

    @Test
    @Order(6)
    void exportWritesTheTableAsHtmlCsvAndTsv() throws Exception {
        // kinds[i] and exts[i] pair each radio button with the extension the program adds.
        String[] kinds = {"As HTML", "As CSV", "As TSV"};
        String[] exts = {"html", "csv", "tsv"};
        for (int i = 0; i < kinds.length; i++) {
            Gui.later(() -> item("File", "Export...").doClick());
            Dialog choice = Gui.dialog("Export");
            Gui.press(choice, kinds[i]);
            Gui.press(choice, "OK");
            Dialog save = Gui.dialog("Save");
            // The chosen name has no extension; the asserts below expect the program to append one
            // per format.
            Gui.chooseFile(save, new File(tmp, "inventory"));
            Gui.waitClosed(save);
            Gui.onEdt(() -> null);   // the export writes on the event thread once the chooser is closed
            File written = new File(tmp, "inventory." + exts[i]);
            String text = new String(Files.readAllBytes(written.toPath()), StandardCharsets.UTF_8);
            assertTrue(text.contains("NE Name: dwdm-1"), text);
            assertTrue(text.contains("DWDM_TRUNK-2"), text);
            // Only the HTML export contains a table tag, compared case-insensitively; CSV and TSV
            // must not.
            assertEquals(exts[i].equals("html"), text.toLowerCase().contains("<table"), text);
            // Only checked for TSV: the slot cell must be followed by a tab.
            assertTrue(!exts[i].equals("tsv") || text.contains("Shelf 1-Slot 5\t"), text);
        }
    }

    @Test
    @Order(7)
    void printAsksTheRegionAndPrintsTheFrameTheViewOrEveryRowOfTheTable() throws Exception {
        Gui.later(() -> item("File", "Print...").doClick());
        Dialog cancelled = Gui.dialog("Print Region");
        Gui.press(cancelled, "Cancel");
        Gui.waitClosed(cancelled);
        // Gives a wrongly opened print dialog time to appear before the check below.
        Thread.sleep(300);
        assertFalse(Gui.onEdt(() -> java.util.Arrays.stream(java.awt.Window.getWindows())
                .anyMatch(w -> w instanceof Dialog && w.isShowing() && ((Dialog) w).getTitle().startsWith("Print"))));
        java.awt.Rectangle bounds = window.getApplicationFrame().getBounds();
        Gui.onEdt(() -> {
            window.getApplicationFrame().setSize(900, 320);   // the inventory is longer than the window
            window.getApplicationFrame().validate();
            return null;
        });
        // ps[r] holds the drawn text for combo index r: 0 the frame, 1 the view, 2 every table
        // row.
        String[] ps = new String[3];
        for (int region = 0; region < 3; region++) {
            // A no-op consumer keeps the print dialog's defaults.
            String text = print(region, dialog -> { });
            assertTrue(text.startsWith("%!PS") && text.contains("showpage"), "region " + region);
            ps[region] = printedText(text);
        }
        Gui.onEdt(() -> {
            // Restores the bounds so later steps see the window at its original size.
            window.getApplicationFrame().setBounds(bounds);
            return null;
        });
        // Cells run together without separators because printedText concatenates every drawn
        // string.
        String lastRow = "2Shelf 2-Slot 17OPT_PREOTS-3OTSLINE-TX";
        assertTrue(ps[0].contains("Go to Network View") && ps[0].endsWith("dwdm-1 - Cisco Transport Controller"), ps[0]);
        // The view region is clipped to the shortened window, so the last row is absent; the table
        // region below must end with it.
        assertTrue(ps[1].startsWith("Inventory") && !ps[1].contains("Cisco Transport Controller") && !ps[1].contains(lastRow), ps[1]);
        assertTrue(ps[2].startsWith("Inventory") && ps[2].endsWith(lastRow + "Page: 1 of 1"), ps[2]);
    }

    /** prints the region through File > Print..., with the print dialog set by inPrintDialog, and gives the PostScript */
    static String print(int region, java.util.function.Consumer<Dialog> inPrintDialog) throws Exception {
        // One file per region, so each print is read on its own.
        File out = new File(tmp, "print" + region + ".ps");
        OutputStream stream = new FileOutputStream(out);
        // Makes a PostScript printer on this stream the only and default service the print dialogs
        // offer.
        Gui.filePrinter(stream, DocFlavor.SERVICE_FORMATTED.PRINTABLE);
        Gui.later(() -> item("File", "Print...").doClick());
        Dialog choice = Gui.dialog("Print Region");
        Gui.onEdt(() -> {
            Gui.find(choice, JComboBox.class, null).get(0).setSelectedIndex(region);
            return null;
        });
        Gui.press(choice, "OK");
        // Gui.dialog matches titles by prefix, so this wait keeps "Print" below from finding the
        // closing region dialog.
        Gui.waitClosed(choice);
        Dialog print = Gui.dialog("Print");
        Gui.onEdt(() -> {
            inPrintDialog.accept(print);
            return null;
        });
        Gui.press(print, "Print");
        Gui.waitClosed(print);
        Gui.onEdt(() -> null);   // the job prints on the event thread once the dialog is closed
        // Removing the printer before closing the stream stops any later dialog from writing to a
        // closed stream.
        Gui.filePrinter(null, null);
        stream.close();
        // ISO-8859-1 maps each byte to one char, so the PostScript operators can be searched as
        // text.
        return new String(Files.readAllBytes(out.toPath()), StandardCharsets.ISO_8859_1);
    }

    /** the text a PostScript print shows, in the order drawn (each drawn string is a hex string before S) */
    static String printedText(String ps) {
        StringBuilder text = new StringBuilder();
        // Only lowercase hex strings followed by numbers and S count; for example, "<4869> 10 20
        // S" adds "Hi".
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("<([0-9a-f]+)> [-0-9. ]+ S").matcher(ps);
        while (m.find()) {
            for (int i = 0; i < m.group(1).length(); i += 2) {
                text.append((char) Integer.parseInt(m.group(1).substring(i, i + 2), 16));
            }
        }
        return text.toString();
    }

    /** opens Help as a person does (its User Manuals are read then) and closes it */
    static JMenu openedManuals() throws Exception {
        // Selecting and deselecting Help fires its selection listeners, which rebuild User Manuals
        // from disk.
        return Gui.onEdt(() -> {
            for (Component m : window.getMenuBar().getComponents()) {
                if (((JMenu) m).getText().equals("Help")) {
                    ((JMenu) m).setSelected(true);
                    ((JMenu) m).setSelected(false);
                }
            }
            return (JMenu) item("Help", "User Manuals");
        });
    }

    @Test
    @Order(8)
    void helpListsTheManualsAsTheyAreOnDiskEachTimeItOpens() throws Exception {
        // A second release folder is created after start, so the menu must reread the disk rather
        // than keep its startup list.
        File added = new File(Gui.DOCUMENT_ROOT, "help/15454_10_00");
        added.mkdirs();
        Files.write(new File(added, "Reference_Manual.pdf").toPath(), new byte[] {'%'});
        JMenu manuals = openedManuals();
        assertEquals(2 + 2, manuals.getItemCount());   // two releases, a separator, Remove...
        // The 09_20 folder sorts before 10_00, so the newer release is at index 1.
        assertEquals("ONS 15454 Release 10.0", ((JMenu) manuals.getMenuComponent(1)).getText());
        JMenu release = (JMenu) manuals.getMenuComponent(0);
        assertEquals("ONS 15454 Release 9.20", release.getText());
        assertEquals("Procedure Guide", ((JMenuItem) release.getMenuComponent(0)).getText());

        // Index 3 is Remove..., after two releases and the separator.
        Gui.later(manuals.getItem(3)::doClick);
        Dialog remove = Gui.dialog("Remove User Manuals");
        Gui.onEdt(() -> {
            Gui.find(remove, JList.class, null).get(0).setSelectedIndex(0);   // by name: Release 10.0, then 9.20
            return null;
        });
        Gui.press(remove, "Remove...");
        Gui.press(Gui.dialog("Delete User Manuals"), "Yes");
        // Deletion runs asynchronously; polls up to 100 times 50 ms for the folder to vanish.
        for (int t = 0; t < 100 && added.exists(); t++) {
            Thread.sleep(50);
        }
        Gui.press(remove, "Close");
        Gui.waitClosed(remove);
        manuals = openedManuals();
        // One release plus the separator and Remove... remain.
        assertEquals(1 + 2, manuals.getItemCount());
        assertEquals("ONS 15454 Release 9.20", ((JMenu) manuals.getMenuComponent(0)).getText());
    }

    @Test
    @Order(9)
    void disconnectReturnsToNetworkViewAndDropsTheNode() throws Exception {
        // Relies on test 5 having left the node view current; tests 6 to 8 do not change the view.
        assertTrue(root.getCurrentView().isNodeView());
        INodeModel node = root.getNodes().get(0);
        click("File", "Disconnect");
        assertTrue(root.getCurrentView().isNetworkView());
        assertTrue(root.getNodes().isEmpty());
        assertEquals(0, currentTable().getRowCount());
        // Disconnect must also drop the node from the shared cache.
        assertNull(NodeCache.getInstance().getINodeModel(new NodeKey(node.getIndex(), 0x7f000001, INodeModel.class)));
        assertFalse(root.getCurrentView().isNodeView());
    }

    @Test
    @Order(10)
    void printUsesThePaperChosenInThePrintDialog() throws Exception {
        // Picks the first entry starting with "A4 " in every combo box of the dialog, whatever its
        // label.
        String text = print(1, dialog -> {
            for (JComboBox<?> sizes : Gui.find(dialog, JComboBox.class, null)) {
                for (int i = 0; i < sizes.getItemCount(); i++) {
                    if (String.valueOf(sizes.getItemAt(i)).startsWith("A4 ")) {
                        sizes.setSelectedIndex(i);
                    }
                }
            }
        });
        // A4 is 595 points wide; on failure, only the PageSize fragment of the output is shown.
        assertTrue(text.contains("/PageSize [595"), text.replaceAll("(?s).*(/PageSize[^\\]]*]).*", "$1"));
    }
}
