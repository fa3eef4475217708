package sellatix.util.matcher;

import sellatix.util.KDebug;
import sellatix.util.ReflectionUtil;

/**
 * Matches Class objects against a name pattern. Example: "Number+[]" needs at least one array
 * dimension and allows supertypes, and the bare name becomes "java.lang.Number".
 */
public class ClassMatcher extends AbstractMatcher {
    /**
   * Constructor
   * @param optionalName  The matcher's name
   * @param matchString  The class name pattern to match
   */
  public ClassMatcher(String optionalName,String matchString) {
    super(optionalName,AbstractMatcher.UNKNOWN_MATCHER) ;
    String modifiedMatchString = matchString ;
    if ( db == null || db.on() ){
      println("ClassMatcher ctor: nameCrit: " + matchString ) ;
    }

    int idx = 0;
    // matchString must not be null. An empty name, or one made only of "[]" pairs, throws
    // StringIndexOutOfBoundsException at charAt(0) below.
    int endIdx = matchString.length();
    // Counts every "[]" pair and cuts the name at the first one. Example: "int[][]" gives 2
    // dimensions and "int".
    while ((idx = matchString.lastIndexOf(BRACKETS, endIdx - 1)) >= 0) {
      numDimensions++;
      endIdx = idx;
    }

    if(numDimensions > 0) {
       modifiedMatchString =  modifiedMatchString.substring(0, endIdx);
    }


    int starIdx;
    // The brackets are already cut off here, so "+" must come before them, as in "Foo+[]"; in
    // "Foo[]+" the "+" is lost with the cut.
    if(modifiedMatchString.endsWith(WILDEXTEND)) {
      doAllowSubs = true;
      modifiedMatchString = modifiedMatchString.substring(0, modifiedMatchString.length() - WILDEXTEND.length());
    } else if((starIdx = modifiedMatchString.indexOf(WILDLIST)) >= 0) {
      modifiedMatchString = (modifiedMatchString.substring(0, starIdx) + WILDCARD + modifiedMatchString.substring(starIdx + WILDLIST.length()));
    }

    // If the class-name to match contains no "*" and no ".", assume it is one
    // of the frequently-used basic classes.
    // Search the classpath for such class, and use its full name if found.
    if (modifiedMatchString.indexOf(WILDCARD) < 0 && modifiedMatchString.indexOf(".") < 0
       && Character.isUpperCase(modifiedMatchString.charAt(0))) {
      try {
        Class.forName(modifiedMatchString) ;
      }
      catch (ClassNotFoundException cnf1) {
        try {
          String nameWithPackage = "java.lang."+modifiedMatchString ;
          Class.forName(nameWithPackage) ;
          modifiedMatchString = nameWithPackage ;
        }
        catch (ClassNotFoundException cnf2) {
          KDebug.printStackTrace(cnf2);
        }
      }
    }

    if (db == null || db.isFinerEnabled()) {
      finer("ClassMatcher ctor: nameCrit for matcher: "
          + modifiedMatchString);
    }

    smatcher = new StringFieldMatcher("",modifiedMatchString,StringFieldMatcher.BASIC_REGEX_MATCHING, false, null, null) ;

  }

  /**
   * Matches only Class objects.
   */
  public final boolean doesMatch(final Object matchee) {
    // Null and non-Class objects never match.
    boolean rslt = matchee instanceof Class;
    if(rslt) {
      rslt = doesMatch( (Class) matchee);
    }
    return rslt;
  }

  /**
   * Matches the class name, its array dimensions and, if allowed, its supertypes.
   */
  public boolean doesMatch(Class matchee) {
    boolean rslt =  false;
    // The bracket loop below relies on this name carrying one "[]" per array dimension.
    String className = ReflectionUtil.fromJvmClassname(matchee.getName());
    if (db == null || db.isFinestEnabled()) {
      finest("try match for type " + className ) ;
    }
    int idx = 0 ;
    int endIdx = 0 ;
    int actualDimensions = 0;
    endIdx = className.length() ;
    // First, check for array types, and get the  names as Strings
    while ((idx = className.lastIndexOf(BRACKETS, endIdx - 1)) >= 0) {
      actualDimensions++;
      endIdx = idx;
      // matchee steps down to the element class, so the supertype search below uses it, for
      // example String for String[][].
      matchee = matchee.getComponentType();
    }


    // More dimensions than required are accepted. Example: the pattern "int[]" matches int[] and
    // int[][] but not int.
    if(actualDimensions < numDimensions) {
      if (db == null || db.isFinerEnabled()) {
        finer("doesn't match: type " + className +
               " has: "+actualDimensions + " but is required to have at least: " + numDimensions);
      }
      return false;
    } else if(actualDimensions > 0) {
      // All dimensions are cut off, so only the element name is matched against the pattern.
      className = className.substring(0, endIdx);
      if (db == null || db.isFinestEnabled()) {
        finest("try match for type " + className + " of dimensionality: " +
            actualDimensions);
      }
    }

    // Check for wildcard match
    if(doesTypeMatch(className)) {
      rslt = true;
    }
    else {
      // If superclasses are allowed, check those names
      if(doAllowSubs) {
        Class[] cls = null;
        // If originally specified component was an interface, look only for interfaces here
        if(matchee.isInterface()) {
          cls = ReflectionUtil.superinterfaces(matchee, null);
        }
        else {
          cls = ReflectionUtil.superclasses(matchee, null);
        }
        int ii = 0;
        while(ii < cls.length && !rslt) {
          String typeName = ReflectionUtil.fromJvmClassname(cls[ii++].getName());
          rslt = doesTypeMatch(typeName);
        }
        // When the criteria is "java.lang.Object", every non-primitive element type matches,
        // including interfaces.
        if (!rslt && !matchee.isPrimitive() && smatcher.getOrigCriteria().equals("java.lang.Object")) {
          rslt = true;
        }
      }
    }

    return (rslt) ;
 }

 protected boolean doesTypeMatch(String className) {

    if (db == null || db.isFinestEnabled()) {
      finest("try regex match for type " + className + " against: " +
            smatcher.getOrigCriteria());
    }
    return smatcher.doesMatch(className);
  }

  /**
   * The criteria is not used by this matcher.
   *
   * @return null
   */
  public Object getCriteria() {
    return ( null ) ;
  }



  /**
   * @return null – no meta data exists; toString() describes the matcher
   */
  public Object[] getMetadata() {
    return ( null );
  }


  public String toString() {

    // Rebuilds the pattern text, e.g. "extends java.lang.Number[]"; a null name prints as "null".
    StringBuffer rs = new StringBuffer(getName() + " " +
                                       "crit: '" + (doAllowSubs ? "extends " : "") + smatcher.getOrigCriteria());
    for (int i =0; i < numDimensions; i++) {
      rs.append(BRACKETS);
    }
    rs.append("'") ;
    return (rs.toString());

  }

  protected void println(String s) {

    // Falls back to System.out when no debug object exists.
    if (db == null) {
      System.out.println(s);
    }
    else {
      db.println(s);
    }
  }

  protected void finer(String s) {

    if (db == null) {
      System.out.println(s);
    }
    else {
      db.finer(s);
    }
  }

  protected void finest(String s) {

    if (db == null) {
      System.out.println(s);
    }
    else {
      db.finest(s);
    }
  }


  /** Number of array dimensions required **/
  private int numDimensions;
  private final static String BRACKETS = "[]";
  private final static String WILDCARD = "*";
  private final static String WILDLIST = "..*";
  private final static String WILDEXTEND = "+";
  private StringFieldMatcher smatcher;
  private boolean doAllowSubs;
  private static KDebug db = new KDebug("ClassMatcher");
}
