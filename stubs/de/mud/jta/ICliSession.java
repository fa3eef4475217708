/*
 * Stand-in for de.mud.jta.ICliSession of the customised JTA telnet library
 * (not available): a logged-in CLI session on a router, used by
 * sellatix.util.tty (TTYSession, CLITTYSession, XMLTTYSession, TTYSessionsPool).
 * Implemented by CliSession over a plain telnet socket (TelnetSession).
 */
package de.mud.jta;

import java.io.IOException;
import java.util.Map;

public interface ICliSession {

    /**
     * Sends one command and reads the reply up to one of the prompts.
     * In XML mode (extra holds the key "TTYXMLMode") only the given prompts
     * end the reply, otherwise the router's own prompt ends it too.
     *
     * @param cmd the command (an XML request in XML mode)
     * @param prompts the prompts that end the reply
     * @param errorPrompts further texts that end the reply as a failure, or null
     * @param morePrompts paging prompts; the callers pass null and this stand-in ignores them
     * @param retries how often to resend the command after a failure
     * @param response response[0] receives the reply, without echo and prompt
     * @param extra extra parameters, or null
     * @return true if the reply ended with a prompt, false on an error prompt
     */
    boolean sendCommand(String cmd, String[] prompts, String[] errorPrompts, String[] morePrompts,
                        int retries, String[] response, Map extra) throws IOException;

    boolean isClosed();

    void disconnect() throws IOException;

    void setSessionTimeout(int ms);

    void sendKeepAlive() throws IOException;

    TelnetSession getRawSession();
}
