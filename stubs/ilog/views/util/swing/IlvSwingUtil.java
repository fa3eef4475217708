// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.util.swing;

/**
 * Tooltip helpers.
 */
public final class IlvSwingUtil {

    private IlvSwingUtil() {
    }

    /**
     * Swing renders HTML tooltips.
     */
    public static boolean isHTMLToolTipsSupported() {
        return true;
    }

    /**
     * An HTML tooltip showing the first count lines, one per line.
     */
    public static String createMultiLineToolTipText(String[] lines, int count) {
        StringBuilder sb = new StringBuilder("<html>");
        int n = lines == null ? 0 : Math.min(count, lines.length);
        for (int i = 0; i < n; i++) {
            if (i > 0) {
                sb.append("<br>");
            }
            sb.append(lines[i] == null ? "" : lines[i]);
        }
        return sb.append("</html>").toString();
    }
}
