package sellatix.util;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * An implementation of a stopwatch that is usually used to measure method execution times
 * for the purpose of performance evaluation/optimization. 
 * 
 *
 */
public class Metrics implements IMetrics
{
   /**
    * Stopwatch with optional laps; if cumulative, time adds up across repeated stop() calls.
    */
   private String name;
   private long startTimestamp;
   private long cumulativeTime;
   private boolean cumulative;
   private KDebug db;
   private LogLevel logLevel;
   /**
    * Shared by every Metrics instance and incremented once per construction.
    */
   public static int instanceCount = 0;

   public class Snapshot
   {
      String name;
      long timestamp;
      public Snapshot( String lapName)
      {
	     name = lapName;
		 timestamp = System.currentTimeMillis();
	  }

	  public String toString()
	  {
	     return name + "::" + timestamp;
	  }
   }

   /**
    * Laps are never removed, so each stop() prints every lap recorded so far.
    */
   private LinkedList snapshots = null;
   
   public Metrics( String methodName, KDebug debug)
   {
      name = methodName;
      db = debug;
      ++instanceCount;
	  snapshots = new LinkedList();
	  cumulativeTime = 0;
      // The clock starts at construction, not at the first lap.
      startTimestamp = System.currentTimeMillis();
   }

   public Metrics( String methodName, KDebug debug, LogLevel level)
   {
      this( methodName, debug);
      logLevel = level;
   }

   public Metrics( String methodName, KDebug debug, LogLevel level, boolean accumulateTime)
   {
      this( methodName, debug, level);
	  cumulative = accumulateTime;
   }

   /**
    * Records a point in time during the timed operation.
    */
   public void lap( String lapName)
   {
      // Laps are recorded only while logging is enabled; otherwise nothing is kept.
      if ( isLoggingEnabled())
      {
         Snapshot ss = new Snapshot( lapName);
		 snapshots.addLast( ss);
		 db.finest( "lap: " + ss); 
	  }
   }

   /**
    * Displays laptimes and time-delta between starting of the stopwatch and
    * calling of stop(). 
    */
   public void stop()
   {
      if ( isLoggingEnabled())
      {
         long methodEndTime = System.currentTimeMillis();
         long delta = methodEndTime - startTimestamp;
         cumulativeTime += delta;
         if ( !cumulative)
            db.println( "Metrics: method => " + name + ", time => " + delta);
         long startTime = startTimestamp;
		 Iterator iter = snapshots.iterator();
		 while ( iter.hasNext())
		 {
		    Snapshot ss = (Snapshot) iter.next();
		    // Each lap time is measured from the previous lap; start 1000, laps at 1030 and 1100
		    // give 30ms and 70ms.
		    long laptime = ss.timestamp - startTime;
			startTime = ss.timestamp;
            db.println( "Metrics: method => " + name + ", laptime => " + laptime + "ms, " + ss.name); 
		 }
         // In cumulative mode the next interval starts at this stop(), so cumulativeTime adds
         // intervals without overlap.
         if ( cumulative)
            resetStartTime();
      }
   }

   protected void resetStartTime()
   {
      startTimestamp = System.currentTimeMillis();
   }

   protected long getCumulativeTime()
   {
      return cumulativeTime;
   }

   private boolean isLoggingEnabled()
   {
      // db must be non-null. A null logLevel means any level. Otherwise a debug level of 500 logs
      // a request at 500 but not at 400.
      return (db.on() || allDb.on()) && // KDebug object or allDebugObject should be ON
            (logLevel == null || db.getLogLevel().intValue() <= logLevel.intValue() || allDb.getLogLevel().intValue() <= logLevel.intValue()); // and, *their* log level should be <= to the level specified
   }

}
