package sellatix.util;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Defines a Map that is optimized for relatively infrequent writes.
 * All read structures can be shared among competing readers.
 * <br>
 * This implementation is a veneer delegating all calls to a
 * ConcurrentHashMap.
 */
public class ConcurrentReaderMap
{
   /**
    * The hidden implementation of the concurrent reader map is
    * dependent on the ConcurrentHashMap class.
    */
   private ConcurrentHashMap map = new ConcurrentHashMap();

   /**
    * Retrieves the object associated by this key. Lookup is allowed
    * to occur concurrently by multiple readers.
    * @param key the key of the record to be retrieved
    * @return the object to associated with the key or null if not found
    */
   public Object get(Object key)
   {
      // ConcurrentHashMap rejects null keys, so a null key throws NullPointerException.
      return map.get(key);
   }

   /**
    * Gets the key set associated with this ConcurrentReader
    * @return the Set of keys used at the time of the return
    */
   public Set keySet()
   {
      // A live view backed by the map, not a copy; later puts and removes show through it.
      return map.keySet();
   }

   /**
    * Adds a key and an item to this map.
    * @param key the key associated with the item
    * @param item the item to be added
    * @return the previous item for the key or null if there was none
    */
   public Object put(Object key, Object item)
   {
      // A null key or null item throws NullPointerException.
      return map.put(key, item);
   }

   /**
    * The size of the map.
    * @return the element count of the map
    */
   public int size()
   {
      return map.size();
   }

   /**
    * Removes the item and key from this map.
    * @param key the key of the object to be removed
    * @return the object
    */
   public Object remove(Object key)
   {
      return map.remove(key);
   }
}
