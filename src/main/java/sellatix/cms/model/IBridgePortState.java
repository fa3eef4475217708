/*
 * Int codes for a bridge port's spanning-tree state, from 0 for unknown through 6 for broken; they
 * are plain ints, so nothing enforces this range.
 */
package sellatix.cms.model;

import java.io.Serializable;

/**
 * The status of the port in the spanning tree
 *
 */
public interface IBridgePortState extends Serializable {

  public final static int PORT_STATE_UNKNOWN = 0;
  public final static int PORT_STATE_DISABLED = 1;
  public final static int PORT_STATE_BLOCKING = 2;
  public final static int PORT_STATE_LISTENING = 3;
  public final static int PORT_STATE_LEARNING = 4;
  public final static int PORT_STATE_FORWARDING = 5;
  public final static int PORT_STATE_BROKEN = 6;
}
