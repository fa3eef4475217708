package sellatix.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A named debug channel. A channel is switched on when one of its names is
 * listed in the setting ctc.debug/channels (comma separated, "all" for every
 * channel; a system property "ctc.debug.channels" overrides it), or when its
 * parent is on. Its level comes from ctc.debug/level (default ALL).
 */
public class KDebug implements IFvDebug
{
   public static final String PREFS_PATH = "ctc.debug";
   public static final String PREFS_CHANNELS = "channels";
   public static final String PREFS_LEVEL = "level";

   /** true when this channel prints; kept equal to on() */
   public boolean on;

   private final String[] names;
   private final boolean quiet;
   private boolean self;
   private final KDebug parent;
   private final List<KDebug> children = new ArrayList<KDebug>();
   private final LogLevel logLevel;

   public KDebug(String s)
   {
      this(s, false);
   }

   public KDebug(String s, boolean quiet)
   {
      this(new String[] {s}, quiet);
   }

   public KDebug(String[] s, boolean quiet)
   {
      this(null, s, quiet);
   }

   public KDebug(KDebug parent, String[] s, boolean quiet)
   {
      this.parent = parent;
      this.names = s;
      this.quiet = quiet;
      Preferences prefs = Preferences.instance();
      logLevel = LogLevel.parse(prefs.getProperty(PREFS_PATH, PREFS_LEVEL, "ALL"), LogLevel.ALL);
      Set<String> enabled = new HashSet<String>();
      for (String name : prefs.getProperty(PREFS_PATH, PREFS_CHANNELS, "").split(","))
         enabled.add(name.trim());
      boolean listed = enabled.contains("all");
      for (int i = 0; s != null && i < s.length; i++)
         listed |= enabled.contains(s[i]);
      if (parent != null)
      {
         synchronized (parent.children)
         {
            parent.children.add(this);
         }
      }
      setOn(listed);
   }

   /**
    * @return true if this channel (or its parent) is switched on
    */
   public boolean on()
   {
      return on;
   }

   /**
    * Switches this channel on or off; a channel stays on while its parent is.
    */
   public void setOn(boolean value)
   {
      self = value;
      on = value || (parent != null && parent.on());
      synchronized (children)
      {
         for (KDebug child : children)
            child.setOn(child.self);
      }
   }

   public String getName()
   {
      return names == null || names.length == 0 ? "" : names[0];
   }

   public LogLevel getLogLevel()
   {
      return logLevel;
   }

   public void println(String s)
   {
      if (on())
         display(s);
   }

   public void print(String s)
   {
      if (on())
         System.out.print(s);
   }

   /**
    * Prints the text whether the channel is on or not.
    */
   public void display(String s)
   {
      System.out.println("[" + getName() + "] " + s);
   }

   public void logMessage(String s, LogLevel level)
   {
      if (isEnabled(level))
         display(level + ": " + s);
   }

   private boolean isEnabled(LogLevel level)
   {
      return on() && level.intValue() >= logLevel.intValue();
   }

   public boolean isFineEnabled()
   {
      return isEnabled(LogLevel.FINE);
   }

   public boolean isFinerEnabled()
   {
      return isEnabled(LogLevel.FINER);
   }

   public boolean isFinestEnabled()
   {
      return isEnabled(LogLevel.FINEST);
   }

   public boolean isInfoEnabled()
   {
      return isEnabled(LogLevel.INFO);
   }

   public void fine(String s)
   {
      logMessage(s, LogLevel.FINE);
   }

   public void finer(String s)
   {
      logMessage(s, LogLevel.FINER);
   }

   public void finest(String s)
   {
      logMessage(s, LogLevel.FINEST);
   }

   public void info(String s)
   {
      logMessage(s, LogLevel.INFO);
   }

   public void warning(String s)
   {
      logMessage(s, LogLevel.WARNING);
   }

   public void severe(String s)
   {
      logMessage(s, LogLevel.SEVERE);
   }

   /**
    * Registers a diagnostic command: a public method of target, without
    * arguments or with int arguments, that a debug console may invoke.
    */
   public void addCommand(Object target, String methodName, String description)
   {
      if (on())
         display("command " + methodName + " of " + target.getClass().getName() + ": " + description);
   }

   public static void printStackTrace(Throwable t)
   {
      if (t != null)
         t.printStackTrace();
   }

   // IFvDebug: the root of the functional view's channels (FunctDebug.instance().init(root))
   public void rootPrintStackTrace(Throwable t)
   {
      printStackTrace(t);
   }

   public IFvDebug addChild(String key, String name)
   {
      return new KDebug(this, new String[] {key, name}, quiet);
   }

   public void dispose()
   {
      if (parent != null)
      {
         synchronized (parent.children)
         {
            parent.children.remove(this);
         }
      }
   }
}
