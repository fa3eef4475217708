/*
 * Records timing history for begun and ended operations and keeps per-name success and failure
 * summaries, all exposed as row data sources from one shared instance. Each beginOperation creates
 * a HistoryEntry in a bounded history and returns it as a handle; passing that handle to
 * endOperation finishes it and, for non-update entries, adds it to the ok or fail summary
 * depending on whether an exception was given. The overloads that are not pass-through also
 * capture a formatted stack trace into a list capped by the history's hiwater. History bounds come
 * from Preferences at construction and are changed and persisted through historysize.
 */
package sellatix.util.stats;

import sellatix.util.KDebug;
import sellatix.util.Preferences;
import sellatix.util.gui.row.AbstractRowDataSource;
import sellatix.util.gui.row.RowDataSource;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class StatsMgr
{
  // Preferences keys
  private static final String PREFS_PREFIX = "ctc.stats";
  private static final String PREFS_LOW = "lowater";
  private static final String PREFS_HIW = "hiwater";

  /**
   * Created eagerly at class load, so HistoryRds reads its Preferences bounds at that moment.
   */
  private static final StatsMgr instance = new StatsMgr();
  private final KDebug dbg;
  private final SummaryRds okSummary = new SummaryRds();
  private final SummaryRds koSummary = new SummaryRds();
  private final HistoryRds hrds = new HistoryRds();
  private boolean started = false;

  // Stack traces recorded for the last begun operations, as many as the history holds at most
  private final LinkedList stackTraceCollector;

  private StatsMgr()
  {
    stackTraceCollector = new LinkedList();
    dbg = new KDebug( "StatsMgr" );
    // Registers the "historysize" command with this object's debug channel.
    dbg.addCommand( this, "historysize", "Set history lowater and hiwater" );
  }

  public static StatsMgr instance()
  {
    return instance;
  }

  public KDebug getDebug()
  {
    return dbg;
  }

  /**
   * Records a stack trace entry and delegates to the String variant
   * using the class name of the parent.
   */
  public Object beginOperation(Object parent, String opName, boolean isCv, boolean isGet)
  {
    String name = parent.getClass().getName();

    // Add a stack trace element to the local storage
    StackTraceEntry entry = new StackTraceEntry( name, opName, isCv, isGet );
    stackTraceCollector.add( entry );
    // Only one oldest trace is dropped per add, so after hiwater shrinks the list stays at its old
    // length instead of shrinking to the new cap.
    if( stackTraceCollector.size() > hrds.hiwater )
      stackTraceCollector.removeFirst();

    return beginOperation(name, opName, isCv, isGet);
  }

  //----------------------------------------------------------------------------
  // Stack Trace is not logged here but is logged in the
  // "beginOperation()" method above
  //----------------------------------------------------------------------------
  public Object beginOperation(String parent, String opName, boolean isCv, boolean isGet)
  {
    // Takes no stack trace, so calls made directly here leave no entry in getStackTrace.
    return hrds.beginOperation(parent, opName, isCv, isGet);
  }

   public void endOperation(Object handle, String status, Exception e)
   {
      // Any other handle, including null, is ignored, so nothing is finished or counted.
      if( handle instanceof HistoryEntry )
      {
         HistoryEntry hentry = (HistoryEntry) handle;
    
         hrds.endOperation( hentry, status, e );
    
         // Update entries stay in the history only. Success or failure is decided by the exception
         // alone, not by the status text.
         if( !hentry.isUpdate() )
         {
            if( e != null )
            {
               koSummary.addToBin( hentry );
            }
            else
            {
               okSummary.addToBin( hentry );
            }
         }
      }
   }

  /**
   * UPDATE_OPS is indexed by operation inside StackTraceEntry, so operation must be 0 to 3; any
   * other value throws there before a history entry is made.
   */
  public Object beginOperation(String parent, String opName, int operation, int index)
  {
    // Add a stack trace element to the local storage
    StackTraceEntry entry = new StackTraceEntry( parent, opName, operation, index );
    stackTraceCollector.add( entry );
    if( stackTraceCollector.size() > hrds.hiwater )
      stackTraceCollector.removeFirst();

    return hrds.beginOperation(parent, opName, operation, index);
  }

  public RowDataSource getOkSummary() { return okSummary; }

  public RowDataSource getFailSummary() { return koSummary; }

  public RowDataSource getHistory() { return hrds; }

  public LinkedList getStackTrace() { return stackTraceCollector; }

  public final void resetOk() { okSummary.reset(); }

  public final void resetFail() { koSummary.reset(); }

  /**
   * Example: historysize(3, 8) gives high 5000 and low 2500; historysize(100, 50) gives low 25
   * because low is not below high. The values are persisted before the history is resized.
   */
  public final void historysize(int low, int high)
  {
     if( high < 10 )
     {
        high = 5000;
     }
     // Bounds check on low size
     if( low >= high || low < 5 )
     {
        low = high / 2;
     }
    
     dbg.println( "History table low water=" + low + " hi water=" + high );
     Preferences.instance().setInt( PREFS_PREFIX, PREFS_LOW, low );
     Preferences.instance().setInt( PREFS_PREFIX, PREFS_HIW, high );
     hrds.setSize( low, high );
  }

  public final void clearOk() { okSummary.clear(); }

  public final void clearFail() { koSummary.clear(); }

  public final void clearHistory() { hrds.clear(); }

  public final void clearStackTrace() { stackTraceCollector.clear(); }

  public final void start() { started = true; }

  public final void stop() { started = false; }

  public final boolean isStarted() { return started; }

  /**
   * Reports the same flag as isStarted.
   */
  public final boolean isUpdateStarted() { return started; }

  public final long getHistoryCount() { return hrds.getRowCount(); }

  /**
   * Keeps one bin per distinct entry name: the map finds a bin, and the list fixes its row in
   * order of first appearance.
   */
  private class SummaryRds extends AbstractRowDataSource
  {
    private final Map map = new HashMap();
    private final ArrayList array = new ArrayList();

    synchronized void addToBin(HistoryEntry hentry)
    {
       String key = hentry.name;
       StatsBin bin = (StatsBin)map.get( key );
     
       if( bin == null )
       {
          // The bin records its own row index so later additions can fire an update for just that
          // row.
          int index = array.size();
          bin = new StatsBin( key, hentry.isCv(), index, hentry.elapsed );
          map.put( key, bin );
          array.add( bin );
          fireRowsAdded( index, index );
       }
       else
       {
          bin.addPm( hentry.elapsed );
          fireRowsUpdated( bin.index, bin.index );
       }
    }

    synchronized void reset()
    {
      for(int i=0; i<array.size(); ++i)
        ((StatsBin)array.get(i)).reset();
      // Bins and rows are kept; only each bin's figures are reset.
      fireDataSourceChanged();
    }

    synchronized void clear()
    {
      // Dropping the bins restarts row indexes at 0 for the next name added.
      map.clear();
      array.clear();
      fireDataSourceChanged();
    }

    public Collection getAllObjects()
    {
      return array;
    }

    public Object getObjectAtRow(int r)
    {
      return array.get(r);
    }

    public int getRowCount()
    {
      return array.size();
    }
  }

  /**
   * Holds entries oldest-first in array[0..nextUnusedIndex) with capacity hiwater, but exposes
   * rows newest-first.
   */
  private class HistoryRds extends AbstractRowDataSource
  {
    private int hiwater, lowater;
    private HistoryEntry[] array;
    private int nextUnusedIndex = 0;

    /**
     * Constructor HistoryRds
     */
    HistoryRds()
    {
      hiwater = Preferences.instance().getInt( PREFS_PREFIX, PREFS_HIW, 2000 );
      lowater = Preferences.instance().getInt( PREFS_PREFIX, PREFS_LOW, 1500 );
      array = new HistoryEntry[hiwater];
    }

    public Object beginOperation(String parent, String opName, boolean isCv, boolean isGet)
    {
      HistoryEntry hentry = new HistoryEntry(opName, parent, isCv, isGet);
      submitEntry( hentry );
      return hentry;
    }

    public Object beginOperation(String nodeName, String name, int operation, int index)
    {
      HistoryEntry hentry = new HistoryEntry( nodeName, name, operation, index );
      submitEntry( hentry );
      return hentry;
    }

    /**
     * Appends an entry, trimming the history to lowater entries once hiwater is reached.
     */
    public void submitEntry(HistoryEntry hentry)
    {
     boolean trimmed = false;
     synchronized(this)
     {
      // Example with hiwater 2000 and lowater 1500: at 2000 entries trimOffset is 500, entries
      // 500..1999 move to 0..1499, and the new entry goes to index 1500.
      if( nextUnusedIndex >= hiwater )
      {
        int trimOffset = nextUnusedIndex - lowater;
        System.arraycopy( array, trimOffset, array, 0, lowater );
        nextUnusedIndex = lowater;
        trimmed = true;
      }
      array[nextUnusedIndex] = hentry;
      ++nextUnusedIndex;
     }
     // Events are fired outside the lock; row 0 is the newest entry, so a plain add appears as one
     // row at the top.
     if(trimmed)
      fireDataSourceChanged();
     else
      fireRowsAdded( 0, 0 );
    }

    public void endOperation(HistoryEntry hentry, String status, Exception e)
    {
      if( status == null )
      {
        if( e != null )
          status = e.getClass().getName();
        else
          status = "";
      }
      else
      {
        if( e != null )
        {
          status = status + " " + e.getClass().getName();
        }
      }

      hentry.finish( status );

      // Treats the uniqueId difference from the oldest stored entry as the entry's array position
      // and maps it to a row as getObjectAtRow does; with 10 entries and delta 3 the row is 6.
      int delta = (hentry.uniqueId - array[0].uniqueId) ;
      int row = nextUnusedIndex - delta - 1;
      fireRowsUpdated( row, row );
    }

    public void clear()
    {
      // Only the count is reset; old references stay in the array until overwritten.
      nextUnusedIndex = 0;
      fireDataSourceChanged();
    }

    public void setSize(int low, int high)
    {
     synchronized(this)
     {
      // The array is reallocated only when hiwater changes; lowater is updated either way and
      // takes effect at the next trim.
      if( high != hiwater )
      {
        HistoryEntry[] newHistory = new HistoryEntry[high];
        if(high > nextUnusedIndex) // growing array
        {
         System.arraycopy( array, 0, newHistory, 0, nextUnusedIndex);
        }
        else // shrinking table
        {
         // Keeps the newest high entries: with 1800 entries and high 1000, entries 800..1799
         // become 0..999.
         int offset = nextUnusedIndex - high; 
         System.arraycopy( array, offset, newHistory, 0, high );
         nextUnusedIndex = high;
        }
        array = newHistory;
        hiwater = high;
      }
      lowater = low;
     }
     fireDataSourceChanged();
    }

    public Collection getAllObjects()
    {
     java.util.List list = new ArrayList();

     // The snapshot is taken under the lock and is oldest-first, the reverse of row order.
     synchronized(this)
     {
      for(int i = 0; i < nextUnusedIndex; ++i)
       list.add(array[i]);
     }
     return list;
    }

    public Object getObjectAtRow(int r)
    {
      try
      {
        // Row r maps to array index count-1-r, so row 0 is the newest; indexes below zero return
        // null instead of throwing.
        return array[nextUnusedIndex - r - 1];
      }
      catch(ArrayIndexOutOfBoundsException e) { return null; }
    }

    public int getRowCount()
    {
      return nextUnusedIndex;
    }
  }

  // Static fields for the class
  private static final String[] UPDATE_OPS = {
                                                "DELETE", "CHANGE", "ADD", "REBOOT"
                                             };

  /**
   * Builds its whole text once at construction; toString just returns it.
   */
  private class StackTraceEntry
  {
    private String stackTraceEntryData = "New Entry";

    //------------------------------------------------------------------
    // StackTraceEntry Constructor
    //------------------------------------------------------------------
    public StackTraceEntry ( Object parent, String opName, boolean isCv, boolean isGet )
    {
      StringBuffer buf = new StringBuffer();

      Calendar c = Calendar.getInstance();
      c.setTimeInMillis( System.currentTimeMillis() );

      // getCurrentTime clears and rereads the clock on each call, so START and END are separate
      // readings taken around the trace capture.
      buf.append( getCurrentTime( " START TIME : ", c ) );
      buf.append( " NODE NAME = [ " + opName + " ] , isCv = [ " + Boolean.toString( isCv ) + " ] , isGet = [ " +
                  Boolean.toString( isGet ) + " ] \n" );
      buf.append( " MODEL CALL NAME = [ " + parent.toString() + " ] \n" );

      // Collect the rest of the Trace here
      collectTrace( buf );
      // End of collect the Trace

      buf.append( getCurrentTime( " END TIME : ", c ) );

      stackTraceEntryData = buf.toString();

      buf = null;
      c = null;
    }

    //------------------------------------------------------------------
    // StackTraceEntry Constructor
    //------------------------------------------------------------------
    public StackTraceEntry ( String opName, String name, int operation, int index )
    {
      StringBuffer buf = new StringBuffer();

      Calendar c = Calendar.getInstance();
      c.setTimeInMillis( System.currentTimeMillis() );

      buf.append( getCurrentTime( " >>>>> UPDATE START TIME : ", c ) );
      // The index is written both in decimal and in hex.
      buf.append( " NODE NAME = [ " + opName + " ] , Update Operation = [ " + UPDATE_OPS[ operation ] +
                  " ] ," + "at index (in decmial) = [ " + Integer.toString( index ) + " ] , (in Hex) =  [ " +
                  Integer.toHexString( index ) + " ]\n" );
      buf.append( " UPDATE OBJECT = [ " + name + " ] \n" );

      // Collect the rest of the Trace here
      collectTrace( buf );
      // End of collect the Trace

      buf.append( getCurrentTime( " >>>>> UPDATE END TIME : ", c ) );

      stackTraceEntryData = buf.toString();

      buf = null;
      c = null;
    }

    private void collectTrace( StringBuffer buf )
    {
      // Run the trace collection here
      buf.append( " CURRENT THREAD = " + Thread.currentThread().toString() + "\n" );
      buf.append( " STARTING STACK TRACE ... \n" );

      // The captured frames include this class's own calls at the top, above the caller of
      // beginOperation.
      StackTraceElement[] elements = Thread.currentThread().getStackTrace();
      StackTraceElement element = null;

      for( int i = 0; i < elements.length; ++i )
      {
        element = elements[ i ];
        buf.append( "\t" + element.toString() + "\n" );
      }

      buf.append( " STACK TRACE COMPLETE \n" );

      element = null;
    }

    public String toString()
    {
        return stackTraceEntryData;
    }

    private String getCurrentTime( String topic, Calendar cl )
    {
      cl.clear();
      cl.setTimeInMillis( System.currentTimeMillis() );
      return topic + cl.getTime().toString() + "\n";
    }
  }
}
