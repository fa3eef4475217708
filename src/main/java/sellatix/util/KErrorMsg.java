/*
 * Turns an EID into display text, filling placeholders only when arguments are given, and shows
 * that text in a modal error dialog.
 */
package sellatix.util;

import java.awt.Component;
import java.text.MessageFormat;

import javax.swing.JOptionPane;

/**
 * Builds and shows the text of user-facing errors from their EIDs.
 */
public class KErrorMsg
{
   public static String getString(EID eid, Object... args)
   {
      // With no arguments the text is returned raw, so a "{0}" stays visible and a quote is not
      // read as MessageFormat syntax.
      if (args == null || args.length == 0)
         return eid.getText();
      return MessageFormat.format(eid.getText(), args);
   }

   public static void displayError(Component parent, EID eid)
   {
      displayError(parent, eid, null);
   }

   public static void displayError(Component parent, EID eid, String arg)
   {
      JOptionPane.showMessageDialog(parent, arg == null ? getString(eid) : getString(eid, arg),
                                    "Error", JOptionPane.ERROR_MESSAGE);
   }
}
