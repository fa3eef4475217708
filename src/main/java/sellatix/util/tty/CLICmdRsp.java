package sellatix.util.tty;

/**
 * Stores a CLI command and its respective response.
 *
 */
public class CLICmdRsp {

    /**
     * Response, error list and error flag stay null or false until an action stores them. setError
     * is separate and need not match the error list.
     */
    private ICLIError[] icliError;
    private boolean error;
    private String cmd;
    private String rsp;
    /**
     * Picks the session type in CLIAction.performAction and is fixed at construction.
     */
    private boolean _isXml;

    /**
     * Creates a new CLI command with the specified text.
     *
     * @param aCmd The CLI command that is to be executed on the router.
     */
    public CLICmdRsp(String aCmd) {
        // Commands are plain CLI unless stated otherwise.
        this(aCmd, false);
    }

    /**
     *
     * Creates a new CLI command with the specified text and whether it is
     * sent as an XML request.
     *
     * @param aCmd The CLI command that is to be executed on the router.
     * @param xml If the command is an XML request.
     */
    public CLICmdRsp(String aCmd, boolean xml) {
        cmd = aCmd;
        _isXml = xml;
    }

    /**
     * Returns the CLI command.
     *
     * @return The CLI command.
     */
    public String getCommand() {
        return cmd;
    }

    /**
     * Associates the specified response with the command.
     *
     * @param aRsp - The response to associate with the command.
     */
    public void setResponse(String aRsp) {
        rsp = aRsp;
    }

    /**
     * Returns the response associated with the command.
     *
     * @return The response associated with the command.
     */
    public String getResponse() {
        return rsp;
    }

    /**
     * May be null when no errors were parsed.
     */
    public void setCliError(ICLIError[] icliErrorArray) {
        this.icliError = icliErrorArray;
    }

    public ICLIError[] getCliError() {
        return icliError;
    }

    /**
     * Returns true if there was an error on response and false otherwise.
     *
     * @return true if there was an error on response and false otherwise.
     */
    public boolean getError() {
        return error;
    }

    /**
     * Sets a flag indicating that the response had an error in it.
     *
     * @param aError if the response had an error.
     */
    public void setError(boolean aError) {
        error = aError;
    }

    public boolean isXml() {
        return this._isXml;
    }
}
