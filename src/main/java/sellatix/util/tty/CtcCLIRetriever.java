/*
 * Answers node-discovery queries by running CLI actions on the node. getNeType and getSwVersion
 * each send their own "show version" request, and getNodeId searches the ARP table. A null result
 * from an action becomes a CtcCLIRetrieverException. The single shared instance keeps no state
 * beyond its debug logger.
 */
package sellatix.util.tty;

import sellatix.launcher.ICtcRetriever;
import sellatix.util.KDebug;

import java.io.IOException;
import java.util.List;

/**
 * implements those CLI commands (with XML format) that are meant to be
 * used to discover parameters before creating CTCs connections
 * 
 * 
 */
public class CtcCLIRetriever implements ICtcRetriever
{
    private final static KDebug db = new KDebug("CtcCliRetriever");

    private static CtcCLIRetriever instance;

    private CtcCLIRetriever() {}

    public static final CtcCLIRetriever instance()
    {
        // The instance is created on the first call and reused afterwards.
        if(instance == null)
            instance = new CtcCLIRetriever();
        return instance;
    }

    @Override
    public String getNeType(String node) throws CtcCLIRetrieverException, IOException
    {
        CLIShowVersionAction sv = new CLIShowVersionAction(node,db);
        CLIShowVersionAction.PlatformInfo pi = sv.get();
        if(pi == null)
            throw new CtcCLIRetrieverException("Unable to retrieve version info from node " + node);
        return pi.getNeType();
    }

    @Override
    public String getSwVersion(String node) throws CtcCLIRetrieverException, IOException
    {
        CLIShowVersionAction sv = new CLIShowVersionAction(node,db);
        CLIShowVersionAction.PlatformInfo pi = sv.get();
        if(pi == null)
            throw new CtcCLIRetrieverException("Unable to retrieve version info from node " + node);
        return pi.getVersion();
    }

    /**
     * shows the ARP table in order to find the MAC address corresponding to the
     * IP address node
     */
    @Override
    public String getNodeId(String node) throws CtcCLIRetrieverException, IOException
    {
        CLIShowArpAction arpa = new CLIShowArpAction(node, db);
        List<CLIShowArpAction.ArpInfo> arps = arpa.get();
        if(arps == null)
            throw new CtcCLIRetrieverException("Unable to retrieve ARP info for node " + node);
        for(CLIShowArpAction.ArpInfo tai : arps)
            if(tai.getIp().equals(node))
                return tai.getMacAddress().replaceAll("\\.","").substring(4);
        throw new CtcCLIRetrieverException("The IP " + node
                + " was not found in the CRS ARP table");
    }

}
