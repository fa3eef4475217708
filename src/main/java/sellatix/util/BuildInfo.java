package sellatix.util;

import sellatix.launcher.CmsClassLoader;
import sellatix.version.AbstractJarBuildInformation;

import com.cisco.ctc.core.ClassLoaderEnum;

import java.net.URLClassLoader;
import java.util.jar.Attributes;

/**
 * BuildInfo reads the jar manifest file for version information.
 *
 */
public final class BuildInfo
{
   /**
    * The build version read from the manifest.
    */
   public static final String version;

   /**
    * The build date read from the manifest.
    */
   public static final String date;

   public static final String developmentVersion = "DEV";

   // Initialize our static variables.
   static
   {
      // Runs at class load. A missing manifest value or a non-URLClassLoader ends the JVM during
      // class initialization.
      Attributes attr = getAttributes();
      version = getBuildVersion(attr);
      date    = getBuildDate(attr);
   }

   /**
    * Formats the version string including the build version and the local
    * fix release number.
    *
    * @param ver the input version string
    * @return the new version string
    */
   public static String sanitize(String ver)
   {
      String prefix = "";
      String s = ver;
      // Only the last space-separated token is reformatted; everything before it is kept as
      // prefix.
      int p = s.lastIndexOf(" ");

      if (p >= 0)
      {
         prefix = ver.substring(0, p + 1);
         s = ver.substring(p + 1);
      } //endif


      // The token must have at least 5 chars with '.' at index 2, otherwise ver is returned
      // unchanged. For example, "10.20-5" gives "10.2.0 (10.20-5)".
      if ((s.length() >= 5) && (s.charAt(2) == '.'))
      {
         String result;

         if (s.charAt(0) == '0')
            result = prefix + s.substring(1, 4);
         else
            result = prefix + s.substring(0, 4);

         p = s.indexOf('-');

         if (p < 0)
            result += "." + s.substring(4);
         else
            result += "." + s.substring(4, p) + " (" + s + ")";
         return result;

      } //endif

      return ver;
   } // sanitize()


   // Returns the sanitized version string up to its first space.
   public static String getShortVersionString()
   {
      String rev = sanitize(version);
      try
      {
         int p = rev.indexOf(" ");
         // With no space, indexOf gives -1 and substring throws; the catch keeps the whole
         // sanitized string.
         rev = rev.substring(0, p);
      }
      catch (IndexOutOfBoundsException ex)
      { }
      return (rev);
   }

   /**
    * getBuildVersion
    *
    * @param attr the jar manifest attributes
    * @return the internal build version
    */
   private static String getBuildVersion(Attributes attr)
   {
      String s = attr.getValue(Attributes.Name.SPECIFICATION_VERSION);
      if( s == null )
      {
         System.err.println("Cannot find version information");
         // Exits with status 0 even though this is a failure.
         System.exit(0);
      }
      return s;
   }

   /**
    * getBuildDate
    *
    * @param attr the jar manifest attributes
    * @return the build date code version
    */
   private static String getBuildDate(Attributes attr)
   {
      String s = attr.getValue(Attributes.Name.IMPLEMENTATION_VERSION);
      if( s == null )
      {
         System.err.println("Cannot find build date information");
         System.exit(0);
      }
      return s;
   }

   /**
    * getAttributes
    *
    * @return the main attributes of this manifest file
    */
   private static Attributes getAttributes()
   {
      Attributes attr = null;

      ClassLoader loader = BuildInfo.class.getClassLoader();
      if( loader instanceof URLClassLoader )
      {

         ClassLoaderEnum classLoaderEnum = null;
         if( loader instanceof CmsClassLoader )
         {
            classLoaderEnum = ((CmsClassLoader) loader).getClassLoaderKey().getClassLoaderEnum();
         }

         // The prefix is null unless the loader is a CmsClassLoader.
         String manifestPrefix = (classLoaderEnum == null) ? null :
            classLoaderEnum.manifestPrefix;

         AbstractJarBuildInformation info =
            new AbstractJarBuildInformation(manifestPrefix, loader) { };

         attr = info.getMainAttributes();

      }
      else
      {
         System.err.println("Classloader is not a URLClassLoader");
         System.exit(0);
      }

      return attr;
   }

}
