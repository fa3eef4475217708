/*
 * Matches an object by reading one attribute through a caller-supplied accessor and passing that
 * attribute to a contained matcher, whose result becomes this matcher's result. A disabled matcher
 * accepts every object, and an enabled one rejects any object whose attribute is null.
 */
package sellatix.util.matcher;

public class AggregateFieldMatcher extends AbstractFieldMatcher {

  /**
   * Constructor
   * @param containedMatcher The aggregate's contained matcher
   * @param accessor The aggregate accessor method.
   */
  public AggregateFieldMatcher(String optionalName, AbstractMatcher containedMatcher,
                               IAccessor accessor,FieldMethod field) {
    super(optionalName,AbstractMatcher.AGGREGATE_FIELD_MATCHER,field);
    aggregateMatcher_ = containedMatcher ;
    accessor_ = accessor ;
  }

  public boolean doesMatch(final Object object) {
    boolean matched = false;
    // The accessor runs before the enabled check, so it is called for every object, even when this
    // matcher is disabled.
    Object aggregateType = accessor_.getAttribute(object);
    // An enabled matcher rejects a null attribute without consulting the contained matcher, while
    // a disabled one accepts it.
    if (aggregateType == null) {
      matched = ( (this.isEnabled() == false)
                  ? true
                  : false);
    }
    else {
      matched = ( (this.isEnabled() == false)
                  ? true
                  : aggregateMatcher_.doesMatch(aggregateType));
    }
    return (matched) ;
  }

  public IAccessor getIAccessor() {
    return accessor_ ;
  }

  /**
   * The matchers criteria is itself a predicate
   * @return the contained matcher
   */
  public Object  getCriteria() {
    return ( aggregateMatcher_) ;
  }

  protected AbstractMatcher aggregateMatcher_ ;
  protected IAccessor accessor_ ;

  public interface IAccessor {
    Object getAttribute(Object obj);
  }

}
