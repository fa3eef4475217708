/*
 * A Swing console window for a node. initFrame() builds a read-only text area and registers the
 * window listeners, and opening the window calls the subclass's attemptToConnect(). connect()
 * hands this frame to the reader thread as its data processor, so received bytes arrive in
 * incomingData(), move to the event thread and are appended by show(). Keys typed in the text area
 * go out one at a time through send(). initFrame() must run before the window is shown, because
 * the listener that starts the connection is added there.
 */
package sellatix.util.gui;

import sellatix.util.KDebug;
import sellatix.util.terminal.ConnectionException;
import sellatix.util.terminal.DataWriteException;
import sellatix.util.terminal.IDataProcessor;
import sellatix.util.terminal.IReaderThread;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
    Terminal window to a node's IOS console: shows what the reader thread
    delivers and sends what the user types. The connection is made by
    attemptToConnect() once the window is open.
*/
public abstract class IOSTelnetFrame extends JFrame implements IDataProcessor {
    protected String nodeName;
    protected int port;
    protected KDebug db = new KDebug("IOSTelnetFrame");
    protected boolean closing = false;
    protected boolean secure = false;

    private String host;
    private IReaderThread readerThread;
    private final JTextArea screen = new JTextArea(24, 80);

    public IOSTelnetFrame() {
    }

    /** Builds the window for the console of host; secure selects SSH. */
    protected void initFrame(String host, boolean secure) {
        this.host = host;
        this.secure = secure;

        setTitle(getIOSConnectionType() + " - " + getFrameTitle());
        // Closing is left to the windowClosing handler below, which sets closing and then disposes
        // the frame.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

        screen.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
        screen.setBackground(Color.black);
        screen.setForeground(Color.white);
        screen.setCaretColor(Color.white);
        // Not editable, so typed keys are never inserted locally; keyTyped forwards them, and the
        // text shown is only what the reader thread delivers.
        screen.setEditable(false);
        screen.setLineWrap(true);
        screen.getCaret().setVisible(true);
        screen.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent e) {
                send(e.getKeyChar());
                // Consumed so the text area does not handle the key itself.
                e.consume();
            }
        });
        getContentPane().add(new JScrollPane(screen), BorderLayout.CENTER);
        pack();

        addWindowListener(new WindowAdapter() {
            public void windowOpened(WindowEvent e) {
                screen.requestFocusInWindow();
                // The connection starts only once the window is on screen, after focus is
                // requested for the text area.
                attemptToConnect();
            }

            public void windowClosing(WindowEvent e) {
                closing = true;
                setVisible(false);
                dispose();
            }
        });
    }

    /** Opens the connection through the reader thread of createReaderThread(). */
    protected void connect() throws IOException {
        // A new reader thread is created on every call, replacing any earlier one.
        readerThread = createReaderThread();
        if (db.on()) db.println("connecting to " + host + ":" + port + (secure ? " (SSH)" : ""));
        // Passes this frame as the data processor, so received data reaches incomingData(); port
        // is used as it stands at this call.
        readerThread.connect(host, port, retrieveUserName(), null, this);
    }

    private void send(char c) {
        if (readerThread == null || !readerThread.isConnected())
            return;
        String s;
        // Enter sends a lone CR over SSH and CR LF otherwise; keys typed before a connection
        // exists are dropped by the check above.
        if (c == '\n' || c == '\r')
            s = secure ? "\r" : "\r\n";
        else
            s = String.valueOf(c);
        try {
            readerThread.write(s);
        } catch (DataWriteException e) {
            if (db.on()) db.println("write failed: " + e);
        }
    }

    /** Shows the data the reader thread delivers. */
    public void incomingData(byte[] b_in, int len_in, byte[] b_out, int len_out, Object sender) {
        // Decoded with the platform's default charset; the output buffer and sender are not used.
        final String text = new String(b_in, 0, len_in);
        // The reader thread calls this method, so the text area is updated on the Swing event
        // thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                show(text);
            }
        });
    }

    private void show(String text) {
        // Rebuilds the whole text on each delivery. Backspace drops the last character but never a
        // newline, and CR, NUL and BEL are left out; e.g. "ab\bc\r\n" appended to "x" gives
        // "xac\n".
        StringBuilder sb = new StringBuilder(screen.getText());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\b') {
                if (sb.length() > 0 && sb.charAt(sb.length() - 1) != '\n')
                    sb.setLength(sb.length() - 1);
            } else if (c != '\r' && c != 0 && c != 7) {
                sb.append(c);
            }
        }
        screen.setText(sb.toString());
        // Keeps the view scrolled to the end of the output.
        screen.setCaretPosition(sb.length());
    }

    public void dispose() {
        // Disconnects before the window is released; a failed disconnect is only logged, so the
        // frame is still disposed.
        if (readerThread != null && readerThread.isConnected()) {
            try {
                readerThread.disconnect();
            } catch (ConnectionException e) {
                if (db.on()) db.println("disconnect failed: " + e);
            }
        }
        super.dispose();
    }

    //-- classes that extend should use this method to connect
    protected abstract void attemptToConnect();

    protected abstract String getFrameTitle();

    public abstract void terminated(Object sender);

    protected abstract IReaderThread createReaderThread();

    protected abstract String retrieveUserName();

    protected abstract String getIOSConnectionType();
}
