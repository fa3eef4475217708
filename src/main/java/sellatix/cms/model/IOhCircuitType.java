/*
 * Seven int constants numbered 0 through 6 with no gaps, so any of these values can index a
 * seven-element array.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IOhCircuitType extends Serializable {
    public static final int F1_UDC_CIRCUIT = 0;
    public static final int MS_UDC_CIRCUIT = 1;
    public static final int LOW_CIRCUIT = 2;
    public static final int EOW_CIRCUIT = 3;
    public static final int SDCC_TUNNEL_CIRCUIT = 4;
    public static final int LDCC_TUNNEL_CIRCUIT = 5;
    public static final int SDCC_IPTUNNEL_CIRCUIT = 6;
}
