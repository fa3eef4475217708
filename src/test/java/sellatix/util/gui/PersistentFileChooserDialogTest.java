/*
 * Exercises PersistentFileChooserDialog.getFile, which blocks while its dialog is shown, by
 * answering the dialog from a background thread. Before each test, Preferences is pointed at a
 * file in a fresh temporary directory, so the recent-file list starts empty and a reload acts as a
 * restart. An existing file that is chosen is returned and stored under section test and key
 * recent; a missing file brings up an error dialog, leaves the chooser open and is not stored.
 */
package sellatix.util.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import sellatix.util.Preferences;

import java.awt.Dialog;
import java.io.File;
import java.util.Arrays;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PersistentFileChooserDialogTest
{
    /**
     * JUnit supplies a new directory for each test.
     */
    @TempDir
    File dir;

    @BeforeEach
    void cleanSettings()
    {
        System.setProperty(Preferences.FILE_PROPERTY, new File(dir, "prefs.properties").getPath());
        Preferences.reload();
    }

    /** types the name into the dialog's combo box and presses the button */
    static void answer(Dialog d, String name, String button) throws Exception
    {
        // Takes the first combo box found as the one holding the file name.
        JComboBox cb = Gui.find(d, JComboBox.class, c -> true).get(0);
        // Runs on the event thread and waits for it, so the name is in place before the button is
        // pressed.
        SwingUtilities.invokeAndWait(() -> cb.getEditor().setItem(name));
        Gui.press(d, button);
    }

    static void inBackground(Gui.Step step)
    {
        new Thread(() -> {
            try
            {
                step.run();
            }
            catch (Exception e)
            {
                // Printed only: an exception on this thread does not fail the test, which then
                // fails on its own assertions.
                e.printStackTrace();
            }
        }).start();
    }

    @Test
    void returnsTheChosenFileAndRemembersItAcrossARestart() throws Exception
    {
        File f = new File(dir, "saved.cfg");
        // The file has to exist, since the dialog refuses missing files, as the next test shows.
        f.createNewFile();
        inBackground(() -> answer(Gui.dialog("Open"), f.getPath(), "OK"));
        // The same section and key are read back below through PersistentFileChooser.
        File got = PersistentFileChooserDialog.getFile(null, "Open", "Choose a file", PersistentFileChooserDialog.MASK_ALLOW_FILES,
            "test", "recent", 5);
        assertEquals(f.getPath(), got.getPath());

        Preferences.reload();
        // The chosen file heads the stored list after the restart.
        assertEquals(f.getPath(), new PersistentFileChooser("test", "recent").getFileNames()[0]);
    }

    @Test
    void refusesToOpenAFileThatDoesNotExist() throws Exception
    {
        String missing = new File(dir, "missing.cfg").getPath();
        inBackground(() -> {
            Dialog d = Gui.dialog("Open");
            answer(d, missing, "OK");
            Dialog error = Gui.dialog("Error");
            Gui.press(error, "OK");
            // Lets the error dialog close before Cancel is pressed on the chooser.
            Gui.idle();
            Gui.press(d, "Cancel"); // still open after the refusal
        });
        assertNull(PersistentFileChooserDialog.getFile(null, "Open", "Choose a file",
            PersistentFileChooserDialog.MASK_ALLOW_FILES, "test", "recent", 5));
        Preferences.reload();
        assertFalse(Arrays.asList(new PersistentFileChooser("test", "recent").getFileNames()).contains(missing));
    }
}
