/*
 * Stand-in for the raw telnet session of the customised JTA telnet library
 * (not available), returned by ICliSession.getRawSession(): a plain socket
 * whose reads drop the telnet commands (answering option requests: DO for
 * ECHO and SGA, DONT for other WILLs, WONT for DOs) and pass on the data.
 */
package de.mud.jta;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public class TelnetSession {

    static final int IAC = 255, DONT = 254, DO = 253, WONT = 252, WILL = 251, SB = 250, SE = 240,
            AYT = 246, NOP = 241, ECHO = 1, SGA = 3;

    private static final int CONNECT_TIMEOUT = 10000;

    private final Socket socket;
    private final InputStream in;
    private final OutputStream out;
    private boolean eof;

    // telnet command parser state: 0 data, 1 after IAC, 2 option of cmd, 3 subnegotiation, 4 IAC in SB
    private int state;
    private int cmd;

    public TelnetSession(String host, int port) throws IOException {
        socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT);
        } catch (IOException e) {
            socket.close();
            throw e;
        }
        in = socket.getInputStream();
        out = socket.getOutputStream();
    }

    public void setReadTimeout(int ms) throws IOException {
        socket.setSoTimeout(ms);
    }

    /**
     * Reads data bytes, at least one unless the peer has closed.
     *
     * @return the number of bytes read, -1 at end of stream
     */
    public int read(byte[] b) throws IOException {
        byte[] raw = new byte[b.length];
        while (true) {
            int n = in.read(raw);
            if (n < 0) {
                eof = true;
                return -1;
            }
            int len = 0;
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            for (int i = 0; i < n; i++) {
                int c = raw[i] & 0xff;
                switch (state) {
                    case 0:
                        if (c == IAC)
                            state = 1;
                        else
                            b[len++] = (byte) c;
                        break;
                    case 1:
                        if (c == IAC) {
                            b[len++] = (byte) c;
                            state = 0;
                        } else if (c == WILL || c == WONT || c == DO || c == DONT) {
                            cmd = c;
                            state = 2;
                        } else if (c == SB) {
                            state = 3;
                        } else {
                            state = 0;
                        }
                        break;
                    case 2:
                        if (cmd == WILL)
                            reply.write(new byte[] {(byte) IAC, (byte) (c == ECHO || c == SGA ? DO : DONT), (byte) c});
                        else if (cmd == DO)
                            reply.write(new byte[] {(byte) IAC, (byte) (c == SGA ? WILL : WONT), (byte) c});
                        state = 0;
                        break;
                    case 3:
                        if (c == IAC)
                            state = 4;
                        break;
                    default:
                        state = (c == SE) ? 0 : 3;
                        break;
                }
            }
            if (reply.size() > 0)
                write(reply.toByteArray());
            if (len > 0)
                return len;
        }
    }

    public synchronized void write(byte[] b) throws IOException {
        out.write(b);
        out.flush();
    }

    public void write(String s) throws IOException {
        write(s.getBytes("ISO-8859-1"));
    }

    /** Sends IAC AYT ("are you there"), which the peer answers with data. */
    public void sendAreYouThere() throws IOException {
        write(new byte[] {(byte) IAC, (byte) AYT});
    }

    public boolean isClosed() {
        return eof || socket.isClosed();
    }

    public void close() {
        try {
            socket.close();
        } catch (IOException e) {
            // already closed
        }
    }
}
