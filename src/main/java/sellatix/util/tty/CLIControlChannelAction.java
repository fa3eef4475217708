package sellatix.util.tty;

import sellatix.util.KDebug;

import java.io.IOException;

/**
 * Implements a CLI action to configure the control channel.
 *
 */
public class CLIControlChannelAction extends CLIAction {

   /**
    * Tags used in the command that will be sent to the CRS.
    */
   private static final String _MGMTETH_ = "_MGMTETH_";
   /**
    * The tags contain only letters and underscores, so replaceAll matches them literally. The
    * replacement values are still read by replaceAll, so '$' or '\' in them act as group
    * references.
    */
   private static final String _LOCALIPADDR_ = "_LOCALIPADDR_";
   private static final String _CRSIPADDR_ = "_CRSIPADDR_";

   /**
    * One request configures the static route, the LMP neighbor and the routed IPCC, then commits
    * them together.
    */
   private static final String CREATE_CMD =
              "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<Request>"
            +   "<CLI>"
            +     "<Configuration>"
            +       "router static "
            +       "address-family ipv4 unicast "
            +       "_LOCALIPADDR_/32 _MGMTETH_\n"
            +       "mpls traffic-eng\n"
            +       "lmp router-id _CRSIPADDR_\n"
            +       "lmp neighbor _LOCALIPADDR_\n"
            +       "ipcc routed \n"
            +       "remote node-id _LOCALIPADDR_\n"
            +       "commit\n"
            +     "</Configuration>"
            +   "</CLI>"
            + "</Request>";

   /**
    * Removes the static route and the LMP neighbor that CREATE_CMD adds.
    */
   private static final String DELETE_CMD =
              "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<Request>"
            +   "<CLI>"
            +     "<Configuration>"
            +       "no router static "
            +       "address-family ipv4 unicast "
            +       "_LOCALIPADDR_/32\n"
            +       "no mpls traffic-eng lmp neighbor _LOCALIPADDR_\n"
            +       "commit\n"
            +     "</Configuration>"
            +   "</CLI>"
            + "</Request>";

    private KDebug db;

    /**
     * Creates a new CLI action for configuring the control channel.
     *
     * @param session - The TTY session to use for sending commands to the
     * router.
     * @param db - The debug to log errors to
     */
    public CLIControlChannelAction(ITTYSession session,
                                   KDebug db) {
        this(session.getHostname(), db);
    }

    /**
     * Creates a new CLI action for configuring the control channel.
     *
     * @param crsIpAddr - The address of the CRS the commands are sent to
     * @param db - The debug to log errors to
     */
    public CLIControlChannelAction(String crsIpAddr,
                                   KDebug db) {
        super(crsIpAddr);
        // A single slot; each create or delete call overwrites it.
        this.cliCmd = new CLICmdRsp[1];
        this.db = db;
    }

    public boolean create(String controllerIpAddr,
                          String crsIpAddr,
                          String mgmtEth) {

        String cmd = CREATE_CMD;
        int i = 0;

        // _LOCALIPADDR_ appears several times, and replaceAll substitutes every occurrence.
        cmd = cmd.replaceAll(_LOCALIPADDR_, controllerIpAddr);
        cmd = cmd.replaceAll(_MGMTETH_,     mgmtEth);
        cmd = cmd.replaceAll(_CRSIPADDR_,   crsIpAddr);

        this.cliCmd[i] = new CLICmdRsp(cmd, true);

        // Stays true if the command could not be sent
        boolean rc = true;

        try {
            // The result of performAction replaces the default. If it throws, rc stays true and
            // the exception is dropped.
            rc = super.performAction(this.cliCmd[i]);
        } catch (IOException e) {
        } catch (TTYException e) {
        }

        this.cliCmd[i].setError(rc);
        return rc;
    }

    public boolean delete(String controllerIpAddr) {

        String cmd = DELETE_CMD;
        int i = 0;

        cmd = cmd.replaceAll(_LOCALIPADDR_, controllerIpAddr);

        this.cliCmd[i] = new CLICmdRsp(cmd, true);

        // Stays true if the command could not be sent
        boolean rc = true;
        try {
            rc = super.performAction(this.cliCmd[i]);
        } catch (IOException e) {
        } catch (TTYException e) {
        }

        this.cliCmd[i].setError(rc);
        return rc;
    }
}
