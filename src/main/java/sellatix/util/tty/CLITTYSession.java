package sellatix.util.tty;

import de.mud.jta.ICliSession;

import java.io.IOException;

/**
 * special case of session, represents a session on
 * which only CLI command can be issued and no other
 * prompts can be expected
 * 
 * 
 */
public class CLITTYSession extends TTYSession {
    public CLITTYSession(ICliSession sess, TTYSessionsPool p) {
        super(sess, p);
    }

    @Override
    public String sendCommand(String line) throws IOException, TTYException {
        String[] response = new String[1];
        // A null cliSession means this session was already disposed. The command is rejected with
        // a TTYException.
        if (cliSession == null) {
            startLogToMyPool("Disposed CLI session found, " + line
                    + " aborted.");
            dispose(); // avoid future use of this session
            throw new TTYException(
                    "Command executed on invalid CLITTYSession, null cli session: "
                            + line);
        }
        try {
            startLogToMyPool("Send " + line);
            boolean success = cliSession.sendCommand(line, expected_prompts,
                    null, null, 0, response, null);
            // A false result leaves the session open and throws with the device response. Only an
            // IOException disposes it.
            if (!success) {
                stopLogToMyPool("Sent " + line + "\n FAILED", response[0]);
                throw new TTYException(line + "\n" + response[0]);
            }
            stopLogToMyPool("Sent " + line, response[0]);
            return response[0];
        } catch (IOException e) {
            stopLogToMyPool("Sent " + line + "\n FAILED for IOException "
                    + e.getMessage(), null);
            dispose(); // avoid future use of this session
            throw e;
        }
    }

    @Override
    public String sendCommand(String line, boolean useXml) throws TTYException,
            IOException {
        // "xml" and "exit" are no-ops here because this session never leaves CLI mode.
        if ("xml".equals(line))// in this case this action
            // returns because it should stay on CLI interface
            return "";
        if ("exit".equals(line))// in this case, we are actually
            // already on the CLI interface, so exit the CLI
            return "";
        if (!useXml)// just do anything that does not involve XML mode
            return sendCommand(line);
        ITTYSession sess = null;
        // use the pool to open an xml session to perform the command
        // we will then release it automatically
        sess = TTYSessionFactory.instance().getSession(hostname,
                TTYSessionFactory.SessionType.XML);
        try {
            return sess.sendCommand(line);
        } finally {
            sess.releaseMe();
        }
    }
}
