/*
 * Saves the report string given at construction to a named file: writeFile opens the shared
 * fileWriter, passes the text to writeText and closes it; an IOException is logged and shown in an
 * error dialog naming the file.
 */
package sellatix.util.gui;

import sellatix.util.KDebug;
import sellatix.util.KEMC;
import sellatix.util.KErrorMsg;

import java.io.FileWriter;
import java.io.IOException;

public class HTMLReportWriter  {

  private String htmlReport;
  protected FileWriter fileWriter;

  public HTMLReportWriter(String report) {
    htmlReport = report;
  }

  public void writeFile(String filename) {
    try {
      fileWriter = new FileWriter(filename);

      writeText(htmlReport);

      fileWriter.close();

    } catch (IOException e) {
      KDebug.printStackTrace(e);
      SellatixDialog.errorDialog(null, KErrorMsg.getString(KEMC.EID_CANT_WRITE_TO_FILE_PARAM_1, filename));
    }
  }

  protected void writeText(String text) throws IOException {
    // Works only while writeFile holds fileWriter open.
    fileWriter.write( text );
    fileWriter.flush();
  }

  protected void displayError(String msg) {
    SellatixDialog.errorDialog(null, KErrorMsg.getString(KEMC.EID_EXPORT_TABLE_ERROR_PARAM_1, msg), "Error Saving Table");
  }

}
