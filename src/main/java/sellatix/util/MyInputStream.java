package sellatix.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * Enables delegation of classloading to other than system/parent class loaders.
 */
class MyInputStream extends ObjectInputStream
{
   private ClassLoader loader;
   
   /**
    * A null loader means classes are resolved the standard ObjectInputStream way.
    */
   public MyInputStream( InputStream is, ClassLoader loader) throws IOException
   {
      super( is);
      this.loader = loader;
   }

   /**
    * Check to see if we should try to load the class
    *  from original loader or parents
    * @param v the class descriptor read from the stream
    * @return the Class whose name corresponds to the descriptor
    */ 
   protected Class resolveClass( ObjectStreamClass v) 
      throws IOException, ClassNotFoundException
   {  
      Class retVal = null;
      if ( loader == null)
         retVal = super.resolveClass( v);
      else
      {
         String name = v.getName();
         try
         {
            if ( db.on()) db.println( "trying to load class: " + name + " using default loader: " + loader);
            // Tries the given loader first and runs static initializers of the class it loads.
            retVal = Class.forName( name, true, loader);
         }
         catch ( ClassNotFoundException e)
         {
            // If that loader cannot find the class, the standard resolution is used as a fallback.
            retVal = super.resolveClass( v);
         } 
      }
      return retVal;
   }

   protected static KDebug db = new KDebug( "SerializationUtil");
}
