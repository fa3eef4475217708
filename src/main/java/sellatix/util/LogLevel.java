package sellatix.util;

/**
 * Logging levels of KDebug, ordered as java.util.logging orders them:
 * a message is shown when its level is at least the debug object's level.
 */
public class LogLevel
{
   public static final LogLevel ALL = new LogLevel("ALL", Integer.MIN_VALUE);
   public static final LogLevel FINEST = new LogLevel("FINEST", 300);
   public static final LogLevel FINER = new LogLevel("FINER", 400);
   public static final LogLevel FINE = new LogLevel("FINE", 500);
   public static final LogLevel INFO = new LogLevel("INFO", 800);
   public static final LogLevel WARNING = new LogLevel("WARNING", 900);
   public static final LogLevel SEVERE = new LogLevel("SEVERE", 1000);
   public static final LogLevel OFF = new LogLevel("OFF", Integer.MAX_VALUE);

   private static final LogLevel[] LEVELS = {ALL, FINEST, FINER, FINE, INFO, WARNING, SEVERE, OFF};

   private final String name;
   private final int value;

   protected LogLevel(String name, int value)
   {
      this.name = name;
      this.value = value;
   }

   public int intValue()
   {
      return value;
   }

   /**
    * @return the level of that name (case ignored), or the default
    */
   public static LogLevel parse(String name, LogLevel def)
   {
      for (LogLevel level : LEVELS)
         if (level.name.equalsIgnoreCase(name))
            return level;
      return def;
   }

   public String toString()
   {
      return name;
   }
}
