/*
 * Shows modal Swing option dialogs and returns the option the user picked. yesNoDialog and
 * questionDialog pass through showConfirmDialog, which chooses the initial option;
 * showOptionDialog then builds an OptionDialog and runs it on the event dispatch thread through
 * execute, returning once the dialog has closed. While a dialog is open it is kept in the shared
 * _visibleDialogs list, and every access to that list locks on it. Opening a dialog schedules
 * toFront, which after a short delay raises every listed dialog. The answer is the index of the
 * chosen option, or -1 when the dialog closes without a choice.
 */
package sellatix.util.view.fv.helper;

import sellatix.util.IFvDebug;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

public class PopupDialog {

    /**
     * Holds the dialogs currently shown, in the order they opened. showDialog and displayDialog
     * add to it, and windowClosed removes from it.
     */
    private static final LinkedList _visibleDialogs = new LinkedList();
    private static IFvDebug db = FunctDebug.instance();
    private static final String QUESTION_ICON_STR = "/images/icons/question32.gif";
    /**
     * Loaded from the classpath once, when the class initializes.
     */
    public static ImageIcon QUESTION_ICON = new ImageIcon(PopupDialog.class.getResource(QUESTION_ICON_STR));
    /**
     * Used as the initial index into yesNoOptions. With only two options, 2 is out of range, so
     * showConfirmDialog falls back to the last option, No.
     */
    public static final int CANCEL_OPTION = 2;
    private static final String YES = "Yes";
    private static final String NO = "No";
    private static Object[] yesNoOptions = {YES, NO};

    /**
     * True only when option 0, Yes, was chosen. No (1), a dialog closed without a choice (-1) and
     * a failed run that leaves -1 all give false.
     */
    public static boolean yesNoDialog(Component parent, String message, String title) {
        return (questionDialog(parent, message, title) == 0);
    }

    /**
     * Returns 0 for Yes, 1 for No, and -1 when the dialog is closed without a choice.
     */
    public static int questionDialog(Component parent, String message, String title) {
        return showConfirmDialog(
                parent,
                message,
                title,
                JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE,
                QUESTION_ICON,
                yesNoOptions,
                CANCEL_OPTION);
    }

    /**
     * Uses options[initialIndex] as the default when the index lies inside the array, and the last
     * option otherwise. An empty options array makes the fallback index -1 and throws.
     */
    private static synchronized int showConfirmDialog(Component parent,
            String message,
            String title,
            int optionType,
            int messageType,
            Icon icon,
            Object[] options,
            int initialIndex) {
        int result = 0;
        if ((initialIndex >= 0) && (initialIndex < options.length)) {
            result = showOptionDialog(parent,
                    message,
                    title,
                    optionType,
                    messageType,
                    icon,
                    options,
                    options[initialIndex]);
        } else {
            result = showOptionDialog(parent,
                    message,
                    title,
                    optionType,
                    messageType,
                    icon,
                    options,
                    options[options.length - 1]);
        }
        return result;
    }

    /**
     * Synchronized on the class, so only one dialog at a time is built and shown through this
     * path. String.valueOf turns a null message into the text null, so BaseDialog can still scan
     * it for newlines.
     */
    private static synchronized int showOptionDialog(Component parent,
            String message,
            String title,
            int optionType,
            int messageType,
            Icon icon,
            Object[] options,
            Object initialValue) {
        OptionDialog po = new OptionDialog(parent,
                String.valueOf(message),
                title,
                optionType,
                messageType,
                icon,
                options,
                initialValue);
        po.show();
        return po.getResult();
    }

    /**
     * Dialog that records the user's choice as an index into its options array.
     */
    static class OptionDialog extends BaseDialog {

        /**
         * Stays -1 until doShow maps the pane value, and remains -1 when no option matches.
         */
        private int _result = -1;
        private Object[] _options;

        OptionDialog(Component parent,
                String message,
                String title,
                int optionType,
                int messageType,
                Icon icon,
                Object[] options,
                Object initialValue) {

            super(parent, message, title, optionType, messageType, icon, options, initialValue);
            _options = options;
        }

        public OptionDialog(Component parent,
                JLabel label,
                String title,
                int optionType,
                int messageType,
                ImageIcon icon,
                Object[] options,
                Object initialValue) {
            super(parent, label, title, optionType, messageType, icon, options, initialValue);
            _options = options;
        }

        @Override
        protected void doShow() {
            showDialog();
            // The pane value is read only after showDialog returns, which for the modal dialog
            // means after it has closed.
            Object value = getPaneValue();
            _result = -1;
            if (value != null) {
                if (_options != null) {
                    for (int i = 0; i < _options.length; i++) {
                        // The first equal option wins, so duplicate options report the lower
                        // index.
                        if (_options[i].equals(value)) {
                            _result = i;
                            return;
                        }
                    }
                } else if (value instanceof Integer) {
                    _result = ((Integer) value).intValue();
                }
            }
        }

        int getResult() {
            return _result;
        }

    }

    /**
     * Wraps a JOptionPane and the dialog it creates. It also listens to that dialog's window
     * events to keep _visibleDialogs current.
     */
    static class BaseDialog extends WindowAdapter {

        private JOptionPane _pane;
        protected JDialog _dialog;

        BaseDialog() {
        }

        BaseDialog(Component parent, String message, String title,
                int optionType, int messageType, Icon icon,
                Object[] options, Object initialValue) {
            int newlineIndex = 0;
            int lineCount = 0;
            // Counts the newline characters. For example, "a\nb\nc" gives lineCount 2, and each
            // match moves the search past that newline.
            while ((newlineIndex = message.indexOf('\n', newlineIndex)) != -1) {
                newlineIndex++;
                lineCount++;
            }
            // With these counts, 11 or more newlines, or no newline and at least 80 characters,
            // selects the scroll area. A 100-character message with one newline stays a plain
            // message.
            int msgLength = message.length();
            // long or many-line messages are shown in a scrollable text area
            if (lineCount > 10 || (lineCount == 0 && msgLength >= 80)) {
                JTextArea textarea = new JTextArea(message);
                textarea.setEditable(false);
                textarea.setText(message);
                textarea.setLineWrap(true);
                textarea.setWrapStyleWord(true);

                JScrollPane scrollpane = new JScrollPane(textarea);
                // The area is fixed at 200 by 150 pixels with an always-visible vertical bar; word
                // wrapping keeps long single lines within that width.
                scrollpane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
                scrollpane.setPreferredSize(new Dimension(200, 150));
                _pane = new JOptionPane(scrollpane, messageType, optionType, icon, options, initialValue);
            } else {
                _pane = new JOptionPane(message, messageType, optionType, icon, options, initialValue);
            }
            // The initial value is set before createDialog, and selectInitialValue is called after
            // it, so the focus request targets a dialog that already exists.
            _pane.setInitialValue(initialValue);
            _dialog = _pane.createDialog(parent, title);
            _pane.selectInitialValue();
        }

        /**
         * Input form: the pane offers choices for the user to pick, and the pick is read through
         * getPaneInputValue rather than getPaneValue.
         */
        BaseDialog(Component parent, String message, String title,
                int messageType, Icon icon,
                Object[] choices, Object initialValue) {
            _pane = new JOptionPane(message, messageType, JOptionPane.CANCEL_OPTION, icon, null, null);
            _pane.setWantsInput(true);
            _pane.setSelectionValues(choices);
            _pane.setInitialSelectionValue(initialValue);
            _dialog = _pane.createDialog(parent, title);
            _pane.selectInitialValue();
        }

        /**
         * Same as the message form, but shows a label built by the caller, with no newline or
         * length checks.
         */
        public BaseDialog(Component parent,
                JLabel label, String title,
                int optionType, int messageType, ImageIcon icon,
                Object[] options, Object initialValue) {
            _pane = new JOptionPane(label, messageType, optionType, icon,
                    options, initialValue);
            _pane.setInitialValue(initialValue);
            _dialog = _pane.createDialog(parent, title);
            _pane.selectInitialValue();
        }

        /**
         * Runs doShow on the event dispatch thread and returns only after it finishes, so the
         * result can be read right after this call.
         */
        void show() {
            Runnable r = new Runnable() {

                public void run() {
                    doShow();
                }
            };
            execute(r);
        }

        /**
         * Registers the dialog and its listener before showing it, so the toFront pass triggered
         * by windowOpened includes this dialog.
         */
        protected void showDialog() {
            synchronized (_visibleDialogs) {
                _visibleDialogs.addLast(BaseDialog.this);
                _dialog.addWindowListener(this);
                _dialog.show();
            }
        }

        /**
         * Non-modal form: packs the dialog, then returns as soon as it is visible instead of
         * waiting for it to close.
         */
        protected void displayDialog() {
            synchronized (_visibleDialogs) {
                _visibleDialogs.addLast(BaseDialog.this);
                _dialog.addWindowListener(this);
                _dialog.pack();
                _dialog.setModal(false);
                _dialog.setVisible(true);
            }
        }

        protected Object getPaneValue() {
            return _pane.getValue();
        }

        protected Object getPaneInputValue() {
            return _pane.getInputValue();
        }

        protected void doShow() {
            showDialog();
        }

        protected void toFront() {
            _dialog.toFront();
        }

        /**
         * Every opening triggers a raise of all listed dialogs, not just this one.
         */
        @Override
        public void windowOpened(WindowEvent e) {
            PopupDialog.toFront();
        }

        /**
         * Drops both the listener and the list entry, so toFront no longer raises a closed dialog.
         */
        @Override
        public void windowClosed(WindowEvent e) {
            synchronized (_visibleDialogs) {
                _dialog.removeWindowListener(this);
                _visibleDialogs.remove(BaseDialog.this);
            }
        }

    }

    /**
     * Runs r directly on the event dispatch thread, where invokeAndWait would throw; from any
     * other thread it blocks until the dispatch thread has run it. Failures are only logged, and
     * an OptionDialog then still reports -1.
     */
    private static void execute(Runnable r) {
        if (SwingUtilities.isEventDispatchThread()) {
            r.run();
        } else {
            try {
                SwingUtilities.invokeAndWait(r);
            } catch (InterruptedException ie) {
                db.println(ie.getMessage());
            } catch (InvocationTargetException ite) {
                db.println(ite.getMessage());
            }
        }
    }

    /**
     * A fresh thread waits 500 ms without blocking the caller. It then raises each visible dialog
     * on the event dispatch thread in opening order, so the newest dialog is raised last.
     */
    public static void toFront() {
        Thread t = new Thread(new Runnable() {

            public void run() {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ie) {
                    // An interrupted sleep is logged, and the raise still goes ahead.
                    db.println("Error" + ie.getMessage());
                }

                SwingUtilities.invokeLater(new Runnable() {

                    public void run() {
                        synchronized (_visibleDialogs) {
                            Iterator i = _visibleDialogs.iterator();
                            while (i.hasNext()) {
                                BaseDialog base = (BaseDialog) i.next();
                                base.toFront();
                            }
                        }
                    }
                });
            }
        });
        t.start();
    }
}
