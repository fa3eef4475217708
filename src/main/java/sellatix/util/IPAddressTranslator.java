/*
 * Builds a virtual-to-actual address map once per process, on the first instance() call, from the
 * ctc/ip.translation setting. It then answers single-host lookups and rewrites every dotted-quad
 * address inside free text through the same lookup. The map is filled only in the constructor and
 * only read afterwards.
 */
package sellatix.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Translates virtual node addresses to actual ones. The map comes from the
 * setting ctc/ip.translation: "virtual=actual" pairs separated by commas;
 * an address without an entry is its own actual address.
 */
public class IPAddressTranslator implements IIPAddressTranslator
{
   private static final Pattern IP = Pattern.compile("\\b\\d{1,3}(\\.\\d{1,3}){3}\\b");
   private static IPAddressTranslator instance;

   private final java.util.Map<String, String> virtualToActual = new java.util.HashMap<String, String>();

   private IPAddressTranslator()
   {
      for (String pair : Preferences.instance().getProperty("ctc", "ip.translation", "").split(","))
      {
         int eq = pair.indexOf('=');
         if (eq > 0)
            virtualToActual.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
      }
   }

   public static synchronized IPAddressTranslator instance()
   {
      if (instance == null)
         instance = new IPAddressTranslator();
      return instance;
   }

   public String getActualAddressDisplay(String host)
   {
      if (host == null)
         return null;
      String actual = virtualToActual.get(host.trim());
      return actual != null ? actual : host;
   }

   public String translateIPsVirtualToActual(String text)
   {
      if (text == null || virtualToActual.isEmpty())
         return text;
      Matcher m = IP.matcher(text);
      StringBuffer sb = new StringBuffer();
      while (m.find())
         m.appendReplacement(sb, Matcher.quoteReplacement(getActualAddressDisplay(m.group())));
      m.appendTail(sb);
      return sb.toString();
   }
}
