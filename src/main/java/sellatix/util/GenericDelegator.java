package sellatix.util;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.ICTCException;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.UndeclaredThrowableException;

/**
 * <P>
 * This class lets you use the dynamic proxy framework <CODE>java.lang.reflect.Proxy</CODE>
 * to intercept (and wrap) methods defined in an interface.  Calls on the proxy are first
 * looked up on this (sub)class; a public method with the same signature is invoked here,
 * otherwise the call is delegated to the delegate object.
 * 
 * @see java.lang.reflect.Proxy Proxy
 */
public class GenericDelegator implements InvocationHandler, IGenericDelegatorInterceptor
{
    // to avoid collision on generic instances of this delegator, each thread
    // holds a thread-local reference to the proxy currently invoked:
    private static ThreadLocal tlproxy_= new ThreadLocal();

    /**
     * May be null; then any call not intercepted by the subclass throws NoSuchMethodException.
     */
    private Object delegate_;

    public GenericDelegator(Object delegate) {
        this._setDelegate(delegate);
    }

    // convenience for used by sub-classes: operate on your delegate
    public Object _getDelegate() {
        return delegate_;
    }

    // convenience for used by sub-classes: operate on your delegate
    public void _setDelegate(Object delegate) {
        delegate_= delegate;
    }


    // user hooks:
    protected Method transformMethod(Method inMethod) {
        // Lookup on both the subclass and the delegate uses the returned method's name and
        // parameter types.
        return inMethod;
    }

    /**
     * Returning a different array from args is what triggers the finer-level log in invoke.
     */
    protected Object[] transformArgs(final Method inMethod, final Object[] args) {
        return args;
    }

    /**
     * Returning null turns off per-subclass debug output.
     */
    protected KDebug getDb() {
        return null;
    }   // for easier derived classs debugging


    protected final static KDebug sdb= new KDebug("GenericDelegator");
    protected static KDebug getSdb() {
    	return sdb;
    	
    }   // for easier derived classs debugging

    // the proxy being invoked in the current thread
    protected Object getProxy() {
        // The thread-local holds a value only while a proxy call is on this thread's stack.
        // Outside one, this throws NullPointerException.
        return checkProxyAccess(tlproxy_.get());
    }
    // centralize this debugging:

    protected static Object checkProxyAccess(Object proxy) {
        // Logs and prints the stack before throwing, so the failure shows in sdb output even if a
        // caller swallows it.
        if (proxy == null) {
            String msg= "proxy instance is null. If this call is initiated through a GD subclass inner-instance class, "
                  + "see EDCS 465367 for the suggested fix";
            sdb.println(msg);
            final NullPointerException npe= new NullPointerException(msg);
            sdb.printStackTrace(npe);
             throw npe;
        }
        return proxy;
    }

    // remember what the proxy is throughout a thread-of-execution:
    protected void setProxy(Object proxy) {
        if (proxy == null)
            throw new NullPointerException("new proxy instance to be set cannot be null");
        tlproxy_.set(proxy);
    }

    // This is the method that the proxy invocationhandler calls in the
    // implimented interface.
    public final Object invoke(Object proxy, Method inMethod, Object[] args) throws Throwable {

        // remember what the proxy is throughout a thread-of-execution:
        final Object prevProxy= tlproxy_.get();
        // The previous proxy is saved, so a nested call through another proxy on the same thread
        // does not leave the wrong proxy behind.
        setProxy(proxy);
        try {

        final Method tranMethod= transformMethod(inMethod);
        final Class[] tranParameterTypes= tranMethod.getParameterTypes();
        final Object tranArgs[]= transformArgs(tranMethod, args);

        KDebug db= getDb();
        if (args != tranArgs && db != null) {
            if (db.isFinerEnabled()) {
                final String names= inMethod.getName();
                final String tranNames= tranMethod.getName();
                db.finer("method: " + tranNames + "(" + names + ")" + " transformed from (" + toArgList(args) + ")" + " to ("
                         + toArgList(tranArgs) + ")");
            }
        }
        return invoke(tranMethod, tranArgs);
        } finally {
            // Clears the slot when nothing was set before, so a pooled thread keeps no reference
            // to the proxy.
            if (prevProxy == null)
                tlproxy_.remove();
            else
                tlproxy_.set(prevProxy);
        }
    }


    // here's a hook for delegator debugging,...
    public Object invoke(Method method, Object[] args) throws Throwable {
        // klass is the runtime class, so any of its public methods is an interceptor. That
        // includes equals, hashCode and toString inherited from Object, so the proxy answers those
        // from the delegator, not the delegate.
        return _invoke(method, args, getClass(), this, delegate_);
    }
    /**
     * @param args - NOT COPIED, MAY BE CHANGED BY NESTED CALL!
     */

    protected final Object _invoke(Method method, Object[] args, Class klass, Object factoryImpl, Object delegate) throws Throwable {

        Class parameterTypes[]= method.getParameterTypes();
        KDebug db= getDb();
        try {
            Object returnObj= null;
            Method interceptedMethod= null;
            try {
                // search interceptor first because signature may be same
                interceptedMethod= klass.getMethod(method.getName(), parameterTypes);
            } catch (NoSuchMethodException nsme) {
                /*ignore, wasn't handled*/
            }

            // An intercepted method runs on factoryImpl, the delegator, with the possibly
            // transformed args.
            if (interceptedMethod != null) {
                if (sdb.isFinestEnabled()) {
                    sdb.finest("trapping-out call to method: "
                          + ReflectionUtil.getSignatureString(method, true, true));
                }
                IGenericDelegatorInterceptor interceptor= null;
                // Every GenericDelegator implements the interceptor interface, so the pre and post
                // hooks always run; the base versions do nothing and pass the return value
                // through.
                if (factoryImpl instanceof IGenericDelegatorInterceptor) {
                    interceptor= (IGenericDelegatorInterceptor) factoryImpl;
                }
                if (interceptor != null) {
                    interceptor.overridePreInvoke(interceptedMethod, args);
                }
                returnObj= interceptedMethod.invoke(factoryImpl, args);
                if (interceptor != null) {
                    returnObj= interceptor.overridePostInvoke(interceptedMethod, returnObj);
                }
            } else {
                Method targetMethod= null;
                if (delegate == null)
                    throw new NoSuchMethodException("delegate null for method: "
                          + ReflectionUtil.getSignatureString(method, true, false));
            	Class clz= delegate.getClass(); 
                
                // Only public methods of the delegate's runtime class match. NoSuchMethodException
                // propagates, and through the proxy a checked exception the interface method does
                // not declare surfaces as UndeclaredThrowableException.
                targetMethod= clz.getMethod(method.getName(), parameterTypes);
                if (db != null) {
                    if (db.isFinestEnabled()) {
                        db.finest("invoking on delegate: " + ReflectionUtil.getClassName(delegate) + " - "
                              + targetMethod.getName() + "(" + toArgList(args) + ")");
                    }
                }
                if (sdb.isFinestEnabled()) {
                    sdb.finest("invoking on delegate: " + ReflectionUtil.getClassName(delegate) + " - " + targetMethod.getName()
                          + "(" + toArgList(args) + ")");
                }
                returnObj= targetMethod.invoke(delegate, args);

                if (db != null) {
                    if (db.isFinestEnabled()) {
                        db.finest("...returned: " + returnObj);
                    }
                }
            }
            return returnObj;
        } catch (InvocationTargetException ite) {
            // pull out the inner target exception in this inheritance domain:
            throw getRootCause(ite);
        } catch (IllegalArgumentException iae) {
            // Method.invoke throws IllegalArgumentException when the delegate is not an instance
            // of the method's class or the args do not fit. It is logged, then rethrown unchanged.
            if (sdb.on()) {
                sdb.println("Delegate of type: "
                      + (delegate == null ? "null" : delegate.getClass().getName())
                      + " may not implement method: "
                      + ReflectionUtil.getSignatureString(method.getReturnType(), null, method.getName(), parameterTypes, true, false));
            }
            throw iae;
        }
    }

    // base implimentation of pre-invoke-override method does nothing.
    public void overridePreInvoke(final Method interceptedMethod, Object[] args) {
    }
    // base implimentation of post-invoke-override method is to pass-thru the
    // returned value.
    public Object overridePostInvoke(final Method interceptedMethod, Object returnVal) {
        return returnVal;
    }

    private static String toString(Object o) {
        return o == null ? "null" : o.toString();
    }
    /**
     * The proxy passes null for no-argument methods, which prints as empty. A non-null array must
     * hold at least one element.
     */
    protected static String toArgList(Object args[]) {
        if (args == null)
            return "";
        StringBuffer sb= new StringBuffer(toString(args[0]));
        for (int i= 1; i < args.length; i++) {
            sb.append(", ");
            sb.append(toString(args[i]));
        }
        return sb.toString();
    }

    /**
     * @return the innermost Throwable of a chain of target exceptions and causes.  
     */
    protected static Throwable getRootCause(Throwable targetException) {
        // Follows ICTCException and InvocationTargetException targets, else getCause, and returns
        // the last non-null link. An InvocationTargetException wrapping an
        // InvocationTargetException wrapping an Exception yields that Exception.
        Throwable cause= targetException;
        Throwable rootCause= targetException;
        while (cause != null) {
            rootCause= cause;
            if (cause instanceof ICTCException) {
                cause= ((ICTCException) cause).getTargetException();
            } else if (cause instanceof InvocationTargetException) {
                cause= ((InvocationTargetException) cause).getTargetException();
            } else
                cause= cause.getCause();
        }
        return rootCause;
    }

    /** for tests below*/
    interface SimpleFoo {
        String helloWorld(String st);
        void exceptionGenerator() throws Exception;
    }



    /** for tests below*/
    interface Foo extends SimpleFoo {
        Foo self();
    }


    static class FooImpl implements GenericDelegator.SimpleFoo {
        public String helloWorld(final String st) {
            return "FooImpl: '" + st + "'";
        }
        public void exceptionGenerator() throws Exception {
            // Method.invoke wraps this once more, so getRootCause unwraps two levels and the
            // caller sees the inner Exception.
            throw new InvocationTargetException(
                  new Exception("thrown from FooImpl.exceptionGenerator()"));
        }
    }

    /** for tests below*/
    static class FooGenericDelegator extends GenericDelegator {
        /**
         * The proxy exposes Foo, which adds self(). FooImpl implements only SimpleFoo, so self()
         * works only when the delegator class provides it.
         */
        private final static Class[] proxyInterfaces= new Class[] {GenericDelegator.Foo.class};
        public static Foo getFooAdapter(boolean delegated) {
            // true uses the subclass, which has self(); false uses the plain delegator, where
            // self() resolves to nothing.
            return (Foo) Proxy.newProxyInstance(GenericDelegator.Foo.class.getClassLoader(), proxyInterfaces,
                  (delegated ? new FooGenericDelegator(new FooImpl()) : new GenericDelegator(new FooImpl())));
        }
        public static Foo getFooAdapterViaFactory() throws CTCUserException {
            return (Foo) GenericDelegatorFactory.createGenericDelegator(
                  new FooImpl(), Foo.class.getClassLoader(), proxyInterfaces, FooGenericDelegator.class);
        }
        public Object invoke(Method method, Object[] args) throws Throwable {
            if (!method.getName().equals("helloWorld"))
                System.out.println("trapping-out invoke(" + method.getName() + ")...");
            return super.invoke(method, args);
        }
        /**
         * The factory requires a public constructor taking one Object.
         */
        public FooGenericDelegator(Object delegate) {
            super(delegate);
        }

        public Foo self() {
            // Returns the Foo proxy dispatching this call, not this handler.
            return (Foo) getProxy();
        }
    }

    private static String getClassName(Object o) {return ReflectionUtil.getClassName(o);}
    public static void main(String[] args) throws Throwable {

        System.out.println("*** GenericFooDelegator test...");
        Foo foo= FooGenericDelegator.getFooAdapter(true);
        foo= foo.self();
        System.out.println("foo.self(): " + getClassName(foo));
        String hello= foo.helloWorld("goodbye");
        System.out.println("foo.helloWorld: " + hello);
        try {
            foo.exceptionGenerator();
        } catch (Exception e) {
            e.printStackTrace(System.out);
        }
        System.out.println("");

        System.out.println("*** GenericFooDelegator (via factory) test...");
        foo= FooGenericDelegator.getFooAdapterViaFactory().self();
        System.out.println("foo1.self(): " + getClassName(foo));
        System.out.println("");

        System.out.println("*** GenericDelegator test...");
        foo= FooGenericDelegator.getFooAdapter(false);
        try {
            foo= foo.self();
            System.out.println("plainfoo.self(): " + getClassName(foo));
        } catch (UndeclaredThrowableException utex) {
            // neither the plain delegator nor its delegate implement self()
            System.out.println("EXPECTED exception:");
            utex.printStackTrace(System.out);
        }
        hello= foo.helloWorld("goodbye");
        System.out.println("plainfoo.helloWorld: " + hello);
    }

}
