/*
 * Models a category as an int-backed value with a private constructor, so from_int hands out the
 * shared MODEL_OBJ for code 0.
 */
package sellatix.util;

public class ReadResolveCategoryEnum
{
   public static final int MODEL = 0;

   private int enumeration;

   private ReadResolveCategoryEnum( int type)
   {
      enumeration = type;
   }

   public int value()
   {
      return enumeration;
   }

   public String toString()
   {
      return "enumeration: " + value();
   }

   public static ReadResolveCategoryEnum from_int( int i)
   {
      // Any code other than MODEL leaves this null.
      ReadResolveCategoryEnum retVal = null;
      switch ( i)
      {
         case MODEL:
            retVal = MODEL_OBJ;
            break;
      }
      return retVal;
   }

   public static final ReadResolveCategoryEnum MODEL_OBJ =
      new ReadResolveCategoryEnum( MODEL);

}
