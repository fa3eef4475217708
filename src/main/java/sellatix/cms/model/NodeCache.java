package sellatix.cms.model;

import sellatix.util.ConcurrentReaderMap;
import sellatix.util.GlobalCollection;
import sellatix.util.KDebug;

import java.lang.ref.WeakReference;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * NodeCache is a simple cache to store a mapping between
 * node key values and CMS INodeModel interfaces.  It provides
 * two operations, getINodeModel and add, that act as simple
 * get and put operations.
 * The cache holds Java WeakReference values rather than maintaining
 * strong references to the INodeModel values, so it won't prevent
 * garbage collection of unused INodeModel instances.
 */
public class NodeCache implements INodeCache
{
  /**
   * The main repository for the node mappings.
   * Keys map to WeakReference values holding INodeModel instances.
   */
  private ConcurrentReaderMap map = new ConcurrentReaderMap();
  
  /**
   * Key of the singleton in GlobalCollection, and also the id of the debug instance.
   */
  private static final String NodeCacheName = "NodeCache";

  /**
   * Returns the NodeCache singleton.
   */
  public static INodeCache getInstance() {
    // Calling this loads the class, and its static initializer registers the instance under this
    // name first.
    return (INodeCache)GlobalCollection.get( NodeCacheName);
  }

  /**
   * Initializes the NodeCache singleton.
   * @param cmp a key Comparator; currently unused
   */
  protected NodeCache( Comparator cmp)
  {
  }
  
  /**
   * Add an INodeModel instance to the cache.
   *
   * @param key the node+interface pair key used in the mapping.
   * @param inm the INodeModel instance to be associated with the key.
   *
   * @return any INodeModel previously associated with the key,
   * or null if there was no mapping or only a cleared weakref left.
   *
   * @throws NullPointerException if key is null
   */
public INodeModel add( Object key, INodeModel inm)
  {
    // key.getClass() makes a null key throw here when debugging is on.
    if (db.on())
      db.println("about to add: '" + key + "'(" + key.getClass().getName()
                 + ")  for node: " + inm);
    // A null model is logged with a stack trace and not stored, so any existing mapping for the
    // key stays.
    if (inm == null) {
      db.println("attempt to add null INodeModel for key: " + key);
      db.printStackTrace(new NullPointerException());
      return null;
    }
    
    INodeModel old = null;
    try {
      // this throws CacheCleanupException if the previous weak reference
      // has been cleared
      old = getINM( map.put( key, new WeakReference( inm)));
    } catch( NullPointerException e) {
      // Identity test: only the shared marker is swallowed, and any other NullPointerException
      // goes to the caller.
      if (e != CacheCleanupException)
        throw e;
    }  // or else return null

    return( old );
  }

  /**
   * Remove a NodeKey mapping.
   */
  public INodeModel remove( Object key)
  {
    if (db.on())
      db.println("about to remove: " + key);

    INodeModel result = null;
    try {
      // this throws CacheCleanupException if the weak reference was cleared
      result = getINM( map.remove( key));
    } catch( NullPointerException e) {
      if (e != CacheCleanupException)
        throw e;
    }  // or else return null

    return result;
  }

  /**
   * Retrieves an INodeModel instance from the NodeCache.
   *
   * @param key look for INodeModel associated with this key.
   *
   * @return The associated INodeModel instance or null if not found.
   *
   * @throws NullPointerException If key given is null.
   */
  public INodeModel getINodeModel( Object key)
  {
    INodeModel result = null;
    if (db.isFinerEnabled())
      db.finer("about to lookup node: " + key);

    try {
      // this throws CacheCleanupException if the weak reference was cleared
      result = getINM( map.get( key));
    } catch( NullPointerException e) {
      // Lazy cleanup: a lookup that finds a cleared reference drops that entry and returns null.
      if (e == CacheCleanupException) {
        if (db.isFinerEnabled())
          db.finer("removed old INM entry: " + key);
        map.remove( key);    // clean-up the cleared entry
      } else
        throw e;
    }  // or else return null

    return result;
  }

  protected static INodeModel getINM( Object obj, boolean checkForCleanup)
  {
    INodeModel result = null;
    // Anything that isn't a WeakReference, including null for a missing key, yields null without
    // throwing.
    if (obj instanceof WeakReference) {
      WeakReference ref = (WeakReference)obj;
      result = ref == null? null : (INodeModel)ref.get();
      // With checkForCleanup false, a cleared reference just yields null; dump relies on this.
      if (checkForCleanup && ref != null && result == null) {
        // a cleared reference means the INodeModel is gone
        throw CacheCleanupException;
      }
    }

    if (db.isFinestEnabled())
      db.finest("found INM: " + result);

    return result;
  }

  protected static INodeModel getINM( Object obj) {
    return getINM(obj, true);
  }

  /**
   * This exception is thrown by getINM when it finds an entry whose
   * weak reference has been cleared. A single shared instance lets
   * callers distinguish it from other NullPointerExceptions.
   */
  protected static final NullPointerException CacheCleanupException
                                                = new NullPointerException();

  /**
   * Debug instance for this class.
   */
  static public class Debug extends KDebug
  {
    public Debug( String id) {
      super( id);
    }

    /**
     * Debug for listing the mappings in the cache.
     */
    final public void dump()
    {
      // iterate over a snapshot so concurrent removes don't interfere
      ConcurrentReaderMap map = ((NodeCache)NodeCache.getInstance()).map;
      Set keys = new HashSet( map.keySet());  // snapshot of keys

      Iterator iter = keys.iterator();
      int icount = 0;
      println( "NodeCache size: " + map.size());
      while( iter.hasNext()) {
        Object key = iter.next();
        // Pass false so cleared entries print as "null" instead of throwing the cleanup marker.
        INodeModel ime = getINM( map.get( key), false);
        String typeName = (ime == null)?
          "null" : ime.getClass().getName() + "/" + ime.getIndex();
        println("  " + icount++ + ": " + key + " - " + typeName);
      }
    }
  }

  protected static Debug db = new Debug( NodeCacheName);

  // initialize the singleton instance
  static {
    // Static initializers run in text order, so CacheCleanupException and db already exist when
    // this runs.
    GlobalCollection.put( NodeCacheName, new NodeCache( NodeKeyComparator.getInstance()));
  }
}
