package sellatix.util.tty;

import sellatix.util.KDebug;

import com.cisco.crs.model.PlimPortId;

import java.io.IOException;

/**
 * Creates a data-link for the specified port.
 *
 */
public class CLIDataLinkAction extends CLIAction {

    /**
     * Tags to replace with data in the command.
     */
    private static final String _PORTID_ = "_PORTID_";
    private static final String _PORTTYPE_ = "_PORTTYPE_";
    private static final String _MGMTETH_ = "_MGMTETH_";
    private static final String _IPADDR_ = "_IPADDR_";
    private static final String _TELINKID_ = "_TELINKID_";
    private static final String _DATALINKID_ = "_DATALINKID_";
    private static final String _WLEN_ = "_WLEN_";
    private static final String _CREATE_IPSECTION_ = "_CREATE_IPSECTION_";
    private static final String _DELETE_IPSECTION_ = "_DELETE_IPSECTION_";

    private static final String PORTTYPE_TENGIGE = "TenGigE";
    private static final String PORTTYPE_POS = "POS";

    /**
     * Spliced into CREATE_CMD when the port also goes into IP mode. They name the port type
     * literally and still carry _PORTID_ and _MGMTETH_, which are filled per call.
     */
    private static final String CREATE_TENGIGE_IPSECTION =
            "interface TenGigE _PORTID_ ipv4 point-to-point\n"
            + "interface TenGigE _PORTID_ ipv4 unnumbered _MGMTETH_\n";

    private static final String CREATE_POS_IPSECTION =
            "interface POS _PORTID_ ipv4 unnumbered _MGMTETH_\n";

    /**
     * The controller is shut down and committed before the wavelength changes, and it is brought
     * back up only in a third commit.
     */
    private static final String CREATE_CMD =
               "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
             + "<Request>"
             +   "<CLI>"
             +     "<Configuration>"
             +	      "snmp-server interface _PORTTYPE_ _PORTID_ index persistence\n"
             + 		  "_CREATE_IPSECTION_"
             +       "mpls traffic-eng interface _PORTTYPE_ _PORTID_ lmp "
             +       "data-link adjacency\n"
             +       "neighbor _IPADDR_\n"
             +       "remote te-link-id unnum _TELINKID_\n"
             +       "remote interface-id unnum _DATALINKID_\n"
             +       "remote switching-capability fsc\n"
             +       "root\n"
             +       "controller dwdm _PORTID_\n"
             +       SHUTDOWN + "\n"
             +       COMMIT + "\n"
             +       "wavelength _WLEN_\n"
             +       COMMIT + "\n"
             +       NO + " "
             +       SHUTDOWN + "\n"
             +       COMMIT + "\n"
             +     "</Configuration>"
             +   "</CLI>"
             + "</Request>";

    /**
     * Four variants are built once at class load, with or without the IP section for each port
     * type. The plain variants drop the section entirely.
     */
    private static final String TENGIGE_CREATE_CMD =
                CREATE_CMD.replace("_CREATE_IPSECTION_", "").replace("_PORTTYPE_", PORTTYPE_TENGIGE);

    private static final String POS_CREATE_CMD =
                CREATE_CMD.replace("_CREATE_IPSECTION_", "").replace("_PORTTYPE_", PORTTYPE_POS);

    private static final String FULL_TENGIGE_CREATE_CMD =
                CREATE_CMD.replace("_CREATE_IPSECTION_", CREATE_TENGIGE_IPSECTION).replace("_PORTTYPE_", PORTTYPE_TENGIGE);

    private static final String FULL_POS_CREATE_CMD =
                CREATE_CMD.replace("_CREATE_IPSECTION_", CREATE_POS_IPSECTION).replace("_PORTTYPE_", PORTTYPE_POS);

	/**
	 * Must mirror the create fragments so a full delete removes what a full create added.
	 */
	private static final String DELETE_TENGIGE_IPSECTION =
        "no interface TenGigE _PORTID_ ipv4 point-to-point\n"
        + "no interface TenGigE _PORTID_ ipv4 unnumbered\n";

	private static final String DELETE_POS_IPSECTION =
        "no interface POS _PORTID_ ipv4 unnumbered\n";

    private static final String DELETE_CMD =
               "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
             + "<Request>"
             +   "<CLI>"
             +     "<Configuration>"
             +       NO + " snmp-server interface _PORTTYPE_ _PORTID_ index persistence\n"
             +		"_DELETE_IPSECTION_"
             +       NO + " mpls traffic-eng interface _PORTTYPE_ _PORTID_ lmp data-link "
             +       "adjacency\n"
             +       COMMIT + "\n"
             +     "</Configuration>"
             +   "</CLI>"
             + "</Request>";

    /**
     * The same four variants for removal; only the full ones also undo the IP section.
     */
    private static final String TENGIGE_DELETE_CMD =
                DELETE_CMD.replace("_DELETE_IPSECTION_", "").replace("_PORTTYPE_", PORTTYPE_TENGIGE);

    private static final String POS_DELETE_CMD =
                DELETE_CMD.replace("_DELETE_IPSECTION_", "").replace("_PORTTYPE_", PORTTYPE_POS);

    private static final String FULL_TENGIGE_DELETE_CMD =
                DELETE_CMD.replace("_DELETE_IPSECTION_", DELETE_TENGIGE_IPSECTION).replace("_PORTTYPE_", PORTTYPE_TENGIGE);

    private static final String FULL_POS_DELETE_CMD =
                DELETE_CMD.replace("_DELETE_IPSECTION_", DELETE_POS_IPSECTION).replace("_PORTTYPE_", PORTTYPE_POS);

    private KDebug db;

    /**
     * Creates a new data-link action.
     *
     * @param aSession The session to use to configure the data-link.
     * @param aDb The debug to log errors to.
     */
    public CLIDataLinkAction(ITTYSession aSession,
                             KDebug aDb) {

        this(aSession.getHostname(), aDb);
    }

    /**
     * Creates a new data-link action.
     *
     * @param aHostname The hostname of the CRS the command is performed on.
     * @param aDb The debug to log errors to.
     */
    public CLIDataLinkAction(String aHostname,
                             KDebug aDb) {

       super(aHostname);
       this.db = aDb;
       // One slot, overwritten by every create or delete.
       this.cliCmd = new CLICmdRsp[1];
    }

    /**
     * Configures a data-link on an interface.
     *
     * @param aType The type of interface the lambda is to be configured on.
     * @param aId The id of the interface the lambda is to be configured on.
     * @param aIpAddr The address of the data-link neighbor.
     * @param aMgmtEth The management ethernet address to use when configuring the
     * lambda.
     * @param aTELinkId The TE link id if the TE for the lambda.
     * @param aDataLinkId The data-link id for the lambda.
     * @param aWavelength The wavelength that the lambda will be set to.
     * @param full If the port is to be put into IP de-mux mode and data-link mode.
     *
     * @return Returns true if there was an error; false otherwise.
     */
    public boolean create(PlimPortId.PlimType aType,
                          String aId,
                          String aIpAddr,
                          String aMgmtEth,
                          int aTELinkId,
                          int aDataLinkId,
                          int aWavelength,
                          boolean full) {

        int i = 0;
        String cmd = null;

        // A null aType throws a NullPointerException here.
        switch (aType) {

            case TenGigE:
                cmd = full ? FULL_TENGIGE_CREATE_CMD : TENGIGE_CREATE_CMD;                
                break;
                
            case POS:
                cmd = full ? FULL_POS_CREATE_CMD : POS_CREATE_CMD;
                break;
                
            // Any other port type logs a warning and reports an error without sending anything or
            // touching cliCmd.
            default:
                if (db.on()) {
                    db.warning("Unknown port type in CLICreateDataLinkAction");
                }
                return true;
        }

        // A null aId throws a NullPointerException before anything is sent.
        cmd = cmd.replaceAll(_PORTID_, aId.toString());
        // The address and interface strings go through replaceAll, so '$' or '\' in them act as
        // group references.
        cmd = cmd.replaceAll(_IPADDR_, aIpAddr);
        cmd = cmd.replaceAll(_MGMTETH_, aMgmtEth);
        // Numeric tags use literal replace with plain decimal text; for example, a wavelength of
        // 40 becomes "wavelength 40".
        cmd = cmd.replace(_TELINKID_, Integer.toString(aTELinkId));
        cmd = cmd.replace(_DATALINKID_, Integer.toString(aDataLinkId));
        cmd = cmd.replace(_WLEN_, Integer.toString(aWavelength));
        this.cliCmd[i] = new CLICmdRsp(cmd, true);

        // Stays true if the command could not be sent
        boolean rc = true;
        try {
            // If performAction throws, rc stays true and the exception is discarded.
            rc = super.performAction(this.cliCmd[i]);
        } catch (IOException e) {
        } catch (TTYException e) {
        }

        // Overrides the flag stored by performAction, so it is also true when no response was
        // received.
        this.cliCmd[i].setError(rc);
        return rc;
    }

    /**
     * Removes a data-link from an interface.
     *
     * @param aType The type of interface the lambda is to be deleted from.
     * @param aId The id of the interface the lambda is to be deleted from.
     * @param full If the port is to be reverted out of IP de-mux mode and data-link mode.
     *
     * @return Returns true if there was an error; false otherwise.
     */
    public boolean delete(PlimPortId.PlimType aType,
                          String aId,
                          boolean full) {

        int i = 0;
        String cmd = null;

        switch (aType) {

            case TenGigE:
                cmd = full ? FULL_TENGIGE_DELETE_CMD : TENGIGE_DELETE_CMD;                
                break;
                
            case POS:
                cmd = full ? FULL_POS_DELETE_CMD : POS_DELETE_CMD;
                break;
                
            default:
                if (db.on()) {
                    db.warning("Unknown port type in CLICreateDataLinkAction");
                }
                return true;
        }

        // Only _PORTID_ is left after the static variants are built, so no other value is needed.
        cmd = cmd.replaceAll(_PORTID_, aId.toString());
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
