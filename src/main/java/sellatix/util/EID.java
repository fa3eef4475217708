package sellatix.util;

import java.io.Serializable;

/**
 * The identifier of a user-facing error message: a key and the message text,
 * whose {0}, {1} ... are filled with the message's arguments.
 */
public class EID implements Serializable
{
   private static final long serialVersionUID = 1L;

   private final String key;
   private final String text;

   public EID(String key, String text)
   {
      this.key = key;
      this.text = text;
   }

   public String getText()
   {
      return text;
   }

   public String toString()
   {
      return key;
   }
}
