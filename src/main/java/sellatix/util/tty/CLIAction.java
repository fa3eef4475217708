package sellatix.util.tty;

import java.io.IOException;

/**
 * Base class for various CLI actions.
 *
 */
public class CLIAction implements ICLIXMLTags {

    protected String hostname;

    protected static final String XML = "xml";
    protected static final String EXIT = "exit";
    protected static final String COMMIT = "commit";
    protected static final String CONTROLLER = "controller";
    protected static final String DWDM = "dwdm";
    protected static final String NO = "no";
    protected static final String SHUTDOWN = "shutdown";
    protected static final String SPACE = " ";
    protected static final String ENDL = "\r\n";

    protected static final String _PARAMETER_ = "_Parameter_";
    protected static final String _PARAMETER2_ = "_Parameter2_";
    protected static final String _SEND_ = "_Send_";

    private static final char ERROR_PROMPT = '^';
    private static final char UNAUTHORIZED_PROMPT = '%';

    /**
     * Filled by subclasses. The getter returns this field itself, so callers see whatever the last
     * action stored.
     */
    protected CLICmdRsp[] cliCmd;

    /**
     * Specifies that the action will be done via the telnet router session
     * pool identified specified by hostname.
     *
     * @param hostname The IP address or hostname of the router.
     */
    protected CLIAction(String hostname) {
        this.hostname = hostname;
    }

    /**
     * Specifies that the action will be done via the session of
     * the specified TTY session.
     *
     * @param session The tty session to be used.
     */
    protected CLIAction(ITTYSession session) {
        this.hostname = session.getHostname();
    }

    /**
     * Performs an operation on the router via a telnet connection; the
     * calling thread is interrupted if the operation does not finish
     * within the session timeout.
     *
     * @param aCmdRsp The command to execute.
     * @return true if there was an error; false otherwise.
     * @throws IOException
     * @throws TTYException
     */
    protected boolean performActionFailFast(final CLICmdRsp aCmdRsp)
            throws IOException, TTYException {

        // Captured here because inside run() Thread.currentThread() would be the timer thread.
        final Thread callingThread = Thread.currentThread();
        Thread timeoutThread = new Thread() {
            @Override
            public void run() {
                try {

                    // Sleep for SESSION_TIMEOUT ms.
                    Thread.sleep(TTYSessionsPool.SESSION_TIMEOUT);

                    // Interrupt the calling thread.
                    callingThread.interrupt();
                } catch (InterruptedException iex) {

                    // Do nothing
                } // try
            }; // run()
        }; // new Thread()

        // The timer sleeps for TTYSessionsPool.SESSION_TIMEOUT ms and then interrupts this thread,
        // unless it is interrupted itself first.
        timeoutThread.start();
        try {
            return performAction(aCmdRsp);
        } catch (Exception e) {
            // Any failure, including an IOException, is rethrown as a TTYException with a fixed
            // message.
            throw (new TTYException("Unable to execute the requested command"));
        } finally {
            // Stops the timer so it cannot interrupt the caller after the action has returned or
            // failed.
            timeoutThread.interrupt();
        }
    }

    /**
     * Performs an operation on the router via a telnet connection.
     *
     * @param aCmdRsp The command to execute; its response and errors are
     * stored in it.
     * @return true if there was an error; false otherwise.
     * @throws IOException
     * @throws TTYException
     */
    protected boolean performAction(CLICmdRsp aCmdRsp)
            throws IOException, TTYException {

        boolean hasErr = false;
        ITTYSession session = null;
        ICLIError[] errs = null;
        String rsp = null;

        try {

            // XML commands get an XML session and plain commands a CLI session, both for the same
            // hostname.
            if (aCmdRsp.isXml()) {
                session = TTYSessionFactory.instance().getSession(
                        hostname,
                        TTYSessionFactory.SessionType.XML);
            } else {
                session = TTYSessionFactory.instance().getSession(
                        hostname,
                        TTYSessionFactory.SessionType.CLI);
            } // if aIsXml

            rsp = session.sendCommand(aCmdRsp.getCommand());

            // An empty response is not an error: nothing is parsed and the empty string is stored.
            if (rsp.length() != 0) {
                if (aCmdRsp.isXml()) {

                    // Keeps only the Response element and drops any text around it. A reply
                    // without this exact version header is rejected.
                    int begin = rsp.indexOf("<Response MajorVersion=\"1\" MinorVersion=\"0\">");
                    if (begin < 0) {
                        throw (new TTYException("Unexpected XML response from the router"));
                    }
                    int end = rsp.indexOf("</Response>", begin) + "</Response>".length();
                    rsp = rsp.substring(begin, end);

                    // Errors reported as ErrorCode/ErrorMsg attributes
                    if (rsp.contains("ErrorCode=\"")
                            && rsp.contains("ErrorMsg=\"")) {
                        errs = CLIParsingUtils.getXmlErrors(rsp);
                        hasErr = true;
                    } else {
                        int start;
                        if (((start = rsp.indexOf("<CLI>")) >= 0)
                                && ((start = rsp.indexOf("<Configuration>", start)) >= 0)) {

                            // Takes the text between the Configuration tags, then undoes the XML
                            // escaping and scans it as CLI output.
                            String cfg = rsp.substring(start + "<Configuration>".length(),
                                    rsp.indexOf("</Configuration>"));

                            if (cfg.length() > 0) {
                                errs = CLIParsingUtils.getErrors(CLIParsingUtils.convertXmlString(cfg));
                            }

                            // hasErr is set only when at least one error is parsed, so a null or
                            // empty result counts as success.
                            if (errs != null && errs.length > 0) {
                                hasErr = true;
                            }
                        }
                    }

                } else {
                    // CLI
                    // Do a quick scan of the response to see if maybe
                    // the switch complained about something.
                    if ((rsp.charAt(0) == ERROR_PROMPT)
                            || (rsp.charAt(0) == UNAUTHORIZED_PROMPT)) {

                        errs = CLIParsingUtils.getErrors(rsp);
                        hasErr = true;
                    }
                }
            }
        } finally {
            if (session != null) {
                // Returns the session even when sending or parsing throws.
                session.releaseMe();
            }
        }

        // Reached only on normal completion. If an exception was thrown above, aCmdRsp keeps its
        // previous response and error values.
        aCmdRsp.setCliError(errs);

        aCmdRsp.setResponse(rsp);
        aCmdRsp.setError(hasErr);

        return hasErr;
    }

    public CLICmdRsp[] getCliCmdRspArray() {
        return this.cliCmd;
    }
}
