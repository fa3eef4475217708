package sellatix.util;

/**
 *
 * An LRUMap decorator of the org.apache.commons.collections.LRUMap class.
 *
 * An optional Resizer may change the max size of the map based on
 * the contents thereof.
 */
public class LRUMap extends org.apache.commons.collections.LRUMap
{
   /**
    * Null when no Resizer is given; then the map keeps a fixed maximum size.
    */
   protected Resizer         resizer;

   public LRUMap()
   {
      resizer = null;
   }

   public LRUMap( int size)
   {
      super( size);
      resizer = null;
   }
   
   public LRUMap( int size, Resizer resizer)
   {
      super( size);
      this.resizer = resizer;
   }
   
   /*********************************************************************************************
    * If the key is present, re-inserts it with the given value and returns that value;
    * otherwise returns null.
    */
   public Object get( Object key, Object value)
   {
      Object retVal = null;
      // The value returned is the one passed in, not the one that was stored.
      if ( containsKey( key) == true)
      {
         retVal = value;
         // Once the key is removed the size is below the maximum, so the put that follows never
         // evicts.
         remove( key);
         put( key, value);
      }
      return retVal;
   }

   /*********************************************************************************************
    * When the map is full, the resizer (if any) may grow the max size before the
    * least recently used entry is removed.
    */
   public Object put( Object key, Object value)
   {
      int currentSize = size();
      int max = getMaximumSize();

      // Eviction is only considered when a new key would grow a full map; replacing an existing
      // key never evicts.
      if ( currentSize >= max && containsKey( key) == false)
      {
         if ( resizer != null)
         {
            // The resizer sees the first, least recently used entry, which is the one that would
            // be evicted.
            Object min_key   = getFirstKey();
            Object min_value = getFirstValue();
            int newSize = resizer.getNewMaxSize( currentSize, min_key, min_value);
            if ( newSize != currentSize)
            {
               setMaximumSize( newSize);
               max = newSize;
               currentSize = size();
            }
         }
         // If the resizer raised the maximum above the current size, nothing is evicted.
         if ( currentSize >= max)
            removeLRU();
      }
      return super.put( key, value);
   }

   public void checkOrder()
   {
   }

   /*********************************************************************************************
    * Lets the resizer set a new max size; returns the max size before adjustment.
    */
   public int adjustSize()
   {
      int max = getMaximumSize();
      if ( resizer != null)
      {
         int currentSize = size();
         // No eviction candidate exists here, so the resizer is given null for both key and value.
         int newSize = resizer.getNewMaxSize( currentSize, null, null);
         if ( newSize != max)
         {
            setMaximumSize( newSize);
         }
      }
      // Returns the maximum from before the call; read getMaximumSize() again for the new one.
      return max;
   }
   
   public interface Resizer
   {
      public int getNewMaxSize( int currentSize, Object min_key, Object min_value);
   }

}
