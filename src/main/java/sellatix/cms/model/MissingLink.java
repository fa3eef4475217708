/*
 * Checked exception that either wraps another Exception as its cause or carries a message.
 */
package sellatix.cms.model;

public class MissingLink extends Exception {
  public MissingLink(Exception e) {
    super(e);
  }
  public MissingLink(String s) {
    super(s);
  }
}
