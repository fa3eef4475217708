/*
 * Adds to a mutable name-value pair a qualifier of any type, which can be set after construction
 * and is appended to the parent's text form.
 */
package sellatix.util;

public class MutableQualifiedNameValue extends MutableNameValue implements IQualifiedNameValue
{
   private Object qualifier;

   public MutableQualifiedNameValue()
   {
   }

   public MutableQualifiedNameValue( String name, String value, Object qualifier)
   {
      super( name, value);
      this.qualifier = qualifier;
   }

   public Object getQualifier()
   {
      return qualifier;
   }

   public void setQualifier( Object qualifier)
   {
      this.qualifier = qualifier;
   }

   public String toString()
   {
      // A null qualifier prints as the word null.
      return super.toString() + "; qualifier: " + qualifier;
   }

}
