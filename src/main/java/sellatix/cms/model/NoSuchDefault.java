/*
 * Checked exception with an optional message; the no-argument constructor leaves it null.
 */
package sellatix.cms.model;

public class NoSuchDefault extends Exception {
  public NoSuchDefault() {
  }
  public NoSuchDefault(String s) {
    super(s);
  }
}
