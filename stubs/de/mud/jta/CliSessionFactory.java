/*
 * Stand-in for de.mud.jta.CliSessionFactory of the customised JTA telnet
 * library (not available): opens a logged-in telnet CLI session to a router.
 * A port of 0 means the port of the setting ctc.cli/port (default 23).
 */
package de.mud.jta;

import sellatix.util.Preferences;

import java.io.IOException;

public class CliSessionFactory {

    public static final String PREFS_PATH = "ctc.cli";
    public static final String PREFS_PORT = "port";

    private CliSessionFactory() {
    }

    /**
     * @param host the router
     * @param user the login name
     * @param password the password
     * @param ref unused (reference of the caller), may be null
     * @param port the telnet port, 0 for the port of the settings
     */
    public static ICliSession getCliSession(String host, String user, String password, Object ref, int port)
            throws HostUnreachableException {
        if (port == 0)
            port = Preferences.instance().getInt(PREFS_PATH, PREFS_PORT, 23);
        TelnetSession raw;
        try {
            raw = new TelnetSession(host, port);
        } catch (IOException e) {
            throw new HostUnreachableException("Cannot connect to " + host + ":" + port + ": " + e.getMessage(), e);
        }
        try {
            return new CliSession(raw, user, password);
        } catch (IOException e) {
            raw.close();
            if (e instanceof HostUnreachableException)
                throw (HostUnreachableException) e;
            throw new HostUnreachableException("Cannot log in to " + host + ":" + port + ": " + e.getMessage(), e);
        }
    }
}
