package sellatix.util.matcher;

/**
 * Base class for matchers that work on object's fields
 */

public abstract class AbstractFieldMatcher extends AbstractMatcher {

  /**
   * Constructor
   * @param matcherType – the type of matcher
   * @param field the field or method that is matched against
   * @exception IllegalArgumentException is thrown if the matcherType is not one of the predefined matcher types in AbstractMatcher
   */
  protected AbstractFieldMatcher(String optionalName, int matcherType, FieldMethod field) {
    super(optionalName, matcherType) ;
    field_ = field;
  }

  /**
   * @return the metadata which is the protected field_ [a sellatix.util.matcher.FieldMethod object ].
   */
  public Object[] getMetadata() {
    // A one-element array whose element is field_, which may be null because the constructor does
    // not check it.
    Object[] metadata = new Object[1];
    metadata[0] = field_;
    return (metadata);
  }

  /**
   * @return the criteria
   */
   public Object getFirstCriteriaObj() {
     // Returns the whole criteria object; LongFieldMatcher overrides this to return only the lower
     // bound.
     return (getCriteria());
   }
 // the sellatix.util.matcher.FieldMethod that is matched against
  protected FieldMethod field_ ;

}
