package sellatix.util.matcher;

//-----------------------------------------------------------------------------
/**
 * <p>Class that matches objects with
 * a long attribute against a range constraint.</p>
 */

public class LongFieldMatcher extends AbstractFieldMatcher {

  /**
   * Constructor
   * @param optionalName The matcher's name
   * @param first The criteria's first value.
   * @param last The criteria's last value.
   * @param accessor The integer accessor method.
   * @param field – the accessor model wrapper
   */
  public LongFieldMatcher(String optionalName, long first, long last,
                          IAccessor accessor, FieldMethod field) {
    // first is not checked against last; when first is greater than last, no value matches.
    super(optionalName, AbstractMatcher.LONG_FIELD_MATCHER,field);
    accessor_ = accessor;
    criteria_ = new RangeCriteria(first, last);

  }

  /**
   * Single criteria version
   */
  public LongFieldMatcher(String optionalName, long criteria, IAccessor accessor,
                          FieldMethod field) {
    // A single value becomes the range [criteria, criteria], so only that exact value matches.
    this(optionalName, criteria, criteria, accessor, field);
  }
  /**
   * int version
   */
  public LongFieldMatcher(String optionalName, int criteria, IAccessor accessor,
                          FieldMethod field) {
    // The int is widened to long, giving a one-value range.
    this(optionalName, criteria, criteria, accessor, field);
  }
  /**
   * short version
   */
  public LongFieldMatcher(String optionalName, short criteria, IAccessor accessor,
                          FieldMethod field) {
    // The short is widened to long, giving a one-value range.
    this(optionalName, criteria, criteria, accessor, field);
  }
  /**
   * Returns true if this matcher is disabled or if the object's field value
   * lies within the criteria range.
   */
  public boolean doesMatch(final Object object) {
    // The accessor is called before the enabled check, so it runs even for a disabled matcher.
    long fieldValue = accessor_.getAttribute(object);
    // Both bounds are inclusive. Example: with 5 and 10, the values 5 and 10 match and 11 does
    // not.
    return (this.isEnabled() == false) ? true
                      : criteria_.doesMatch(fieldValue);

  }

  /**
   * @return the Accessor method
   */
  public IAccessor getIAccessor() {
    return accessor_;
  }

  /**
   * @return the RangeCriteria
   */
  public Object getCriteria() {
    return (criteria_);
  }

  /**
   * @return the field criteria
   */
  public long getFirstCriteria() {
    return (criteria_.getFirst());
  }

  /**
   * The Object version of the first criteria
   * @return the field criteria
   */
  public Object getFirstCriteriaObj() {
   // Returns only the boxed lower bound, not the whole RangeCriteria that getCriteria() returns.
   return (criteria_.getFirstObj());
  }

  /**
   * @return the field criteria
   */
  public long getLastCriteria() {
    return (criteria_.getLast());
  }

  //------------------------------------------------------------------------------------------
  public static class RangeCriteria {

    public RangeCriteria(long first, long last) {
      // The bounds are stored boxed and unboxed again on every comparison in doesMatch().
      first_ = new Long(first);
      last_ = new Long(last);
    }

    public long getFirst() {
      return ( first_);
    }
    public Long getFirstObj() {
      return ( first_);
    }

    public long getLast() {
      return (last_);
    }

    public boolean doesMatch(long value) {
      return ( (first_ <= value) &&
              (value <= last_));
    }

    // --------------------------------------------------------------
    // local instance variables
    // --------------------------------------------------------------

    Long first_;
    Long last_;
  }

  /**
   * Accessor interface for the object's primitive field.
   */
  public interface IAccessor {
    public long getAttribute(Object obj);
  }


  //------------------------------------------------------------------------------------------
  // local instance variables
  //------------------------------------------------------------------------------------------
  protected RangeCriteria criteria_;
  protected IAccessor accessor_;
}
