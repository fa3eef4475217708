// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphlayout;

/**
 * Replacing links and connectors that do not suit a layout: the stand-in's layouts accept all of them,
 * so there is nothing to replace.
 */
public final class IlvGraphLayoutUtil {

    private IlvGraphLayoutUtil() {
    }

    public static void EnsureAppropriateLinks(IlvGraphLayout layout, boolean redraw) {
    }

    public static void EnsureAppropriateLinks(IlvInappropriateLinkException exception) {
    }

    public static void EnsureAppropriateLinkConnectors(IlvGraphLayout layout, boolean redraw) {
    }
}
