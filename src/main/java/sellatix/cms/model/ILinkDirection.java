/*
 * Integer codes for link direction: RXTX is 0, RX is 1 and TX is 2.
 */
package sellatix.cms.model;

public interface ILinkDirection {
    public static final int LINK_RXTX = 0;
    public static final int LINK_RX = 1;
    public static final int LINK_TX = 2;
}
