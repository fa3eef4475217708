/*
 * Declares the client's user-facing error identifiers as constants, each pairing a key equal to
 * the constant's name with English text. A _PARAM_n suffix matches the number of {0}, {1}
 * placeholders in the text, which KErrorMsg.getString fills through MessageFormat; constants
 * without the suffix have none.
 */
package sellatix.util;

/**
 * The error message catalogue: the EIDs of the client's user-facing errors.
 */
public class KEMC
{
   /**
    * EID.toString returns this key, so a log line that prints an EID shows the key and not the
    * text.
    */
   public static final EID EID_HELP_BROKER_CREATION_FAILURE =
      new EID("EID_HELP_BROKER_CREATION_FAILURE", "Unable to create the online help.");
   public static final EID EID_HELPID_NOT_FOUND_PARAM_1 =
      new EID("EID_HELPID_NOT_FOUND_PARAM_1", "No help topic was found for {0}.");
   public static final EID EID_HELP_MANUAL_ERROR =
      new EID("EID_HELP_MANUAL_ERROR", "Unable to open the user manual.");
   public static final EID EID_ACROBAT_READER_REQUIRED =
      new EID("EID_ACROBAT_READER_REQUIRED", "A PDF reader is required to view the user manuals.");
   /**
    * MessageFormat treats a single quote in the pattern as an escape, so any quote added to these
    * texts must be doubled; quotes inside arguments print as they are.
    */
   public static final EID EID_FILE_SAVE_EXCEPTION_PARAM_1 =
      new EID("EID_FILE_SAVE_EXCEPTION_PARAM_1", "Unable to save the file {0}.");
   public static final EID EID_FILE_LOAD_EXCEPTION_PARAM_1 =
      new EID("EID_FILE_LOAD_EXCEPTION_PARAM_1", "Unable to read the file {0}.");
   public static final EID EID_FILE_DOES_NOT_EXIST_PARAM_1 =
      new EID("EID_FILE_DOES_NOT_EXIST_PARAM_1", "The file {0} does not exist.");
   public static final EID EID_CANT_WRITE_TO_FILE_PARAM_1 =
      new EID("EID_CANT_WRITE_TO_FILE_PARAM_1", "Unable to write to the file {0}.");
   public static final EID EID_EXPORT_TABLE_ERROR_PARAM_1 =
      new EID("EID_EXPORT_TABLE_ERROR_PARAM_1", "Error while exporting the table: {0}");
   public static final EID EID_TOO_MANY_SESSIONS =
      new EID("EID_TOO_MANY_SESSIONS", "Too many console sessions are open. Close one and try again.");
   public static final EID EID_PCLI_TELNET_CONNECT_FAILURE =
      new EID("EID_PCLI_TELNET_CONNECT_FAILURE", "Unable to connect to the node's console.");
   public static final EID EID_PCLI_TELNET_SESSION_TERMINATED =
      new EID("EID_PCLI_TELNET_SESSION_TERMINATED", "The console session was terminated.");
   public static final EID EID_PCLI_CONSOLE_DISABLED =
      new EID("EID_PCLI_CONSOLE_DISABLED", "The node's Pseudo IOS console is disabled.");
   public static final EID EID_CRS_CONNECTION_FAILED_PARAM_1 =
      new EID("EID_CRS_CONNECTION_FAILED_PARAM_1", "Unable to connect to the router {0}");
   public static final EID EID_NAVIGATION_FAILURE_PARAM_1 =
      new EID("EID_NAVIGATION_FAILURE_PARAM_1", "Unable to show the view {0}.");
   public static final EID EID_FATAL_NAVIGATION_EXCEPTION =
      new EID("EID_FATAL_NAVIGATION_EXCEPTION", "An unexpected error occurred while changing views.");
   /**
    * Takes two arguments in order: {0} for the login target and {1} for the reason. The
    * single-argument displayError can fill only {0}, so {1} would stay unfilled.
    */
   public static final EID EID_LOGIN_FAILURE_PARAM_2 =
      new EID("EID_LOGIN_FAILURE_PARAM_2", "Unable to log in to {0}: {1}");
}
