/*
 * Checks that ExportTableDialog returns OK and reports the chosen format after a helper thread
 * picks the TSV option and presses OK while showDialog blocks the test thread.
 */
package sellatix.util.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Dialog;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.Test;

class ExportTableDialogTest
{
    @Test
    void returnsTheChosenFormat() throws Exception
    {
        ExportTableDialog d = new ExportTableDialog(null, "Export", true);
        new Thread(() -> {
            try
            {
                Dialog shown = Gui.dialog("Export");
                Gui.press(shown, "As TSV");
                // Lets the TSV selection take effect before OK is pressed, since press only queues
                // the click.
                Gui.idle();
                Gui.press(shown, "OK");
            }
            catch (Exception e)
            {
                throw new RuntimeException(e);
            }
        }).start();
        assertEquals(JOptionPane.OK_OPTION, d.showDialog());
        // The TSV choice is reported as 2.
        assertEquals(2, d.getExportTypeSelection());
        d.dispose();
    }
}
