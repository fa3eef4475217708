package sellatix.cms.model;

import java.io.Serializable;

/**
 * Limits for BLSRs in a node.
 */
public interface IBlsrLimits extends Serializable {
  /**
   * Every limit is a short, so none can exceed 32767.
   */
  short getMaxBlsr();
  short getMax4FBlsr();
  short getMaxNodesIn2FiberRing();
  short getMaxNodesIn4FiberRing();
  short getRingNameLength();
}
