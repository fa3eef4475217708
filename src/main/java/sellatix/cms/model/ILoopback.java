/*
 * Loopback mode codes from 0 to 6, with 0 meaning none. getLoopbackAsInt reports the mode as an
 * int and declares exceptions for a missing or wrong-typed interface.
 */
package sellatix.cms.model;

public interface ILoopback {
    public static final int NO_LOOPBACK = 0;
    public static final int INWARD_LOOPBACK = 1;
    public static final int LINE_LOOPBACK = 2;
    public static final int PAYLOAD_LOOPBACK = 3;
    public static final int XC_LOOPBACK = 4;
    public static final int FE_LINE_LOOPBACK = 5;
    public static final int FE_INWARD_LOOPBACK = 6;

    public int getLoopbackAsInt() throws NoSuchInterface, WrongInterfaceType;
}
