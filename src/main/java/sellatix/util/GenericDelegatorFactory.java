package sellatix.util;

import sellatix.cms.model.CTCUserException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.LinkedHashSet;

/**
 * Returns instances of {@link GenericDelegator}, a 'self-dispatching' mediation/debugging interface
 *  adapter object implimenting a java dynamic proxy.  <BR>
 **/
public class GenericDelegatorFactory {
    private GenericDelegatorFactory() {}
    private static final Class[] NO_CLASSES= new Class[] {};
    private static final Class[] ONE_OBJECT_ARG= new Class[] {Object.class};

    /**
     * @return a 'smart' dispatching interface adapter wrapping your delegate
     * @param delegate  implimentation instance--may be null
     *
     * @see #createGenericDelegator(Object, Class)
     */
    public static Object createGenericDelegator(final Object delegate) throws CTCUserException {
        // A null delegate selects this factory class, which yields no interfaces, so the call ends
        // in IllegalArgumentException.
        final Class delegateClz= (delegate == null ? GenericDelegatorFactory.class : delegate.getClass());
        return _createGenericDelegator(delegate, delegateClz);
    }

    /**
     * @return a 'smart' dispatching interface adapter wrapping your delegate
     * @param delegate  implimentation instance--may be null
     * @param delegateClz  the class representing/implementing the interpreted object (these
     *               may not be the same class!)
     */
    public static Object createGenericDelegator(final Object delegate, final Class delegateClz) throws CTCUserException {
        // A null delegate is accepted only with a class. If that class is an interface, only
        // methods the delegator itself defines can succeed.
        if (delegateClz == null || (delegate != null && delegateClz != null && !delegateClz.isInstance(delegate))) {
            throw new IllegalArgumentException("c & o must be non-null & o must be an instanceof c");
        }
        return _createGenericDelegator(delegate, delegateClz);
    }

    protected static Object _createGenericDelegator(final Object delegate, final Class delegateClz) throws CTCUserException {
        final ClassLoader cl= delegateClz.getClassLoader();
        Class[] proxyInterfaces;
        if (delegateClz.isInterface()) {
            proxyInterfaces= new Class[] {delegateClz};
        } else {
            // count interface count from each level up the in the hierarchy
            final Class[] supers= (delegate == null ? NO_CLASSES : ReflectionUtil.superclasses(delegateClz, null));
            int nInterfaces= 0;
            for (int ii= 0; ii < supers.length; ii++)
                nInterfaces += supers[ii].getInterfaces().length;
            proxyInterfaces= new Class[nInterfaces];
            // second pass: copy each level's interfaces into the array
            final Class[] supers2= (delegate == null ? NO_CLASSES : ReflectionUtil.superclasses(delegateClz, null));
            for (int ii= 0, destPos= 0; ii < supers2.length; ii++) {
                Class clz= supers2[ii];
                final Class[] supers3= clz.getInterfaces();
                // getInterfaces gives only the interfaces each level declares directly.
                // Proxy.newProxyInstance rejects a repeated interface, hence the de-duplication
                // below.
                System.arraycopy(supers3, 0, proxyInterfaces, destPos, supers3.length);
                destPos += supers3.length;
            }
            // drop interfaces declared at more than one level, keeping first-seen order
            proxyInterfaces= (Class[]) new LinkedHashSet(Arrays.asList(proxyInterfaces)).toArray(new Class[0]);
        }

        // safe enough to throw exception here
        if (proxyInterfaces.length == 0)
            throw new IllegalArgumentException("c must have some interface");

        // A null subclass means a plain GenericDelegator handles the calls.
        return createGenericDelegator(delegate, cl, proxyInterfaces, null);
    }

    /**
     * for low-level call-back delegation use.
     *
     * @param delegate the implimenting instance
     * @param classLoader self-explanatory
     * @param proxyInterfaces the interfaces broadcast onto the proxy
     * @param genericDelegatorSubClass class to be instantiated for invoke-interception. May be null, in which
     * case a new GenericDelegator(delegate) is substituted.  <p>
     */
    public static Object createGenericDelegator(
          Object delegate, ClassLoader classLoader, Class[] proxyInterfaces, Class genericDelegatorSubClass)
          throws CTCUserException {

        Object commonInvocationHandler= null;
        Exception ex= null;
        GenericDelegator delegator= null;
        if (genericDelegatorSubClass == null) {
            // common code
            delegator= new GenericDelegator(delegate);
        } else {
            try {
                // getConstructor finds only public constructors taking exactly one Object.
                final Constructor constr= genericDelegatorSubClass.getConstructor(ONE_OBJECT_ARG);
                // Throws ClassCastException when the class is not a GenericDelegator.
                delegator= ((GenericDelegator) constr.newInstance(new Object[] {delegate}));
            } catch (ClassCastException cce) {
                ex= cce;
            } catch (NoSuchMethodException nsme) {
                ex= nsme;
            } catch (InstantiationException ie) {
                ex= ie;
            } catch (IllegalAccessException iae) {
                ex= iae;
            } catch (InvocationTargetException ite) {
                // An exception thrown by the constructor arrives wrapped here. Every failure is
                // rethrown as CTCUserException with the cause attached.
                ex= ite;
            }
            if (ex != null) {
                throw new CTCUserException("createGenericDelegate failed", ex);
            }

        }
        if (delegator != null) {
            commonInvocationHandler= Proxy.newProxyInstance(classLoader, proxyInterfaces, delegator);
        }

        return commonInvocationHandler;
    }
}
