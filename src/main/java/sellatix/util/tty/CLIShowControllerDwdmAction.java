package sellatix.util.tty;

import java.io.IOException;

/**
 * Sends the command for retrieving information on the controller dwdm of
 * the section
 * 
 * 
 */
public class CLIShowControllerDwdmAction extends CLIAction {

    public CLIShowControllerDwdmAction(String hostname) {
        super(hostname);
    }

    public CLIShowControllerDwdmAction(ITTYSession s) {
        this(s.getHostname());
    }

    /**
     * Sends the command for retrieving information on the specified
     * controller dwdm
     * 
     * @param param
     *            the controller to show
     * @return the CLI response or an empty string on errors
     */
    public String get(String param) {
        // A fresh one-slot array is created on every call, so only the latest command and response
        // are kept.
        cliCmd = new CLICmdRsp[1];
        cliCmd[0] = new CLICmdRsp(
                CLIParsingUtils.encloseCLICommandInXML("show controller dwdm "
                        + param), true);
        try {
            // On any IO or TTY failure "" is returned, so callers cannot tell an error from empty
            // output.
            super.performActionFailFast(cliCmd[0]);
        } catch (java.io.IOException e) {
            return "";
        } catch (TTYException e) {
            return "";
        }
        return CLIParsingUtils.extractCLIResponseFromXMLBody(cliCmd[0].getResponse());
    }
}
