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
      TreeMap<Object, Object> sorted = new TreeMap<Object, Object>();
      for (Map.Entry<Object, Object> e : super.entrySet())
         sorted.put(e.getKey(), e.getValue());
      return sorted.entrySet();
   }
}
