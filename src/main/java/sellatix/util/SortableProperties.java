package sellatix.util;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Properties that are written to a file sorted by key.
 */
public class SortableProperties extends java.util.Properties
{
   private static final long serialVersionUID = 1L;

   public Set<Map.Entry<Object, Object>> entrySet()
   {
      return new TreeMap<Object, Object>(this).entrySet();
   }
}
