// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.prototypes;

public class IlvGroupException extends Exception {

    public IlvGroupException(String message) {
        super(message);
    }
}
