/*
 * Checks that values written through Preferences survive a reload from a file in a temporary
 * directory, and that a system property named section.key overrides the stored value. The file
 * location is redirected by a system property before the first reload, and the finally block
 * restores both properties and reloads again so later tests see their own settings.
 */
package sellatix.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PreferencesTest
{
    @Test
    void valuesSurviveARestartAndSystemPropertiesOverride(@TempDir Path dir)
    {
        String old = System.getProperty(Preferences.FILE_PROPERTY);
        System.setProperty(Preferences.FILE_PROPERTY, new File(dir.toFile(), "prefs.properties").getPath());
        try
        {
            Preferences.reload();
            Preferences.instance().setInt("test.window", "width", 640);
            Preferences.instance().setPropertyArray("test", "recent", new String[] {"a", "b"});
            // Writing the array a second time replaces the two earlier entries; the read-back
            // expects only c.
            Preferences.instance().setPropertyArray("test", "recent", new String[] {"c"});

            // Reload acts as a restart: from here on the values must come from the file.
            Preferences.reload();
            Preferences prefs = Preferences.instance();
            assertEquals(640, prefs.getInt("test.window", "width", 0));
            assertArrayEquals(new String[] {"c"}, prefs.getPropertyArray("test", "recent", null));
            assertEquals(7, prefs.getInt("test.window", "missing", 7));

            // Set after loading and read without a reload, so the override is consulted on each
            // get, not only at load time.
            System.setProperty("test.window.width", "800");
            assertEquals(800, prefs.getInt("test.window", "width", 0));
        }
        finally
        {
            System.clearProperty("test.window.width");
            if (old == null)
                System.clearProperty(Preferences.FILE_PROPERTY);
            else
                System.setProperty(Preferences.FILE_PROPERTY, old);
            Preferences.reload();
        }
    }
}
