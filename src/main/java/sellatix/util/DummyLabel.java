package sellatix.util;

/**
 * DummyLabel is a stub ILabel implementation for model components
 * that require an ILabel return type but need no real label.
 *
 */
public class DummyLabel implements ILabel
{
   // javadoc inherited
   public int compareTo(Object obj)
   {
      // Every DummyLabel compares as equal to anything.
      return 0;
   }

   // javadoc inherited
   public String prettyString()
   {
      return "DummyLabel";
   }
}
