/*
 * Chooses, loads and holds the single process-wide ORB wrapper, and supplies listener-port and
 * error-handler helpers to its subclasses. getORB lazily calls loadORB. loadORB merges the
 * ctc.orb.* system properties with the ORB class names from lookupORBClassName, which reads system
 * properties, then java.home/lib/orb.properties, then a built-in default. It then picks a wrapper
 * class and loads it, falling back to the SunORB wrapper, creates the wrapper through a public
 * no-argument constructor, and publishes the chosen names as the org.omg.CORBA system properties.
 * Subclasses must implement setIIOPListenerPort, which attemptToSetIIOPListenerPort calls after
 * checkPort validates the configured port.
 */
package sellatix.util.orb;

import sellatix.util.KDebug;
import sellatix.util.Preferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.InvalidParameterException;
import java.util.Properties;

/**
 * loadORB creates subclasses reflectively, so each one needs a public no-argument constructor.
 */
public abstract class AbstractORB implements ORB {

    // A single shared ORB instance...
    static AbstractORB orb_ = null;
    static boolean initialized_ = false;

    static final String packag = "sellatix.util.orb.";

    // ORB defaults...
    protected static final String DEFAULT_ORB_CLASS_NAME = "com.sun.CORBA.iiop.ORB",
            DEFAULT_SINGLETON_ORB_CLASS_NAME = "com.sun.CORBA.idl.ORBSingleton";
    /**
     * Loaded when the chosen wrapper class cannot be loaded; it is paired with the two JDK default
     * names above.
     */
    static final String DEFAULT_ORB_WRAPPER_CLASS_NAME = "sellatix.util.orb.SunORB";

    // java system property names...
    static final String ORB_CLASS_NAME_PROPERTY = "org.omg.CORBA.ORBClass",
            SINGLETON_ORB_CLASS_NAME_PROPERTY = "org.omg.CORBA.ORBSingletonClass";

    /**
     * Looks up a public no-argument method on c, named by getDiscriminatorMethodName; if c has no
     * such method, NoSuchMethodException propagates.
     */
    public Method getDiscriminator(Class c) throws InvalidParameterException, NoSuchMethodException {
        if (c == null) throw new InvalidParameterException("Class c can't be null");
        return c.getMethod(getDiscriminatorMethodName());
    }

    /**
     * Carries both names out of lookupORBClassName; either can still be null if reading
     * orb.properties failed.
     */
    static class LookupORBClassNameResult {
        public String orbClassName_;
        public String singletonOrbClassName_;
    }

    // Static call to access the ORB...
    public synchronized static AbstractORB getORB() throws Exception {
        // Synchronized so that concurrent first calls build only one instance; callers of loadORB
        // directly do not hold this lock.
        if (orb_ == null) orb_ = loadORB(null);
        return orb_;
    }

    /**
     * The loader matters only on the first successful load; once orb_ is set, the existing
     * instance is returned and the argument is ignored.
     */
    public static AbstractORB loadORB(ClassLoader loader) throws Exception {

        if (orb_ == null) {

            // No loader given, so use the one that loaded this class...
            if (loader == null) loader = AbstractORB.class.getClassLoader();

            Class c = null;
            String ctcOrbName = null,
                    orbClassFileName = null;

            // Gotta know which orb to use...
            ctcOrbName = System.getProperty("ctc.orb.class");
            // The ORB jar file name...
            orbClassFileName = System.getProperty("ctc.orb.jarfile");

            String wrapperOrbClassName = null;

            LookupORBClassNameResult lookupResult = new LookupORBClassNameResult();
            // Despite its name, wrapperOrbClassName holds the ORB implementation class, while
            // ctcOrbName holds the wrapper class.
            lookupORBClassName(lookupResult);
            wrapperOrbClassName = lookupResult.orbClassName_;
            orbSingletonClass = lookupResult.singletonOrbClassName_;

            // When ctc.orb.class is set, all selection below is skipped and the looked-up
            // implementation names are kept.
            if (ctcOrbName == null) {

                if (orbClassFileName != null) {
                    // The jar name is honoured only if it starts with "ORB" (case-sensitive), e.g.
                    // "ORB-x.jar" is kept and "lib/ORB.jar" is dropped.
                    if (!orbClassFileName.startsWith("ORB")) {
                        // not an ORB jar file, ignore it...
                        orbClassFileName = null;
                    }
                }

                // A kept jar name forces the JacORB wrapper and overrides both looked-up
                // implementation names.
                if (orbClassFileName != null) {
                    ctcOrbName = "sellatix.util.orb.JacORB";
                    wrapperOrbClassName = "org.jacorb.orb.ORB";
                    orbSingletonClass = "org.jacorb.orb.ORBSingleton";
                }
                else if (wrapperOrbClassName != null &&
                        wrapperOrbClassName.toLowerCase().indexOf("jacorb") != -1) {
                    // The match is case-insensitive, so "org.jacorb.orb.ORB" selects the JacORB
                    // wrapper and keeps the looked-up names.
                    ctcOrbName = "sellatix.util.orb.JacORB";
                }
                else {
                    ctcOrbName = "sellatix.util.orb.SunORB";
                }

            }

            if (db.on())
                db.println("ORB wrapper classname: " + ctcOrbName);

            // Tells the fallback block whether the first load succeeded.
            boolean notYetLoaded = true;

            try {

                c = loader.loadClass(ctcOrbName);
                notYetLoaded = false;
            }
            catch (Throwable throwable) {
                // Oops, didn't work...
                if (ctcOrbName.equals("com.sun.CORBA.iiop.ORB")) {
                    // A failure is rethrown here only when the configured wrapper name equals the
                    // JDK ORB class name; any other failure goes on to the fallback.
                    if (db.on())
                        db.println(throwable.getMessage());
                    db.printStackTrace(throwable);
                    throw new Exception(throwable.getMessage());
                }
            }

            // The fallback also replaces both implementation names, so the published properties
            // match the SunORB wrapper.
            if (notYetLoaded) {
                try {
                    if (db.on())
                        db.println("warning: could not load ORB wrapper: " + ctcOrbName + "...trying default JDK ORB wrapper");

                    // Can't load that, so fall back to the default wrapper...
                    wrapperOrbClassName = DEFAULT_ORB_CLASS_NAME;
                    orbSingletonClass = DEFAULT_SINGLETON_ORB_CLASS_NAME;

                    // If this fails too, the exception propagates and orb_ stays null, so a later
                    // getORB call tries again.
                    c = loader.loadClass(DEFAULT_ORB_WRAPPER_CLASS_NAME);
                }
                catch (Exception exception) {
                    if (db.on())
                        db.println(exception.getMessage());
                    db.printStackTrace(exception);

                    // Can't find the default JDK ORB wrapper, either...
                    throw exception;
                }
            }

            // orb_ is assigned only after construction and the cast succeed; a class that is not
            // an AbstractORB raises ClassCastException here.
            orb_ = (AbstractORB) c.getConstructor().newInstance();

            // The names are published only after the instance exists, so a failed load leaves the
            // system properties untouched.
            addORBClassNameProperty(wrapperOrbClassName, orbSingletonClass);
        }

        return orb_;
    }

    /**
     * Fills lookupResult in place, field by field, preferring system properties, then
     * orb.properties, then defaults.
     */
    static void lookupORBClassName(LookupORBClassNameResult lookupResult) {
        // System properties take precedence over orb.properties...

        lookupResult.orbClassName_ = System.getProperty(ORB_CLASS_NAME_PROPERTY);
        lookupResult.singletonOrbClassName_ = System.getProperty(SINGLETON_ORB_CLASS_NAME_PROPERTY);

        // When both system properties are set, the file is never read.
        if (lookupResult.orbClassName_ != null && lookupResult.singletonOrbClassName_ != null) return;

        Properties props = new Properties();
        try {
            String javaHome = System.getProperty("java.home"); // %JAVA_HOME%/lib/orb.properties
            File propFile = new File(javaHome + File.separator + "lib" + File.separator + "orb.properties");
            if (propFile.exists()) {
                FileInputStream fis = new FileInputStream(propFile);
                try {
                    props.load(fis);
                }
                finally {
                    try {
                        fis.close();
                    }
                    catch (IOException e) {
                    }
                }
            }
        }
        catch (Exception e) {
            // A read failure returns with only the system-property values, possibly both null.
            // loadORB then picks the SunORB wrapper and addORBClassNameProperty publishes nothing.
            return;
        }

        if (lookupResult.orbClassName_ == null)
            lookupResult.orbClassName_ = props.getProperty(ORB_CLASS_NAME_PROPERTY);

        if (lookupResult.singletonOrbClassName_ == null)
            lookupResult.singletonOrbClassName_ = props.getProperty(SINGLETON_ORB_CLASS_NAME_PROPERTY);

        // If no ORB class has been defined, use the port-setting Sun ORB for both...
        if (lookupResult.orbClassName_ == null) {
            // This default also replaces a singleton name that came from a system property, e.g. a
            // set singleton property with no ORB class gives both the default name.
            lookupResult.orbClassName_ = "sellatix.util.orb.IIOPListenerPortSettingSunOrb";
            lookupResult.singletonOrbClassName_ = lookupResult.orbClassName_;
        }

        // The singleton defaults to the ORB class...
        if (lookupResult.singletonOrbClassName_ == null)
            lookupResult.singletonOrbClassName_ = lookupResult.orbClassName_;

    }

    // by default, use a dynamic port assignment...
    public static int dynamicListenerPort() {
        // The actual value comes from ICtcORB.
        return ICtcORB.DYNAMIC_LISTENER_PORT;
    }

    public static int defaultListenerPort() {
        return dynamicListenerPort();
    }

    // the default listener port for IIOP (as specified by OMG)...
    public static int omgStandardIIOPListenerPort() {
        return ICtcORB.OMG_STANDARD_IIOP_LISTENER_PORT;
    }

    public static int maxListenerPort() {
        return ICtcORB.MAX_LISTENER_PORT;
    }

    public static int maxReservedListenerPort() {
        return ICtcORB.MAX_RESERVED_LISTENER_PORT;
    }

    public static int unspecifiedListenerPort() {
        return ICtcORB.UNSPECIFIED_LISTENER_PORT;
    }

    public static String ctcOrbPropertyPath() {
        return "ong.orb";
    }

    public static String iiopListenerPort() {
        // The property key is built by Preferences.getFullName from the "ong.orb" path and the
        // "iioplistenerport" key.
        return Preferences.getFullName(ctcOrbPropertyPath(), iiopListenerPortKey());
    }

    public static String iiopListenerPortKey() {
        return "iioplistenerport";
    }

    // Publishes the ORB class names as system properties...
    static void addORBClassNameProperty(String orbClassName, String singletonClassName) {

        // A null ORB name leaves both properties unchanged, even when a singleton name is given.
        if (orbClassName == null) return;

        System.setProperty(ORB_CLASS_NAME_PROPERTY, orbClassName);

        if (singletonClassName == null) {
            System.setProperty(SINGLETON_ORB_CLASS_NAME_PROPERTY, orbClassName);
        }
        else {
            System.setProperty(SINGLETON_ORB_CLASS_NAME_PROPERTY, singletonClassName);
        }
    }

    public static final int PORT_CHECK_OK = 0;
    public static final int PORT_CHECK_FAILED_INVALID_NUMBER = 1;
    public static final int PORT_CHECK_FAILED_BAD_RANGE = 2;
    public static final int PORT_CHECK_FAILED_IN_USE = 3;
    public static final int PORT_CHECK_FAILED_NOT_PERMITTED = 4;

    // Returns the parsed port number (0 if it isn't a number)...
    public static int checkPort(final String strValue) throws Exception {
        // Null or empty input is rejected before any parsing.
        if (strValue == null || strValue.length() == 0) {
            throw new Exception("Unspecified CORBA (IIOP) listener port");
        }

        // A non-numeric string leaves value at 0, so "abc" is checked for availability as port 0.
        int value = 0;

        boolean outOfRange = false;
        try {
            value = Integer.parseInt(strValue);
        }
        catch (NumberFormatException e) {
        }

        // Has to be available...
        outOfRange = !((ICtcORB) OngORB.instance()).isPortAvailable(value);

        // The message quotes the original string rather than the parsed value.
        if (outOfRange)
            throw new Exception("Invalid CORBA (IIOP) listener port " + strValue);

        return value;
    }

    // Derivation has to provide for this...
    protected abstract void setIIOPListenerPort(int aListenerPort);

    /**
     * The last port passed to setIIOPListenerPort; it stays 0 until attemptToSetIIOPListenerPort
     * runs with non-null properties.
     */
    protected int iiopListenerPort_ = 0;

    /**
     * Static and shared by all instances; loadORB writes it on every first load.
     */
    protected static String orbSingletonClass = null;

    // Explicit attempt to set the listener port...
    public int attemptToSetIIOPListenerPort(Properties properties) throws Exception {

        // With null properties this default is returned without touching iiopListenerPort_ or
        // calling setIIOPListenerPort.
        int listenerPort = defaultListenerPort();

        if (properties != null) {
            String strPort = properties.getProperty(iiopListenerPort());
            // A missing or blank entry is checked as the default port's string form.
            if (strPort == null || strPort.length() == 0)
                strPort = String.valueOf(defaultListenerPort());

            // A rejected port other than the dynamic one falls back to dynamic. For example, "abc"
            // is checked as 0; if port 0 is unavailable, dynamicListenerPort() is used instead.
            try {
                listenerPort = checkPort(strPort);
            }
            catch (Exception e) {
                // A failing dynamic port has nothing left to fall back to...
                if (!strPort.equals(String.valueOf(dynamicListenerPort()))) {
                    if (db.on()) db.println(e.getMessage());
                    // Use dynamic...
                    if (db.on()) db.println("falling-back to dynamic port setting");
                    listenerPort = dynamicListenerPort();
                }
                else {
                    // A rejected dynamic port has no fallback, so the checkPort exception reaches
                    // the caller.
                    throw e;
                }
            }

            // The field is recorded before the subclass setter runs, so it holds the port even if
            // setIIOPListenerPort throws.
            iiopListenerPort_ = listenerPort;

            setIIOPListenerPort(listenerPort);

            // Only a positive port is logged as fixed; the message shows strPort, which after a
            // fallback is the rejected value.
            if (listenerPort > 0) {
                if (db.on()) db.println("CORBA (IIOP) Listener port now fixed at " + strPort);
            }
            else {
                if (db.on()) db.println("CORBA (IIOP) Listener port is dynamically assigned");
            }
        }

        return listenerPort;
    }

    /**
     * The base class ignores session bookkeeping; subclasses may override addSession and
     * removeSession.
     */
    public void addSession(String id, int clientCount, int applicationCount) {
    }

    public void removeSession(String id) {
    }

    // ------------------------------------------------------------------------------------------

    public static interface ErrorDialogHandler {
        public void handleError(String message);
    }

    /**
     * A single static handler shared by every instance; each set replaces it, and null clears it.
     */
    static ErrorDialogHandler errorDialogHandler_ = null;

    public static void setErrorDialogHandler(ErrorDialogHandler errorDialogHandler) {

        errorDialogHandler_ = errorDialogHandler;
    }

    public static ErrorDialogHandler getErrorDialogHandler() {

        return errorDialogHandler_;
    }

    // ------------------------------------------------------------------------------------------

    protected final static KDebug db = new KDebug("AbstractORB");
}
