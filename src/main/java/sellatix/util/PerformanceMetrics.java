package sellatix.util;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Singleton that hands out Metrics objects and keeps the cumulative ones by name.
 */
public class PerformanceMetrics
{
   private static PerformanceMetrics instance = new PerformanceMetrics();

   /**
    * Must be declared above defaultMetrics, which is given dbg when it is built.
    */
   private KDebug dbg = new MyDebug( "PerformanceMetrics");

   public class MyDebug extends KDebug
   {
      public MyDebug( String id)
      {
         super( id);
      }
      public final void instanceCount()
      {
         println( "Metrics.instanceCount=> " + Metrics.instanceCount);
      }

      public final void dumpMetricsMap()
      {
         println( "Metrics Map:");
         // The TreeMap lists metrics in ascending name order.
         for ( String name: (Set<String>) metricsMap.keySet())
         {
            Metrics metrics = (Metrics) metricsMap.get( name);
            println( "name=> " + name + ", cumulative execution time=> " + metrics.getCumulativeTime());
         }
      }
   }

   private IMetrics defaultMetrics = new Metrics( "Default", dbg, LogLevel.FINE);

   /**
    * Holds only cumulative metrics, keyed by the method name.
    */
   private Map metricsMap = Collections.synchronizedMap( new TreeMap());

   private PerformanceMetrics()
   {
   }

   public static PerformanceMetrics getInstance()
   {
      return instance;
   }

   public IMetrics getMetrics( String m, KDebug debug, LogLevel logLevel)
   {
      // if neither debug object nor alldb is on, then we return the default metrics
      // that is, a metrics object that does nothing. This is in order to save an instantiation every time this method is called
      if ( !(debug.on() || IMetrics.allDb.on()) ||
           // check if level specified is irrelevant to the way debug/alldb is configured
          (debug.getLogLevel().intValue() > logLevel.intValue() && IMetrics.allDb.getLogLevel().intValue() > logLevel.intValue()))
            return defaultMetrics;

      return new Metrics( m, debug, logLevel);
   }

   public IMetrics getMetrics( String m, KDebug debug, LogLevel logLevel, boolean cumulative)
   {
      // if neither debug object nor alldb is on, then we return the default metrics
      // that is, a metrics object that does nothing. This is in order to save an instantiation every time this method is called
      if ( !(debug.on() || IMetrics.allDb.on()))
               return defaultMetrics;

      // The first call for a name fixes that metric's debug object and level; later calls with the
      // same name reuse it.
      if ( cumulative)
      {
         IMetrics metrics = (IMetrics) metricsMap.get( m);
         if ( metrics == null)
         {
            metrics = new Metrics( m, debug, logLevel, cumulative);
            metricsMap.put( m, metrics);
         }

         return metrics;
      }
      else
         return new Metrics( m, debug, logLevel);
   }

}
