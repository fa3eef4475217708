/*
 * Creates the TLS server sockets for JacORB's SSLIOP listener, with each overload delegating to
 * the JDK's default SSL server socket factory.
 */
package sellatix.util.orb.sckfwd;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import javax.net.ssl.SSLServerSocketFactory;

/**
 * JacORB server socket factory for the SSLIOP listener (the JDK's default
 * TLS server sockets).
 */
public class SslServerSocketFactory implements org.jacorb.orb.factory.ServerSocketFactory
{
  private javax.net.ServerSocketFactory factory()
  {
    // Looked up on every call; the default factory takes its key and trust settings from the JVM's
    // default SSL context.
    return SSLServerSocketFactory.getDefault();
  }

  public ServerSocket createServerSocket(int port) throws IOException
  {
    return factory().createServerSocket(port);
  }

  public ServerSocket createServerSocket(int port, int backlog) throws IOException
  {
    return factory().createServerSocket(port, backlog);
  }

  public ServerSocket createServerSocket(int port, int backlog, InetAddress address) throws IOException
  {
    return factory().createServerSocket(port, backlog, address);
  }
}
