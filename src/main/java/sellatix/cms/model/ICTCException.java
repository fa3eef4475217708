/*
 * Exposes a target Throwable that implementing exceptions can hand back to callers.
 */
package sellatix.cms.model;

public interface ICTCException {
  public Throwable getTargetException( );
}
