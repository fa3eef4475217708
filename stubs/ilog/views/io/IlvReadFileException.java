// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.io;

public class IlvReadFileException extends Exception {

    public IlvReadFileException() {
    }

    public IlvReadFileException(String message) {
        super(message);
    }
}
