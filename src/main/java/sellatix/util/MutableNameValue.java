/*
 * Holds a changeable name and value pair; the no-argument constructor leaves both null.
 */
package sellatix.util;

public class MutableNameValue implements INameValue
{
   private String name;
   private String value;

   public MutableNameValue()
   {
   }

   public MutableNameValue( String name, String value)
   {
      this.name = name;
      this.value = value;
   }

   public String getName()
   {
      return name;
   }

   public void setName( String name)
   {
      this.name = name;
   }

   public String getValue()
   {
      return value;
   }

   public void setValue( String value)
   {
      this.value = value;
   }

   public String toString()
   {
      // For example, name "a" and value "b" give "name: a; value: b", and a null prints as "null".
      return "name: " + name + "; value: " + value;
   }
}
