/*
 * Holds flags and a fixed string; the constructor sets bool to true.
 */
package sellatix.util;

class C_AOS
{
   public boolean primBool;
   public Boolean bool = null;
   private String stg = "This is a String";
   C_AOS()
   {
      bool = new Boolean(true);
   }
}
