package sellatix.util;

/**
 * Reports exceptions that are caught and not shown to the user.
 */
public class DebugManager
{
   public static void printStackTrace(Throwable t)
   {
      KDebug.printStackTrace(t);
   }
}
