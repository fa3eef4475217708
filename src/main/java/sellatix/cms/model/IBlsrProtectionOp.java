package sellatix.cms.model;

import java.io.Serializable;

public interface IBlsrProtectionOp extends Serializable {
  /**
   * Command structure for switch commands issued by the
   * client onto the ring or span.
   */
  int getKOp();
  /**
   * kOp holds one of the BLSR_CMD_* codes declared below.
   */
  void setKOp( int kOp );
  
  boolean isLowRingOp();
  void setLowRingOp( boolean lowRingOp );
  
  boolean isLowSpanOp();
  void setLowSpanOp( boolean lowSpanOp );
  
 /**<pre>
 * Signifies to force loss of signal on all spans prior to applying 
   * apsState to ring.  This command will be executed BEFORE other span commands.
 * This field is used to minimize traffic switches when multiple switches
   * are entered in a maintenance operation.
 * Rule for BLSR: there should be only one span form LOP at each node at a given time.
   * </pre>
 */
  boolean isLopAllSpansOp(); 
  void setLopAllSpansOp( boolean lopAllSpansOp ); 
  
  IBlsrProtectionOp duplicate();

  /**
   * The codes run 0 to 8. CLEAR (0) and APS_CLEAR (8) are separate commands with distinct values,
   * so keep both when adding or renumbering codes.
   */
  public final static int BLSR_CMD_CLEAR = 0;
  public final static int BLSR_CMD_LOCK_SPAN = 1; // Signal Lockout
  public final static int BLSR_CMD_FORCE_SPAN = 2; // Forced Span Switch
  public final static int BLSR_CMD_FORCE_RING = 3; // Forced Ring Switch
  public final static int BLSR_CMD_MANUAL_SPAN = 4; // Manual Span Switch
  public final static int BLSR_CMD_MANUAL_RING = 5; // Manual Ring Switch
  public final static int BLSR_CMD_EXERCISE_SPAN = 6; // Exercise Span Switch
  public final static int BLSR_CMD_EXERCISE_RING = 7; // Exercise Ring Switch
  public final static int BLSR_CMD_APS_CLEAR = 8;
  
}
