package sellatix.util.orb.sckfwd;

import sellatix.util.proxy.CtcProxyFactory;

import java.io.IOException;
import java.net.Socket;

import org.jacorb.orb.factory.AbstractSocketFactory;

/**
 * JacORB client socket factory: IIOP connections go through CtcProxyFactory
 * (directly or through the configured proxy).
 */
public class SocketFactory extends AbstractSocketFactory
{
  public Socket createSocket(String host, int port) throws IOException
  {
    return CtcProxyFactory.connect(host, port).getSocket();
  }

  protected Socket doCreateSocket(String host, int port, int timeout) throws IOException
  {
    return CtcProxyFactory.connect(host, port, timeout).getSocket();
  }

  public boolean isSSL(Socket socket)
  {
    return false;
  }
}
