package sellatix.util.matcher;

public abstract class AbstractMatcher {
  /**
   * Lowest valid matcher type.
   */
  public final static int FIRST_MATCHER = 0 ;
  /**
   * UNKNOWN_MATCHER shares 0 with FIRST_MATCHER, so it passes the range check in the constructor.
   */
  public final static int UNKNOWN_MATCHER = 0 ;
  public final static int NULL_MATCHER = 1 ;
  public final static int STRING_FIELD_MATCHER = 2 ;
  public final static int STRING_RANGE_FIELD_MATCHER = 3;
  public final static int LONG_FIELD_MATCHER = 4 ;
  public final static int BOOLEAN_FIELD_MATCHER = 5;
  public final static int DATE_FIELD_MATCHER =6;
  public final static int AGGREGATE_FIELD_MATCHER = 7 ;
  public final static int COLLECTION_FIELD_MATCHER = 8 ;
  public final static int AND_MATCHER = 9;
  public final static int OR_MATCHER = 10 ;
  public final static int NOT_MATCHER = 11 ;
  public final static int DUAL_ACCESSOR_MATCHER = 12 ;
  public final static int EQUALITY_MATCHER = 13 ;

  /**
   * Must equal the highest type code; the constructor rejects any type above it.
   */
  public final static int LAST_MATCHER = 13 ;

    /**
     * Constructor
     * @param matcherType - the type of matcher
     * @exception IllegalArgumentException is thrown if the matcherType is not one of the predefined matcher types
     */
    protected AbstractMatcher(String optionalName, int matcherType) {
      // Only the range is checked, so any value from 0 to 13 is accepted.
      if ((matcherType < FIRST_MATCHER)
          || (matcherType > LAST_MATCHER)) {
        throw new IllegalArgumentException("unknown matcher type #");
      }
      else {
          matcherType_ = matcherType;
          isEnabled_ = true;
          name_ = optionalName;
      }
    }
    /**
     * Constructor
     */
    protected AbstractMatcher() {
      // This constructor skips the range check, sets UNKNOWN_MATCHER and leaves the name null.
      super() ;
      matcherType_ = UNKNOWN_MATCHER ;
      name_ = null;
      isEnabled_ = true;
    }

    abstract public boolean doesMatch(final Object object) ;

    /**
     * Each of the matchers is assigned a type. There is a distinct type
     * for each predefined matcher.
     * @return the matcher's type
     */
    public final int getMatcherType() {
      return (matcherType_) ;
    }

    /**
     * @return the name ;
     */
    public final String getName() {
      return (name_);
    }


    /**
     * The description adds information about the match to be made.
     * @return the description ;
     */
    public String getDescription() {
      return (description_);
    }

    /**
     * The description adds information about the match to be made.
     * @param description the new description
     */
    public void setDescription(String description) {
      description_ = description;
    }


    /**
     * Enabled is like saying the matcher is "turned on". Saying that a matcher
     * is enabled does not say whether or not it might match a given object.
     * Rather it says whether or not the matcher is enabled to do its work of
     * matching or not.
     */
    public boolean isEnabled() {
      // Disabled And, Aggregate, Date and Long matchers match every object. The other matchers
      // shown here never read this flag.
      return (isEnabled_);
    }


    /**
     * @see sellatix.util.matcher.AbstractMatcher#isEnabled()
     */
    public void setEnabled(boolean newEnabled ) {
       isEnabled_ = newEnabled ;
    }

    /**
     * The criteria for the match is the key information for controlling the
     * matches that will be made.
     *
     * @return the criteria of the match
     */
    public abstract Object getCriteria() ;


    /**
     * The metadata provides information about the match to be made.
     *
     * @return null or the meta data describing the criteria of the match
     *
     */
    public abstract Object[] getMetadata() ;


  /**
   * the matcher's type
   */
  protected int matcherType_ ;
    /**
     * A name
     */
    protected String name_ ;

    /**
     * A description
     */
    protected String description_ ;

    /**
     * isEnabled
     */
    protected boolean isEnabled_ ;
}
