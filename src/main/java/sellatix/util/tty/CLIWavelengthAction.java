package sellatix.util.tty;

import com.cisco.crs.model.PlimPortId;

import java.io.IOException;

/**
 * CRS expects a shutdown of the controller that is changing its
 * wavelength
 * 
 * 
 */
public class CLIWavelengthAction extends CLIAction {

    private static final String WAVELENGTH = "wavelength";
    /**
     * The sequence shuts the controller down, sets the wavelength and commits, then sends "no
     * shutdown" with a second commit. This keeps the controller down while its wavelength changes.
     */
    private static String cmdSeqWavelengthSet = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r\n"
            + "<Request>\r\n"
            + "<CLI>\r\n"
            + "<Configuration>\r\n"
            + "controller dwdm _Parameter_"
            + "\r\n"
            + "shutdown\r\n"
            + WAVELENGTH
            + " _Parameter2_\r\n"
            + "commit\r\n"
            + "no shutdown\r\n"
            + "commit\r\n"
            + "exit\r\n"
            + "</Configuration>\r\n" + "</CLI>\r\n" + "</Request>";

    private static String cmdSeqShutdown = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r\n"
            + "<Request>\r\n"
            + "<CLI>\r\n"
            + "<Configuration>\r\n"
            + "controller dwdm _Parameter_"
            + "\r\n"
            + "shutdown\r\n"
            + "commit\r\n"
            + "exit\r\n"
            + "</Configuration>\r\n" + "</CLI>\r\n" + "</Request>";
    private static String cmdSeqNoShutdown = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r\n"
            + "<Request>\r\n"
            + "<CLI>\r\n"
            + "<Configuration>\r\n"
            + "controller dwdm _Parameter_"
            + "\r\n"
            + "no shutdown\r\n"
            + "commit\r\n" + "exit\r\n" + "</Configuration>\r\n" + "</CLI>\r\n" + "</Request>";

    public CLIWavelengthAction(String node) {
        super(node);
        cliCmd = new CLICmdRsp[1];
    }

    public CLIWavelengthAction(ITTYSession s) {
        this(s.getHostname());
    }

    /**
     * Sends the command for changing the wavelength of CRS
     * 
     * @param plimId
     *            the port whose controller is configured
     * @param wavelength
     *            the wavelength to set
     * @return false on success to perform the command, true on failure
     */
    public boolean setWavelength(int plimId, int wavelength) {
        boolean error = false;
        // The int is turned into a PlimPortId, whose toString gives the controller name inserted
        // below.
        PlimPortId plimPortId = new PlimPortId(plimId);
        // replaceAll treats its second argument as regex replacement text, so "$" or "\" in the
        // inserted value are not copied literally.
        String cmd = cmdSeqWavelengthSet.replaceAll("_Parameter_",
                plimPortId.toString());
        cmd = cmd.replaceAll("_Parameter2_", Integer.toString(wavelength));
        cliCmd[0] = new CLICmdRsp(cmd, true);
        try {
            error = super.performAction(cliCmd[0]);
        } catch (IOException e) {
            error = true;
        } catch (TTYException e) {
            error = true;
        }
        // The outcome is recorded on the command and also returned. True means failure, following
        // performAction.
        cliCmd[0].setError(error);
        return error;
    }

    /**
     * Shuts down or brings up the controller dwdm of the given port
     * 
     * @param plimId
     *            the controller to configure
     * @param shutdown
     *            true to shut down, false for no shutdown
     * @return false on success to perform the command, true on failure
     */
    public boolean setShutdown(String plimId, boolean shutdown) {
        boolean error = false;
        String cmd = "";
        if (shutdown) {
            // plimId is inserted exactly as given, so it must already be in controller name form.
            cmd = cmdSeqShutdown.replaceAll("_Parameter_", plimId);
        } else {
            cmd = cmdSeqNoShutdown.replaceAll("_Parameter_", plimId);
        }
        cliCmd[0] = new CLICmdRsp(cmd, true);
        try {
            error = super.performAction(cliCmd[0]);
        } catch (IOException e) {
            error = true;
        } catch (TTYException e) {
            error = true;
        }
        cliCmd[0].setError(error);
        return error;
    }
}
