/*
 * Finds a singleton through reflection: a subclass names the implementing class, and init loads it
 * with the given loader, calls its public static no-argument getInstance and returns the result as
 * the requested interface type. Each reflective failure is logged with the interface's simple name
 * and rethrown as a RuntimeException, so callers see only unchecked errors.
 */
package com.cisco.ctc;

import sellatix.util.KDebug;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class AbstractSingletonBootstrapper
{
   /**
    * Reading RemoteEleConstants.MODE while this class initializes also initializes
    * RemoteEleConstants, so its static block has run before any bootstrapping.
    */
   private static final RemoteEleModeEnum mode = RemoteEleConstants.MODE;

   
   protected  AbstractSingletonBootstrapper () {}

   protected < T, U extends T> U init (final ClassLoader loader, final Class<T> ifType)
   {
      if ( ifType == null )
      {
         throw new IllegalArgumentException ("ifType must be non-null");
      }
      if ( !ifType.isInterface () )
      {
         throw new IllegalArgumentException
                    ("ifType: "+ifType.getName()+"  must be an interface type");
      }

      // Cuts the name down to its simple form, so "a.b.Foo" becomes "Foo"; it appears only in log
      // lines.
      String ifName = ifType.getName ();
      int dotLoc = ifName.lastIndexOf (".");
      if ( dotLoc >= 0 )
      {
         ifName = ifName.substring (dotLoc+1);
      }

      Class bootClass = null;
      String className = null;
      Method method = null;
      Object instance = null;
      U returnValue = null;


      try 
      {
         className = getBootstrapClassname ();

         bootClass = loader.loadClass (className);
         method = bootClass.getMethod ("getInstance");

         // A null target works only for a static method; for an instance method, invoke throws
         // NullPointerException, which the RuntimeException handler logs and rethrows.
         instance = method.invoke (null);

         // The cast is unchecked, so an object of the wrong type passes here and fails with
         // ClassCastException where the caller first uses it as U.
         returnValue = (U)instance;

         db.println (ifName + " static instance: " + className);
      } 
      catch ( ClassNotFoundException e ) 
      {
         db.println (ifName + " bootstrapping failed!");
         db.println ("class " + className + " could not be found");
         db.printStackTrace (e);
         throw new RuntimeException (e);
      } 
      catch ( NoSuchMethodException e ) 
      {
         db.println (ifName + " bootstrapping failed!");
         db.println ("a static getInstance() method could not be found in class: " +
                     className);
         db.printStackTrace (e);
         throw new RuntimeException (e);
      } 
      catch ( IllegalAccessException e ) 
      {
         db.println (ifName + " bootstrapping failed!");
         db.println ("The static getInstance() method must be public in class: " +
                     className);
         db.printStackTrace (e);
         throw new RuntimeException (e);
      } 
      catch ( InvocationTargetException e ) 
      {
         db.println (ifName + " bootstrapping failed!");
         db.printStackTrace (e);
         throw new RuntimeException (e);
      } 
      catch ( RuntimeException e ) 
      {
         db.println (ifName + " bootstrapping failed!");
         db.printStackTrace (e);
         throw e;
      } 

      return (returnValue);
   }


   protected abstract String getBootstrapClassname ();


   protected static final KDebug db = new KDebug ("SingletonBootstrapper");
}
