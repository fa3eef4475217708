/*
 * Defines fixed origin-level constants, each stored at its integer code in a static array, so
 * getOriginLevel can range-check a code and return the matching instance.
 */
package sellatix.util;

public class OriginLevel extends AbstractEnumBehavior implements IOriginLevel
{
   protected static EnumRange Range = new EnumRange( OriginLevel.class);
   /**
    * Range and this array are declared before the constants because each constant's constructor
    * writes itself into the array during class initialization.
    */
   protected static OriginLevel[] OriginLevels = new OriginLevel[Range.getNumTypes()];

   public static final OriginLevel NEAR_NE_LEVEL_TYPE = new OriginLevel( 0, "NEAR_NE_LEVEL");
   public static final OriginLevel INTERNAL_ELE_LEVEL_TYPE = new OriginLevel( 1, "INTERNAL_ELE_LEVEL");

   private final String name;

   protected OriginLevel( int type, String nam)
   {
      super( OriginLevels, type);

      OriginLevels[type] = this;
      name = nam;
   }

   public static IOriginLevel getOriginLevel( int enumValue)
   {
      // A code outside the range is rejected before the array is indexed.
      CheckType( enumValue, Range.getLoEnum(), Range.getHiEnum());
      return OriginLevels[ enumValue];
   }

   public String toString()
   {
      return name;
   }

}
