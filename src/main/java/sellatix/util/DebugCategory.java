/*
 * Defines debug categories as numbered singletons stored in a shared array, looked up by number
 * after a bounds check and printed by name.
 */
package sellatix.util;

/**
 * Enumeration of debug categories.
 */
public class DebugCategory extends AbstractEnumBehavior implements IDebugCategory
{
   protected static AbstractEnumBehavior.EnumRange Range = new AbstractEnumBehavior.EnumRange(DebugCategory.class);
   /**
    * Static fields initialize in text order, so this array must come before any category constant,
    * or the constructor would store into null.
    */
   protected static DebugCategory[] DebugCategories = new DebugCategory[Range.getNumTypes()];

   public static final DebugCategory LOC_CATEGORY_TYPE = new DebugCategory(0, "LOC_CATEGORY");
   
   private final String name;
   
   protected DebugCategory(int _enum, String name)
   {
      super(DebugCategories, _enum);
      DebugCategories[_enum] = this;
      this.name = name;
   }

   public static IDebugCategory getDebugCategory(int _enum)
   {
      // Rejects numbers outside Range's bounds before the array is indexed.
      CheckType(_enum, Range.getLoEnum(), Range.getHiEnum());
      return(DebugCategories[_enum]);
   }

   public String toString()
   {
      return name;
   }
}
