package sellatix.util.matcher;

import java.util.ArrayList;

/**
 * Holds an ordered list of child matchers; subclasses decide how the child results are combined.
 */
public abstract class AbstractCompositeMatcher extends AbstractMatcher {

  /**
   * Constructor
   * @param matchers the child matchers – a null array adds none, but no element may be null
   * @param type the type of matcher
   * @exception IllegalArgumentException is thrown if the matcherType is not one of the predefined matcher types or if any of the added matchers are null
   */
  protected AbstractCompositeMatcher(String optionalName, int type, AbstractMatcher[] matchers) {
    super(optionalName, type);
    // A null array gives an empty list. Each element goes through add(), so a null element throws
    // IllegalArgumentException.
    int num = ( (matchers == null)
                ? 0
                : matchers.length);
    matchers_ = new ArrayList(num);
    for (int i = 0; i < num; i++) {
      add(matchers[i]);
    }
  }

  /**
   * Constructor
   * @param matcher the child matcher – must not be null
   * @param type the type of matcher
   * @exception IllegalArgumentException is thrown if the matcherType is not one of the predefined matcher types or if the added matcher is null
   */
  protected AbstractCompositeMatcher(String optionalName, int type, AbstractMatcher matcher) {
    super(optionalName, type);
    matchers_ = new ArrayList(1);
    this.add(matcher);
  }

  /**
   * This is an abstract composite in that it needs to actually combine the child results
   * in order to return a boolean that indicates if the object matched.
   */
  abstract public boolean doesMatch(final Object object) ;

  /**
   * @return the matcher criteria as an Object array of the contained matchers
   */
  public Object getCriteria() {
    // Returns a new array, so changing it does not change this matcher.
    return (matchers_.toArray());
  }

  /**
   * @return null – each matcher has its own metadata
   */
  public Object[] getMetadata() {
    return (null);
  }

  /**
   * @return the matchers as a java.util.ArrayList
   */
  public ArrayList getMatchers() {
    // Returns the live list; anything added through it skips the null check in add().
    return (matchers_);
  }

  /**
   *  @return the number of contained matchers
   */
  public int getNumMatchers() {
    return ( (matchers_ == null)
             ? 0
             : matchers_.size());
  }

  /**
   * @param i the index to return
   * @return the ith matcher or null if the index is greater than the number of contained
   * matchers.
   */
  public AbstractMatcher getMatcher(int i) {
    // Only an index at or past the end gives null; a negative index still throws
    // IndexOutOfBoundsException from the list.
    return ( (i >= matchers_.size())
             ? null
             : (AbstractMatcher) matchers_.get(i));
  }

  /**
   * Add a matcher starting at the specified index. This shifts all others matchers to make room.
   * @param matcher the boolean matcher
   * @param indexBefore the index before which this matcher should be added.
   * @exception IllegalArgumentException is thrown if the added matcher is null
   */
  public void add(AbstractMatcher matcher, int indexBefore) {
    if (matcher == null) {
      throw new IllegalArgumentException("The added matcher cannot be null.");
    }
    else {
        // indexBefore may be from 0 to size, where size appends; other values throw
        // IndexOutOfBoundsException.
        matchers_.add(indexBefore, matcher);
     }
  }


  /**
   * Add a matcher at the end of the list.
   * @param matcher the boolean matcher
   * @exception IllegalArgumentException is thrown if the added matcher is null
   */
  public void add(AbstractMatcher matcher) {
    if (matcher == null) {
      throw new IllegalArgumentException("The added matcher cannot be null.");
    }
    else {
      matchers_.add(matcher);
    }
  }

  /**
   * Remove a specified matcher
   * @param index the index to remove
   * @return the removed matcher
   */
  public AbstractMatcher remove(int index) {
    // Throws IndexOutOfBoundsException when index is not below size.
    return ( (AbstractMatcher) matchers_.remove(index));
  }

  protected ArrayList matchers_;

}
