/*
 * CTCUserException subclass that can record a busy port number alongside a CORBA exception or a
 * message.
 */
package sellatix.cms.model;

public class PortUsedBySide extends
                                  sellatix.cms.model.CTCUserException {
  /**
   * Holds 0 unless one of the constructors that take a port was used.
   */
  private int portBusy;

    public PortUsedBySide(org.omg.CORBA.UserException exception) {
        super(exception);
    }

    public PortUsedBySide(org.omg.CORBA.UserException exception, int port) {
        super(exception);
        this.portBusy = port;
    }

    public PortUsedBySide(String message) {
      super(message);
    }

    public PortUsedBySide(String message, int port) {
      super(message);
      this.portBusy = port;
  }

    public int getPortBusy() {
        return this.portBusy;
    }
}
