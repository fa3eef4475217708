/*
 * Declares listener port limits and property keys for an ORB, plus two queries: the IIOP port in
 * use and whether a given port is free.
 */
package sellatix.util.orb;

public interface ICtcORB
{
  /**
   * Dynamic and default ports share the value 0, so the two cannot be told apart by value; -1
   * marks a port that was never set.
   */
  public static final int DYNAMIC_LISTENER_PORT = 0;

  public static final int DEFAULT_LISTENER_PORT = 0;

  public static final int OMG_STANDARD_IIOP_LISTENER_PORT = 683;
  public static final int OMG_STANDARD_SSLIOP_LISTENER_PORT = 684;
  public static final int MAX_LISTENER_PORT = 65535;
  public static final int MAX_RESERVED_LISTENER_PORT = 1024;
  public static final int UNSPECIFIED_LISTENER_PORT = -1;

  /** standard property names */
  public static final String PROP_IIOP_PORT = "ong.orb.iioplistenerport";
  public static final String PROP_ORB_PATH =   "ong.orb";
  public static final String PROP_LISTENER_PORT = "iioplistenerport";
  public static final String PROP_SSL_LISTENER_PORT = "sslioplistenerport";

  public int getIiopPort();

  public boolean isPortAvailable(int port);

}
