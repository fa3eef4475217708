package sellatix.launcher;

import java.io.IOException;

/**
 * Learns what the launcher needs to know about a node before it loads the
 * node's classes.
 */
public interface ICtcRetriever
{
    /** @return the node's NE type (e.g. "crs"), "" if unknown */
    public String getNeType(String node) throws IOException;

    /** @return the node's software version (e.g. "03.90") */
    public String getSwVersion(String node) throws IOException;

    /** @return the node's id */
    public String getNodeId(String node) throws IOException;
}
