package sellatix.util.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** UToolBar.main's demo frame: its buttons add buttons to the three areas of the tool bar */
class UToolBarMainTest
{
    @Test
    void buttonsGoToTheirAreas() throws Exception
    {
        UToolBarTest demo = new UToolBarTest();
        List<String> names = new ArrayList<String>();
        // Clicks and reads run on the event thread and finish before the assertion.
        SwingUtilities.invokeAndWait(() -> {
            demo.left.doClick();
            demo.rightUser.doClick();
            demo.rightSys.doClick();
            // Buttons are numbered by click order across all areas, so the second Left click adds
            // L4.
            demo.left.doClick();
            for (Component c : demo.tb.getComponents())
                names.add(c instanceof AbstractButton ? ((AbstractButton) c).getText() : "|");
        });
        // left area, glue, right user area, separator, system area
        assertEquals(List.of("Left", "RightUser", "RightSys", "L1", "L4", "|", "RU2", "|", "RS3"), names);
        demo.dispose();
    }
}
