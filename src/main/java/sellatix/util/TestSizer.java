package sellatix.util;

/**  
 * 
 * This is used to count the objects referenced by another object.
 */
class TestSizer extends AbstractObjectSizer {
  private boolean enableLogging = true;

  public boolean isLoggingEnabled() {
    return (enableLogging);
  }

  public void enableLogging(boolean logging) {
    this.enableLogging = logging;
  }

  /**
   * Returning true follows every reference, so the count covers everything reachable from the
   * object.
   */
  protected boolean doFollow(Object obj) {
    return (true);
  }

  public void log(String message) {
    if (enableLogging) {
      System.out.println(message);
    }
  }

  public TestSizer(boolean showIndividual) {
    super(4, showIndividual, true);
  }
}
