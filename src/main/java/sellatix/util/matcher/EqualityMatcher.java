package sellatix.util.matcher;

public class EqualityMatcher extends AbstractMatcher  {

  /**
   * Constructor
   * @param criteria  The matcher's criteria object.
   */
  public EqualityMatcher(String optionalName,Object criteria) {
    super(optionalName,AbstractMatcher.EQUALITY_MATCHER);
    criteria_ = criteria ;
 }

  /**
   * Matches when both the object and the criteria are null, or when the
   * criteria equals the object.
   */
  public boolean doesMatch(final Object object) {
    // True when both are null or both are non-null. Example: null against null gives true, and
    // null against "a" gives false.
    boolean matched = (((object == null) ^ (this.criteria_ == null)) == false) ;
    if (matched && (this.criteria_ != null)) {
      // Only the criteria's equals() is used. isEnabled() is never consulted.
      matched = criteria_.equals(object);
    }
    return matched;

  }

  /**
   * @return the criteria object
   */
  public Object getCriteria() {
    return criteria_ ;
 }

  /**
   * @return null
   */
  public Object[] getMetadata() {
    return null ;
 }

  protected Object criteria_ ;
 }
