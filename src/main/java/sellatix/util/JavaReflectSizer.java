package sellatix.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Sizes objects by reflection and writes one indented line per visited node to the KDebug given,
 * or to System.out when that is null.
 */
public class JavaReflectSizer extends AbstractObjectSizer
{
   // //////////////////////////////////////
   // Fields
   private KDebug          db;

   // //////////////////////////////////////////////////////////////////////////////////////////////////////////
   // ctor

   /**
    * Constructor
    * 
    * @param maxLevel The sizer will traverse the object tree from root to
    *            leaves.
    * The level determines how deep into the tree it is willing to go.
    * 
    * @param followRefs If true, then the sizer will follow the object
    * shallow references.
    * This allows for the size to be calculated for non contiguous objects,
    * but it could end up navigating an entire object tree when all that is
    * needed is the size of the top level object.

    * @param skipNulls If true, shallow object references that are null
    * are skipped and are not given an entry or assigned any size.
    * If false, then shallow object references that are null are still
    * given an entry of a null object reference.
    * 
    * @param db KDebug - If null, then System.out is used.
    */
   public JavaReflectSizer( int maxLevel, boolean followRefs, boolean skipNulls, KDebug db)
   {
      super( maxLevel, followRefs, skipNulls);
      this.db = db;
   }

   /**
    * Leaves maxLevel, followRefs and skipNulls at whatever the no-argument AbstractObjectSizer
    * constructor sets.
    */
   public JavaReflectSizer( KDebug db)
   {
      this.db = db;
   }

   // //////////////////////////////////////////////////////////////////////////////////////////////////////////
   // Implementation of abstract methods

   /**
    * tests if object should be followed or not.
    */ 
   protected boolean doFollow( Object obj)
   {
      // A null reference is never followed, whatever skipNulls says.
      if ( obj == null)
         return false;

      boolean bfollow = true;
      // KDebug objects are not followed, so the logger the sizer writes through is not walked
      // into.
      if ( bfollow && obj instanceof KDebug)
         bfollow = false;

      if ( bfollow)
      {
         String sclassName = obj.getClass().getName();
         // Reflection objects (Field, Method, Class) are not followed; their own structure is not
         // counted.
         if ( obj instanceof Field || obj instanceof Method || sclassName == "java.lang.Class")
            bfollow = false;
      }
      return bfollow;
   }

   /**
    * Formats an object.
    */ 
   protected String displayFormat( Object obj)
   {
      String sobj = null;
      if ( obj == null)
         sobj = "null";
      else
      {
         String sclassName = obj.getClass().getName();
         // These types are shown only by class name plus "..." instead of their toString text.
         if ( obj instanceof Preferences || obj instanceof KDebug || obj instanceof SortableProperties)
            sobj = sclassName + "...";
         else if ( sclassName.startsWith( "java.util."))
            ; // java.util objects are given no text
         else
            sobj = obj.toString();
      }
      // Returns the string "null" for a null object but a real null for java.util objects.
      return sobj;
   }


   /**
    * Writes the given string to db
    */
   protected void log( String snode)
   {
      int level = getLevel();
      // Nodes deeper than level 10 are not logged at all.
      if ( level > 10)
         return;

      StringBuffer stblnode = new StringBuffer();
      // Four spaces per level, so a node at level 2 is indented by 8 spaces.
      for ( int i = 0; i < level; i++)
         stblnode.append( "    ");
      stblnode.append( snode);
      if ( db != null)
         db.display( stblnode.toString());
      else
         System.out.println( stblnode.toString());
   }

}
