package sellatix.util.gui;

import sellatix.util.DetailedLog;
import sellatix.util.EventBus;
import sellatix.util.EventBusServices;
import sellatix.util.KDebug;
import sellatix.util.Preferences;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * Various GUI utils, all static methods. Used for sizing windows,
 * swing issues, etc.
 */
public class WindowHelper {
    // ---------------------------------------------------------
    /**
     * Private constructor to prevent objects creation
     */
    private WindowHelper() {
    }

    // ---------------------------------------------------------
    /**
     * Name prefix for property file
     */
    public static final String PREF_PREFIX = "ctc";

    /**
     * Stored key suffixes. persistBounds and getPersistedBounds must use the same ones for a
     * section.
     */
    private static final String SUF_X = "x";
    private static final String SUF_Y = "y";
    private static final String SUF_W = "w";
    private static final String SUF_H = "h";

    // ---------------------------------------------------------
    /**
     * Get Icon from given resource
     *
     * @param res  resource name
     */
    public static Icon getIcon(Class caller, String res) {
        return getIcon(caller, res, null);
    }

    // ---------------------------------------------------------
    /**
     * Create icon (ImageIcon) from given resource
     *
     * @param caller     a class (by it's getClass()), used to resolve resources
     * @param res        resource name
     * @param desc       icon description, may be null
     * @return created icon, null if didn't find given resource
     * @see WindowHelper#getIcon(Class, String)
     */
    public static Icon getIcon(Class caller, String res, String desc) {
        // A relative res is resolved against the caller's package, and one starting with '/'
        // against the classpath root. A missing resource is logged and gives null, which callers
        // must handle.
        URL url = caller.getResource(res);

        if (url == null) {
            KDebug.printStackTrace(new Exception("Cannot load resource:"+res));
            return null;
        }
        ImageIcon ic = new ImageIcon(url);
        if (desc != null) {
            ic.setDescription(desc);
        }
        return ic;
    }

    // ---------------------------------------------------------
    /**
     * Save given component bounds in element with given name
     *
     * @param window        window to process
     * @param sectionName   section name to store settings to
     */
    public static void persistBounds(Component window, String sectionName) {
        Preferences pref = Preferences.instance();

        Point p = window.getLocation();
        Dimension d = window.getSize();

        // Values are stored as decimal strings and read back with Integer.parseInt.
        pref.setProperty(sectionName, SUF_X, Integer.toString(p.x));
        pref.setProperty(sectionName, SUF_Y, Integer.toString(p.y));
        pref.setProperty(sectionName, SUF_H, Integer.toString(d.height));
        pref.setProperty(sectionName, SUF_W, Integer.toString(d.width));
    }

    // ---------------------------------------------------------
    /**
     * Restore given window bounds from element with given name
     *
     * @param window    window to process
     * @param sectionName   section name to store settings to
     * @param defaultBounds default bounds to use if can't restore
     */
    public static void restoreBounds(Component window, String sectionName,
            Rectangle defaultBounds) {
        // May be null when nothing usable is stored and defaultBounds is null. The window is then
        // left unchanged.
        Rectangle bounds = getPersistedBounds(sectionName, defaultBounds);

        if (bounds != null) {

            // Negative position: center the window instead
            if (bounds.x < 0 || bounds.y < 0) {
                // The stored size is kept; only the position is replaced.
                bounds = getCenteredBounds(new Dimension(bounds.width,
                        bounds.height));
            }

            window.setBounds(bounds);
        }
    }

    // ---------------------------------------------------------
    /**
     * Read window bounds from element with given name
     *
     * @param sectionName   section name to read settings from
     * @param defaultBounds default bounds to use if can't restore
     * @return either read bounds or given defaultBounds
     */
    public static Rectangle getPersistedBounds(String sectionName,
            Rectangle defaultBounds) {
        Rectangle result = null;
        Preferences pref = Preferences.instance();

        // All four values must parse. If any value is missing or not an int, defaultBounds is used
        // as a whole, never a partial rectangle.
        try {
            int x = Integer.parseInt(pref.getProperty(sectionName, SUF_X, ""));
            int y = Integer.parseInt(pref.getProperty(sectionName, SUF_Y, ""));
            int w = Integer.parseInt(pref.getProperty(sectionName, SUF_W, ""));
            int h = Integer.parseInt(pref.getProperty(sectionName, SUF_H, ""));

            result = new Rectangle(x, y, w, h);
        } catch (Exception cantRead) {
            result = defaultBounds;
        }

        return result;
    }

    // ---------------------------------------------------------
    /**
     * Find proper location so, that window will be centered
     * on the screen
     *
     * @param size   dimension of the window to position
     * @return centered bounds
     */
    public static Rectangle getCenteredBounds(Dimension size) {
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

        // Calculate window position so that it will be center of screen:
        int x = (screenSize.width - size.width) / 2;
        // Example: a 1280x1024 screen and an 800x600 window give x=240, y=212. A window larger
        // than the screen gets a negative origin.
        int y = (screenSize.height - size.height) / 2;

        return new Rectangle(x, y, size.width, size.height);
    }

    // ---------------------------------------------------------
    /**
     * Prepare text for using in GUI label. Substitute \n with
     * <HTML> line breaks
     */
    public static String toHtml(String text) {
        StringBuffer buf = new StringBuffer("<html>");

        int begin = 0;
        int breakAt = 0;
        // Every '\n' becomes "<p>", so "a\nb" gives "<html>a<p>b</html>". text must not be null.
        while ((breakAt = text.indexOf('\n', begin)) >= 0) {
            buf.append(text.substring(begin, breakAt));
            buf.append("<p>");
            // Skips the newline itself. A trailing '\n' leaves an empty remainder, so "a\n" gives
            // "<html>a<p></html>".
            begin = breakAt + 1;
        }

        // Post the reminder
        buf.append(text.substring(begin));

        buf.append("</html>");
        return buf.toString();
    }

    // ---------------------------------------------------------
    /**
     * Compare given boolean values (true > false)
     */
    public static int compare(boolean f1, boolean f2) {
        // false sorts before true: compare(true, false) is 1.
        return (f1 == f2) ? 0 : (f1 ? 1 : -1);
    }

    // ---------------------------------------------------------
    /**
     * Compare given int values
     */
    public static int compare(int i1, int i2) {
        // Uses comparisons rather than i1 - i2, which overflows for far-apart values such as
        // Integer.MIN_VALUE and 1.
        return (i1 == i2) ? 0 : ((i1 < i2) ? -1 : 1);
    }

    // ---------------------------------------------------------
    /**
     * Set given Label icon. Label can be modified only in AWT thread,
     * so if we are not in AWT we need to correctly modify label
     */
    public static void setLabelIcon(final JLabel l, final Icon icon) {
        if (SwingUtilities.isEventDispatchThread()) {
            l.setIcon(icon);
        } else {
            // Off the event thread the update is queued, so the label may still show the old icon
            // when this returns.
            SwingUtilities.invokeLater(new AwtProxy(1, l,
                    icon));
        }
    }

    // ---------------------------------------------------------
    /**
     * Set given Label text. Label can be modified only in AWT thread,
     * so if we are not in AWT we need to correctly modify label
     */
    public static void setLabelText(final JLabel l, final String text) {
        if (SwingUtilities.isEventDispatchThread()) {
            l.setText(text);
        } else {
            SwingUtilities.invokeLater(new AwtProxy(0, l,
                    text));
        }
    }

    // ---------------------------------------------------------
    /**
     * Enable or disable given component. Component's enable/disable status
     * can be modified only in AWT thread, so if we are not in
     * AWT we need to correctly modify it.
     */
    public static void setEnabled(final JComponent c,
            final boolean enable) {
        if (SwingUtilities.isEventDispatchThread()) {
            c.setEnabled(enable);
        } else {
            // The flag is boxed because the queued update takes an Object.
            SwingUtilities.invokeLater(new AwtProxy(2,
                    c, new Boolean(enable)));
        }
    }

    // ---------------------------------------------------------
    /**
     * Enable or disable all given components. Component's enable/disable status
     * can be modified only in AWT thread, so if we are not in
     * AWT we need to correctly modify it.
     */
    public static void setEnabled(final JComponent c[],
            final boolean enable) {
        if (SwingUtilities.isEventDispatchThread()) {
            for (int i=0; i<c.length; i++) {
                c[i].setEnabled(enable);
            }
        } else {
            // The whole array is handled by one queued update rather than one per component.
            SwingUtilities.invokeLater(new AwtProxy(2,
                    c, new Boolean(enable)));
        }
    }

    // ---------------------------------------------------------
    /**
     * Post alert message
     *
     * @param detailedLog  detailed message to post
     */
    public static void postAlert(DetailedLog detailedLog) {
        // Delivery depends on what is registered on the bus for BG_STATUS_COLLECTOR.
        EventBus.instance().notifyEvent(
                EventBusServices.BG_STATUS_COLLECTOR, detailedLog);
    }
}
