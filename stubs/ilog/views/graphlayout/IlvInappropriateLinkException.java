// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphlayout;

/**
 * A link or link connector does not suit the layout (the stand-in's layouts accept every link).
 */
public class IlvInappropriateLinkException extends IlvGraphLayoutException {

    public IlvInappropriateLinkException(String message) {
        super(message);
    }
}
