/*
 * Keeps one shared registry of read-resolve strategies, keyed by a category's int value, an
 * attribute id and a string key. add stores a strategy and turns a null or empty key into the
 * wildcard key. get tries the exact key first, then the wildcard entry for the same category and
 * attribute. add and get synchronize on the map itself, and the nested Debug class can print the
 * entries.
 */
package sellatix.util;

import java.util.HashMap;
import java.util.Iterator;

/**
 * An object of this class is a container of
 * keys to IReadResolveStrategy classes.
 *
 * @see ReadResolveCategoryEnum for the enumerations of possible category types.
 */
public class ReadResolveStrategyMap
{
   /**
    * add stores strategies under this key when given a blank key, and get uses it for its fallback
    * lookup.
    */
   public static final String DONT_CARE_KEY = "*";

   /**
    * The constructor is protected, so outside the package and subclasses this instance is the
    * usual way to reach the registry.
    */
   private static ReadResolveStrategyMap instance = new ReadResolveStrategyMap();

   // //////////////////////////////////////////////////////////////////////////
   // static inner classes
   public static class Debug extends KDebug
   {
      public Debug( String key)
      {
         super( key);
      }

      public final void dump()
      {
         // Reads the singleton's map field directly and prints each entry numbered from 0.
         HashMap rrMap = ReadResolveStrategyMap.getInstance().map;
         println( "dumping rrMap of size: " + rrMap.size());
         int i = 0;
         for ( Iterator iter = rrMap.keySet().iterator(); iter.hasNext(); i++)
         {
            HashMapKey key = (HashMapKey) iter.next();
            Object val = rrMap.get( key);
            println( Integer.toString( i) + ": " + key + " - " + val);
         }
      }
   }

   protected static KDebug db = new Debug( "ReadResolveStrategyMap");

   // //////////////////////////////////////////////////////////////////////////
   // fields
   private HashMap map = new HashMap();

   // //////////////////////////////////////////////////////////////////////////
   // ctor
   protected ReadResolveStrategyMap()
   {
   }

   public static ReadResolveStrategyMap getInstance()
   {
      return instance;
   }

   // ///////////////////////////////////////////////////////////////////////////
   // Static Helper Methods
   public static String concatKey( String className, String primaryKey)
   {
      // Joins the two parts with a semicolon, so "Order" and "42" give "Order;42".
      StringBuffer sb = new StringBuffer( className);
      sb.append( ";");
      sb.append( primaryKey);
      return sb.toString();
   }

   public void add(ReadResolveCategoryEnum category, int attributeID,
      String key,
      IReadResolveStrategy rrstrategy)
   {
      // The on() check keeps the message from being built when logging is off.
      if ( db.on()) db.println( "add of strategy: cat: " + category.value() +
            " ; type: " + attributeID + " ; key: " + key +
            " - strategy: " + rrstrategy);
      // For example, adding with key "" for attribute 7 files the strategy under "*", making it
      // the default for that category and attribute.
      if ( key == null || key.length() == 0)
         key = ReadResolveStrategyMap.DONT_CARE_KEY;
      synchronized ( map)
      {
         map.put( new HashMapKey( category.value(),
                  attributeID, key), rrstrategy);
      }
   }

   public IReadResolveStrategy get(ReadResolveCategoryEnum category,
      int attributeID,
      String key)
   {
      IReadResolveStrategy retVal = null;
      if ( db.on()) db.println( "lookup of strategy: cat: " + category.value() +
            " ; type: " + attributeID + " ; key: " + key);
      synchronized ( map)
      {
          // The exact key is looked up first; a null key is not turned into the wildcard here.
          retVal = (IReadResolveStrategy) map.get(
            new HashMapKey( category.value(), attributeID, key));
      }
      // try the general read-resolve algorithm
      if ( retVal == null)
      {
         // This second lookup runs only when the exact key found nothing, so a strategy stored
         // under "*" for attribute 7 answers any key of attribute 7 that has no entry of its own.
         synchronized ( map)
         {
            retVal = (IReadResolveStrategy) map.get(
               new HashMapKey( category.value(), attributeID,
               ReadResolveStrategyMap.DONT_CARE_KEY));
         }
      }
      // A null result here means neither the exact entry nor the wildcard entry exists.
      if ( db.isFinerEnabled()) db.finer( "...found strategy: " + retVal);
      return retVal;
   }

}
