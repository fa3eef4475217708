/*
 * CTCUserException subclass that can also carry the number of a connected port.
 */
package sellatix.cms.model;

public class PortIsConnected extends
                                  sellatix.cms.model.CTCUserException {
  /**
   * Set only by the two-argument constructor, so the other constructors leave it at 0.
   */
  private int connectedPort;

    public PortIsConnected(org.omg.CORBA.UserException exception) {
        super(exception);
    }

    public PortIsConnected(org.omg.CORBA.UserException exception, int port) {
        super(exception);
        this.connectedPort = port;
    }

    public PortIsConnected(String message) {
        super(message);
    }

    public int getConnectedPort() {
        return this.connectedPort;
    }
}
