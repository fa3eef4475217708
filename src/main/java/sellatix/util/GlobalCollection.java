package sellatix.util;

import java.util.HashMap;

/**
 * Process-wide key/value map, allocated on first use.
 */
public class GlobalCollection {

  /**
   * Guarded by the class lock: every public method is static synchronized, and allocateMapOnDemand
   * is called only from them.
   */
  private static HashMap 	 globalMap= null;   // global name map
  private static KDebug      db;

  private GlobalCollection() { }

  public synchronized static Object get(Object key) {
    allocateMapOnDemand();
    return ( globalMap.get(key) );
  }

  public synchronized static void put(Object key, Object val) {

    allocateMapOnDemand();
    // db is created together with the map, so allocation must come first. The warning depends on
    // db being on, but the value is replaced either way.
    if (db.on() && globalMap.containsKey(key)) {
      // oldValue will be replaced
      Object oldValue = globalMap.get(key);
      db.println("WARNING: " + String.valueOf(key) +
                                  " already in GlobalCollection.");
      db.println("        oldValue = " + String.valueOf(oldValue) );
      db.println("        newValue = " + String.valueOf(val) );
    }

    globalMap.put(key, val);
  }

  /*
   There are probably a zillion of way this can go wrong.  If you aren't' _sure_ of your
   lifecycle, don't use it.
  */
  public synchronized static void remove(Object key) {
    allocateMapOnDemand();
    globalMap.remove(key);
  }

  private static void allocateMapOnDemand()
  {
    if (globalMap == null)
    {
      globalMap = new HashMap(); // name map
      db = new KDebug("GlobalCollection");
    }
  }


}
