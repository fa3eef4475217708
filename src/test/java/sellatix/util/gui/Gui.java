package sellatix.util.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/**
 * Drives windows from a test thread: waits for a dialog, finds components, presses buttons.
 */
final class Gui
{
    private Gui()
    {
    }

    /**
     * Like Runnable but allowed to throw, so test steps can call the throwing helpers here.
     */
    interface Step
    {
        void run() throws Exception;
    }

    /** waits (up to 10 s) for a showing dialog with the given title */
    static Dialog dialog(String title) throws Exception
    {
        // 200 polls of 50 ms each give the 10 s limit.
        for (int i = 0; i < 200; i++)
        {
            for (Window w : Window.getWindows())
                if (w instanceof Dialog && w.isShowing() && title.equals(((Dialog) w).getTitle()))
                {
                    // Drain the event queue so the dialog's components exist and are filled before
                    // the caller searches them.
                    idle();
                    return (Dialog) w;
                }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog " + title);
    }

    /** lets the event queue run what is pending */
    static void idle() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> { });
    }

    /**
     * Depth-first over the whole tree; a matching container is searched too, and results come in
     * tree order.
     */
    static <T extends Component> List<T> find(Container c, Class<T> type, Predicate<T> p)
    {
        List<T> out = new ArrayList<T>();
        for (Component child : c.getComponents())
        {
            if (type.isInstance(child) && p.test(type.cast(child)))
                out.add(type.cast(child));
            if (child instanceof Container)
                out.addAll(find((Container) child, type, p));
        }
        return out;
    }

    static AbstractButton button(Container c, String text)
    {
        List<AbstractButton> b = find(c, AbstractButton.class, x -> text.equals(x.getText()));
        if (b.isEmpty())
            throw new AssertionError("no button " + text);
        // With several matches, the first in tree order wins.
        return b.get(0);
    }

    /** presses the button on the event thread, without waiting for what it opens */
    static void press(Container c, String text)
    {
        AbstractButton b = button(c, text);
        // invokeLater, not invokeAndWait: a button that opens a modal dialog would otherwise block
        // the caller until that dialog closed.
        SwingUtilities.invokeLater(b::doClick);
    }
}
