// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views;

public final class IlvUtil {

    private IlvUtil() {
    }

    public static double degreesToRadians(double degrees) {
        return degrees * Math.PI / 180.0;
    }
}
