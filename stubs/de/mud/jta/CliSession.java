/*
 * Stand-in for the CLI session of the customised JTA telnet library (not
 * available): logs in to a router over telnet ("Username:", "Password:",
 * then the router prompt such as "RP/0/RP0/CPU0:crs1#") and sends commands,
 * returning the reply up to the next prompt.
 */
package de.mud.jta;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Map;

public class CliSession implements ICliSession {

    private static final int LOGIN_TIMEOUT = 20000;
    private static final String XML_MODE = "TTYXMLMode";
    private static final String AUTH_FAILED = "Authentication failed";

    private final TelnetSession raw;
    private String routerPrompt;
    private int timeout = LOGIN_TIMEOUT;
    private final StringBuilder pending = new StringBuilder();

    CliSession(TelnetSession raw, String user, String password) throws IOException {
        this.raw = raw;
        raw.setReadTimeout(LOGIN_TIMEOUT);
        readUntil(new String[] {"Username:", "login:"}, null, false);
        raw.write((user == null ? "" : user) + "\r\n");
        readUntil(new String[] {"Password:"}, null, false);
        raw.write((password == null ? "" : password) + "\r\n");
        String text = readUntil(new String[] {"#", ">", "Username:", "login:"}, null, false);
        if (text.contains(AUTH_FAILED) || text.trim().endsWith(":"))
            throw new HostUnreachableException("Login refused: " + AUTH_FAILED);
        String t = text.trim();
        routerPrompt = t.substring(t.lastIndexOf('\n') + 1).trim();
        raw.setReadTimeout(timeout);
    }

    public boolean sendCommand(String cmd, String[] prompts, String[] errorPrompts, String[] morePrompts,
                               int retries, String[] response, Map extra) throws IOException {
        boolean xml = extra != null && extra.containsKey(XML_MODE);
        String[] ends = prompts == null ? new String[0] : prompts;
        if (!xml) {
            ends = new String[ends.length + 1];
            System.arraycopy(prompts == null ? new String[0] : prompts, 0, ends, 0, ends.length - 1);
            ends[ends.length - 1] = routerPrompt;
        }
        int tries = 0;
        while (true) {
            pending.setLength(0);
            raw.write(cmd + "\r\n");
            try {
                String text = readUntil(ends, errorPrompts, true);
                boolean ok = true;
                if (errorPrompts != null)
                    for (String e : errorPrompts)
                        if (text.trim().endsWith(e))
                            ok = false;
                response[0] = stripEchoAndPrompt(text, cmd, ok ? ends : errorPrompts);
                if (ok || tries++ >= retries)
                    return ok;
            } catch (SocketTimeoutException e) {
                if (tries++ >= retries)
                    throw e;
            }
        }
    }

    private String stripEchoAndPrompt(String text, String cmd, String[] ends) {
        String t = text.replace("\r", "");
        String end = t.stripTrailing();
        for (String p : ends)
            if (end.endsWith(p)) {
                t = end.substring(0, end.length() - p.length());
                break;
            }
        String echo = cmd.replace("\r", "");
        if (t.startsWith(echo))
            t = t.substring(echo.length());
        while (t.startsWith("\n"))
            t = t.substring(1);
        return t;
    }

    /**
     * Reads until the text received ends with one of the prompts (blanks
     * after it are allowed); answers paging prompts with a blank.
     */
    private String readUntil(String[] ends, String[] errorEnds, boolean commandMode) throws IOException {
        byte[] buf = new byte[4096];
        while (true) {
            String end = pending.toString().stripTrailing();
            for (String p : ends)
                if (end.endsWith(p))
                    return pending.toString();
            if (errorEnds != null)
                for (String p : errorEnds)
                    if (end.endsWith(p))
                        return pending.toString();
            if (!commandMode && end.contains(AUTH_FAILED))
                return pending.toString();
            int n = raw.read(buf);
            if (n < 0)
                throw new IOException("Connection closed by the router");
            pending.append(new String(buf, 0, n, "ISO-8859-1"));
        }
    }

    public boolean isClosed() {
        return raw.isClosed();
    }

    public void disconnect() throws IOException {
        raw.close();
    }

    public void setSessionTimeout(int ms) {
        timeout = ms;
        try {
            raw.setReadTimeout(ms);
        } catch (IOException e) {
            // the socket is closed; the next command reports it
        }
    }

    /** Asks the router whether it is there; it answers with a line of data. */
    public void sendKeepAlive() throws IOException {
        raw.sendAreYouThere();
    }

    public TelnetSession getRawSession() {
        return raw;
    }
}
