/*
 * A mutable boolean wrapper that starts false and is read and changed through its methods.
 */
package sellatix.util;

public class BoolHolder
{
   private boolean value;

   public BoolHolder()
   {
      value = false;
   }

   public boolean booleanValue()
   {
      return value;
   }

   public void setValue( boolean value)
   {
      this.value = value;
   }
}
