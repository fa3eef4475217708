/*
 * Checks the help menu that HelpMgr builds from a document root. Release folders under help become
 * submenus listing their PDF manuals, and Remove... deletes a chosen release folder from disk.
 * HelpMgr reads ctc.document.root when its class loads, so each test loads it afresh in a new
 * class loader over the class path. Dialogs and components are found by polling and by walking the
 * component tree, and clicks that open modal dialogs go through invokeLater.
 */
package sellatix.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HelpMgrTest
{
    /**
     * An instance field, so each test gets its own empty root.
     */
    @TempDir
    File root;

    @AfterEach
    void clear()
    {
        System.clearProperty("ctc.document.root");
    }

    /**
     * Creates empty files; a file that already exists is left unchanged.
     */
    static void touch(File dir, String... names) throws Exception
    {
        dir.mkdirs();
        for (String n : names)
            new File(dir, n).createNewFile();
    }

    /** HelpMgr reads ctc/document.root when it is loaded: load it afresh, as a new start of the program does */
    JMenuItem freshHelpMenu() throws Exception
    {
        List<URL> urls = new ArrayList<URL>();
        for (String p : System.getProperty("java.class.path").split(File.pathSeparator))
            urls.add(new File(p).toURI().toURL());
        // The parent is the platform loader, not the application loader, so HelpMgr is defined
        // again and its static state starts empty.
        ClassLoader cl = new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getPlatformClassLoader());
        // getHelpMenu is called as a static method; the cast works because Swing classes come from
        // the platform, not from the new loader.
        return (JMenuItem) cl.loadClass(HelpMgr.class.getName()).getMethod("getHelpMenu").invoke(null);
    }

    static Dialog dialog(String title) throws Exception
    {
        // The loop sleeps 50 ms after each pass, for up to 200 passes; unlike Gui.dialog, titles
        // must match exactly.
        for (int i = 0; i < 200; i++, Thread.sleep(50))
            for (Window w : Window.getWindows())
                if (w instanceof Dialog && w.isShowing() && title.equals(((Dialog) w).getTitle()))
                    return (Dialog) w;
        throw new AssertionError("no dialog " + title);
    }

    static <T> T find(Container c, Class<T> type, String text)
    {
        for (Component child : c.getComponents())
        {
            // With text given, the child is cast to AbstractButton, so text lookups only suit
            // button types.
            if (type.isInstance(child) && (text == null || text.equals(((AbstractButton) child).getText())))
                return type.cast(child);
            // The depth-first search returns the first match, searching the matching subtree a
            // second time to return it.
            if (child instanceof Container && find((Container) child, type, text) != null)
                return find((Container) child, type, text);
        }
        return null;
    }

    @Test
    void listsTheManualsAndRemovesARelease() throws Exception
    {
        File help = new File(root, "help");
        // The PDF named after its folder and the other PDF count; readme.txt must not appear.
        touch(new File(help, "15454_09_00"), "15454_09_00.pdf", "Reference_Manual.pdf", "readme.txt");
        // An upper-case .PDF must still be listed.
        touch(new File(help, "15327_08_00"), "Install_Guide.PDF");
        // A folder whose name is not release-shaped is ignored even though it holds a PDF.
        touch(new File(help, "other"), "ignored.pdf");
        System.setProperty("ctc.document.root", root.getPath());

        JMenu menu = (JMenu) freshHelpMenu();
        assertEquals("User Manuals", menu.getText());
        assertEquals(4, menu.getItemCount()); // two releases, a separator, Remove...
        JMenu r8 = (JMenu) menu.getItem(0), r9 = (JMenu) menu.getItem(1);
        assertEquals("ONS 15327 Release 8.0", r8.getText());
        assertEquals("Install Guide", r8.getItem(0).getText());
        assertEquals("ONS 15454 Release 9.0", r9.getText());
        assertEquals("Online Guide", r9.getItem(0).getText());
        assertEquals("Reference Manual", r9.getItem(1).getText());
        assertEquals(2, r9.getItemCount());
        JMenuItem remove = menu.getItem(3);
        assertEquals("Remove...", remove.getText());

        SwingUtilities.invokeLater(remove::doClick);
        Dialog d = dialog("Remove User Manuals");
        JList list = find(d, JList.class, null);
        // Index 0 is the 15327_08_00 folder, which the asserts below expect to be deleted.
        SwingUtilities.invokeAndWait(() -> list.setSelectedIndex(0));
        AbstractButton removeButton = find(d, AbstractButton.class, "Remove...");
        SwingUtilities.invokeLater(removeButton::doClick);
        Dialog confirm = dialog("Delete User Manuals");
        AbstractButton yes = find(confirm, AbstractButton.class, "Yes");
        SwingUtilities.invokeLater(yes::doClick);
        // Deletion is asynchronous; polls up to 100 times 50 ms.
        for (int i = 0; i < 100 && new File(help, "15327_08_00").exists(); i++)
            Thread.sleep(50);
        assertFalse(new File(help, "15327_08_00").exists());
        assertTrue(new File(help, "15454_09_00/Reference_Manual.pdf").exists());
        // Flushes pending event-thread work so the list model reflects the deletion before
        // counting.
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals(1, list.getModel().getSize());
        SwingUtilities.invokeAndWait(find(d, AbstractButton.class, "Close")::doClick);
    }
}
