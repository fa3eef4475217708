package sellatix.util.matcher;

/**
 * <p>Class that matches objects with
 * a simple boolean field accessor.</p>
 */

public class BooleanFieldMatcher extends AbstractFieldMatcher {

  /**
   * Constructor
   * @param optionalName  The matcher's name
   * @param accessor The Boolean accessor method.
   */
  public BooleanFieldMatcher(String optionalName, IAccessor accessor,
                             FieldMethod field) {
    super(optionalName, AbstractMatcher.BOOLEAN_FIELD_MATCHER,field);
    accessor_ = accessor ;

  }

  /**
   * Matches when the accessor returns true for the object.
   */
  public boolean doesMatch(final Object o) {

    // The result is the accessor's value alone; isEnabled() is not consulted.
    return (accessor_.getAttribute(o));
  }

  /**
   * @return the BooleanFieldMatcher's accessor interface
   */
  public IAccessor getIAccessor() {
    return accessor_;
  }

  /**
   * The criteria here is not used
   * @return null
   */
  public Object getCriteria() {
    return ( null);
  }


  protected IAccessor accessor_;

  public interface IAccessor {
    boolean getAttribute(Object obj);
  }

}
