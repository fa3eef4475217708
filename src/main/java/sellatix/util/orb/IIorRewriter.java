package sellatix.util.orb;

import java.io.IOException;

/**
 * Rewrites the addresses of a stringified object reference.
 */
public interface IIorRewriter
{
  /**
   * @param ior     a stringified object reference ("IOR:...")
   * @param address the host every IIOP profile is to name
   * @return the reference with each IIOP profile moved to address, keeping its port
   */
  public String rewriteIor(String ior, String address) throws IOException;
}
