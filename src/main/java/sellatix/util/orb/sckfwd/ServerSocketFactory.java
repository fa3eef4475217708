/*
 * Creates the plain TCP server sockets for JacORB's IIOP listener, passing each overload straight
 * to the matching ServerSocket constructor.
 */
package sellatix.util.orb.sckfwd;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

/**
 * JacORB server socket factory for the IIOP listener.
 */
public class ServerSocketFactory implements org.jacorb.orb.factory.ServerSocketFactory
{
  public ServerSocket createServerSocket(int port) throws IOException
  {
    return new ServerSocket(port);
  }

  public ServerSocket createServerSocket(int port, int backlog) throws IOException
  {
    return new ServerSocket(port, backlog);
  }

  public ServerSocket createServerSocket(int port, int backlog, InetAddress address) throws IOException
  {
    // A null address binds to all local addresses, and port 0 picks a free port.
    return new ServerSocket(port, backlog, address);
  }
}
