/*
 * Wraps one mutable int, starting at 0, read with intValue and replaced with setValue.
 */
package sellatix.util;

public class IntHolder
{
   private int value;

   public IntHolder()
   {
      value = 0;
   }

   public int intValue()
   {
      return value;
   }

   public void setValue( int value)
   {
      this.value = value;
   }
}
