package sellatix.util.matcher;

//----------------------------------------------------------------
/**
A simple composite matcher that ands together all the contained matcher results.
*/
public class AndMatcher extends AbstractCompositeMatcher {

   /**
   * Constructor
   * @param matchers the child matchers – no element may be null
   */
  public AndMatcher(String optionalName, AbstractMatcher[] matchers) {
   super(optionalName,AbstractMatcher.AND_MATCHER,matchers) ;
 }


  /**
   * Constructor
   * @param matcher the child matcher – must not be null
   */
  public AndMatcher(String optionalName,AbstractMatcher matcher) {
   super(optionalName,AbstractMatcher.AND_MATCHER,matcher) ;
 }


  /**
   * Returns true if this matcher is disabled or if every contained matcher
   * matches the object.
   */
  public boolean doesMatch(final Object object) {
    // A disabled matcher matches every object.
    boolean matched = (!isEnabled()) ;
    if (isEnabled()) {
      int size = matchers_.size() ;
      matched = true ;
      // Stops at the first child that fails. With no children the result is true.
      for(int i = 0 ; (i < size && matched); i++) {
        matched &= getMatcher(i).doesMatch(object);
      }
    }
    return matched ;
 }

}
