/*
 * Loads a properties file once into a lazily created singleton and answers lookups by joining path
 * and key with a dot. A JVM system property with that full name wins over the file. Every change
 * writes the whole file back at once through SortableProperties, and read or write errors only go
 * to standard error. reload makes the next instance() build a fresh object from disk.
 */
package sellatix.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The user's settings, kept as "path.key" entries in a properties file:
 * ~/.sellatix/preferences.properties, or the file named by the system
 * property "sellatix.preferences". A system property of the same
 * "path.key" name overrides the stored value.
 */
public class Preferences
{
   public static final String FILE_PROPERTY = "sellatix.preferences";

   private static Preferences instance;

   private final File file;
   private final SortableProperties props = new SortableProperties();

   private Preferences(File file)
   {
      this.file = file;
      // A missing file is not an error: the settings stay empty and every getter returns its
      // default.
      if (file.isFile())
      {
         try (InputStream in = new FileInputStream(file))
         {
            props.load(in);
         }
         catch (IOException e)
         {
            System.err.println("Preferences: cannot read " + file + ": " + e);
         }
      }
   }

   public static synchronized Preferences instance()
   {
      if (instance == null)
      {
         String name = System.getProperty(FILE_PROPERTY);
         instance = new Preferences(name != null ? new File(name)
               : new File(new File(System.getProperty("user.home"), ".sellatix"), "preferences.properties"));
      }
      return instance;
   }

   /**
    * Drops the loaded settings, so that the next instance() reads the file again.
    */
   public static synchronized void reload()
   {
      // Objects already returned by instance() keep their old values and still write to the file.
      instance = null;
   }

   public static String getFullName(String path, String key)
   {
      return path + "." + key;
   }

   public String getProperty(String path, String key, String def)
   {
      String name = getFullName(path, key);
      String value = System.getProperty(name);
      if (value == null)
         value = props.getProperty(name);
      return value != null ? value : def;
   }

   public boolean getBoolean(String path, String key, boolean def)
   {
      String value = getProperty(path, key, null);
      // Boolean.valueOf is true only for "true" in any case, so "yes" or "1" give false, not the
      // default.
      return value != null ? Boolean.valueOf(value.trim()).booleanValue() : def;
   }

   public int getInt(String path, String key, int def)
   {
      try
      {
         String value = getProperty(path, key, null);
         return value != null ? Integer.parseInt(value.trim()) : def;
      }
      catch (NumberFormatException e)
      {
         return def;
      }
   }

   public String[] getPropertyArray(String path, String key, String[] def)
   {
      // An array is stored as key.count plus key.0 to key.(count-1); for example {"a","b"} becomes
      // key.count=2, key.0=a, key.1=b. A missing or unparsable count returns def, and a missing
      // element becomes "".
      int count = getInt(path, key + ".count", -1);
      if (count < 0)
         return def;
      String[] values = new String[count];
      for (int i = 0; i < count; i++)
         values[i] = getProperty(path, key + "." + i, "");
      return values;
   }

   public void setProperty(String path, String key, String value)
   {
      synchronized (props)
      {
         if (value == null)
            props.remove(getFullName(path, key));
         else
            props.setProperty(getFullName(path, key), value);
         // Saves while holding the props lock, so two setters cannot interleave their writes of
         // the file.
         save();
      }
   }

   public void setInt(String path, String key, int value)
   {
      setProperty(path, key, Integer.toString(value));
   }

   public void setPropertyArray(String path, String key, String[] values)
   {
      synchronized (props)
      {
         int old = getInt(path, key + ".count", 0);
         // Removes elements left in the file from a longer old array; shrinking from 3 to 1
         // deletes key.1 and key.2.
         for (int i = values.length; i < old; i++)
            props.remove(getFullName(path, key + "." + i));
         for (int i = 0; i < values.length; i++)
            props.setProperty(getFullName(path, key + "." + i), values[i]);
         // setInt saves the file, so the whole array is written once, after the elements; its
         // nested props lock is reentrant.
         setInt(path, key + ".count", values.length);
      }
   }

   private void save()
   {
      File dir = file.getAbsoluteFile().getParentFile();
      if (dir != null)
         dir.mkdirs();
      try (OutputStream out = new FileOutputStream(file))
      {
         props.store(out, "sellatix preferences");
      }
      catch (IOException e)
      {
         System.err.println("Preferences: cannot write " + file + ": " + e);
      }
   }
}
