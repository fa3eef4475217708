package sellatix.util.matcher;

import java.util.Date;

//-----------------------------------------------------------------------------
/**
 * <p>Class that matches objects with
 * a date attribute against a range constraint.</p>
 */
public class DateFieldMatcher extends AbstractFieldMatcher {

  /**
   * Constructor
   */
  public DateFieldMatcher(String optionalName,Date firstCriteria, Date lastCriteria,
                          IAccessor accessor,FieldMethod field) {
    super(optionalName,AbstractMatcher.DATE_FIELD_MATCHER,field) ;

    accessor_ = accessor ;
    criteria_ = new RangeCriteria(firstCriteria,lastCriteria) ;
  }

  /**
   * Returns true if the object returns a field with type within the
   * criteria range.
   */
  public boolean doesMatch(final Object object) {
    // The accessor is called before the enabled check, so it runs even for a disabled matcher.
    Date fieldValue = accessor_.getAttribute(object);
    // Both bounds are inclusive, so a value equal to either bound matches. A null value never
    // matches while enabled. first_ and last_ must be non-null, or compareTo throws
    // NullPointerException.
    return (this.isEnabled() == false) ? true
        : ( (fieldValue != null) && (criteria_.first_.compareTo(fieldValue) <= 0) &&
           (fieldValue.compareTo(criteria_.last_) <= 0));

  }

  public DateFieldMatcher.IAccessor getIAccessor() {
    return (accessor_);
  }

  public Object getCriteria() {
    return (criteria_);
  }

  //-----------------------------------------------------------------------------------------
  /**
   * The range criteria.
   */
  public static class RangeCriteria {
    /**
     * Stores the given Date objects themselves, so changing them later changes the range.
     */
    public RangeCriteria(Date first, Date last) {
      first_ = first;
      last_ = last;
    }

    public Date getFirst() {
      return ( first_);
    }

    public Date getLast() {
      return (last_);
    }

    Date first_;
    Date last_;
  }

  //-----------------------------------------------------------------------------------------
  /**
   * Accessor for the object's date field.
   */
  public interface IAccessor {
    /**
     * May return null, which an enabled matcher treats as no match.
     */
    public Date getAttribute(Object obj);
  }

  //-----------------------------------------------------------------
  protected RangeCriteria criteria_;
  protected IAccessor accessor_;

}
