package sellatix.cms.model;

import java.io.Serializable;

/**
 * Specifies the directionality of a connection.
 *
 */
public interface ICircuitDirection extends Serializable {
  /**
   * Zero is unidirectional, so an unset int field reads as one-way.
   */
  final static int UNIDIRECTIONAL = 0;
  final static int BIDIRECTIONAL = 1;
}
