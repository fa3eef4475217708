/*
 * Holds one mutable long that starts at zero unless one is given; longValue reads it and setValue
 * replaces it.
 */
package sellatix.util;

public class LongHolder
{
   private long value;

   public LongHolder()
   {
      value = 0;
   }

   
   public LongHolder( long value)
   {
      this.value = value;
   }

   
   public long longValue()
   {
      return value;
   }

   
   public void setValue( long value)
   {
      this.value = value;
   }
}
