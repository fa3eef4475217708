// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphlayout;

public class IlvGraphLayoutException extends Exception {

    public IlvGraphLayoutException(String message) {
        super(message);
    }
}
