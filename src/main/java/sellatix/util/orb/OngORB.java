package sellatix.util.orb;

import java.util.Properties;

/**
* THis class will give you a handle to the ORB instance
*
* USAGE:
*
************************************
IOngORB orb = OngORB.instance();
************************************
*
* The ORB implementation class is taken from the system property
* "ong.orb.class"; if it is not set, "sellatix.util.orb.CtcJacORB" is used.
*
* If you call init( args, props ) instead of just instance(), then the init values will be used.
*
*/
public class OngORB
{
  /** The name of the ORB implementation class used when the
   * ong.orb.class property is not set
   */
  private static final String DEFAULT_CLASS_NAME = "sellatix.util.orb.CtcJacORB";

  /** Name of ORB implementation class */
  private static String orbClassName;

  /** Singleton instance */
  private static IOngORB orb;

  /** Get the ORB singleton, initializing it with the given parameters
   * (if not null).  The Properties param is optional and is intended
   * to specify ORB specific properties that will be passed to the ORB.
   */
  public static synchronized IOngORB init( String[] args, Properties props )
  {
    // Only the first successful call uses args and props. Later calls return the existing ORB and
    // ignore their arguments.
    if ( orb == null )
    {
      if ( orbClassName == null )
      {
        // If the property is unset, empty, or unreadable because of a SecurityException,
        // DEFAULT_CLASS_NAME is used. The resolved name is cached for the life of the class.
        if ( isOrbClassPropertySet() )
          orbClassName = getOrbClassName();
        else
          orbClassName = DEFAULT_CLASS_NAME;
      }
      orb = getOrbInstance( orbClassName, args, props );
    }
    return orb;
  }

  /** If you dont call init, then this is what gives you your
   * ORB Instance. If other objects call OngORB.instance() first,
   * this is what they will get.  This is ment to be the convenience
   * method for getting an ORB handle. */
  public static synchronized IOngORB instance()
  {
    // Both methods lock the OngORB class. Calling init from here re-enters the same monitor, which
    // is permitted.
    if (orb == null)
      orb = init(null, null);
    return orb;
  }

  /** singleton */
  private OngORB() {}

  /** Check if the ong.orb.class property has been set */
  private static boolean isOrbClassPropertySet()
  {
    boolean ret = true;
    try {
      final String sysProp = System.getProperty(IOngORB.ORB_CLASS_PROPERTY);
      if ( sysProp == null || sysProp.equals("") )
        ret = false;
    } catch (SecurityException e) {
      ret = false;
    }
    return ret;
  }

  /** Get the value from the ong.orb.class property. It is up to the caller to check
   * if it set first */
  private static String getOrbClassName()
  {
    return System.getProperty( IOngORB.ORB_CLASS_PROPERTY );
  }

  /**
   * Get the ORB using the ORB implementation class named by orbClassName.
   *
   * @param className  The name of the Orb implementation class
   * @param args  The argv array
   * @param props Major ORB parameters
   */
  private static IOngORB getOrbInstance(String className, String[] args, Properties props)
  {
    //If we load an ORB class correctly, fill in the ORB parameters
    //also.
    try
    {
      // Loads the static orbClassName, not the className parameter. init passes the same value, so
      // the two agree. A class that does not implement IOngORB throws a ClassCastException, which
      // propagates untranslated. Any exception thrown by initialize() also propagates.
      OngORB.orb = (IOngORB)Class.forName(orbClassName).newInstance();

      // The value returned by initialize() is discarded. The singleton is always the newly created
      // instance.
      OngORB.orb.initialize(args, props);
    }
    catch (ClassNotFoundException cnfe) { throw new org.omg.CORBA.INITIALIZE("Cannot locate the class -- " + orbClassName, 0, org.omg.CORBA.CompletionStatus.COMPLETED_NO ); }
    catch (NoClassDefFoundError ncdfe)  { throw new org.omg.CORBA.INITIALIZE("Cannot load the class -- "   + orbClassName, 0, org.omg.CORBA.CompletionStatus.COMPLETED_NO ); }
    catch (InstantiationException ie)   { throw new org.omg.CORBA.INITIALIZE("Cannot initialize(), threw an exception "   + orbClassName, 0, org.omg.CORBA.CompletionStatus.COMPLETED_NO ); }
    catch (IllegalAccessException iae)  { throw new org.omg.CORBA.INITIALIZE("Cannot initialize(), no access " + orbClassName, 0, org.omg.CORBA.CompletionStatus.COMPLETED_NO ); }

    return OngORB.orb;
  }

}
