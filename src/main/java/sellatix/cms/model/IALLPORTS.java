package sellatix.cms.model;

/**
 * Held as a short constant, so it compares directly against short port ids.
 */
public interface IALLPORTS {
  /**
   * Value that stands for all ports.
   */
  public static final short value = 127;
}
