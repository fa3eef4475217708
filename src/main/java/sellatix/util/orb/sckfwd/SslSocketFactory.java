/*
 * Builds JacORB's TLS client sockets by first opening a TCP connection through CtcProxyFactory,
 * directly or via SOCKS, and then layering TLS over that connection.
 */
package sellatix.util.orb.sckfwd;

import sellatix.util.proxy.CtcProxyFactory;

import java.io.IOException;
import java.net.Socket;

import javax.net.ssl.SSLSocket;

import org.jacorb.orb.factory.AbstractSocketFactory;

/**
 * JacORB SSL client socket factory: TLS over a connection made by
 * CtcProxyFactory (directly or through the configured proxy).
 */
public class SslSocketFactory extends AbstractSocketFactory
{
  public Socket createSocket(String host, int port) throws IOException
  {
    return layer(CtcProxyFactory.connect(host, port).getSocket(), host, port);
  }

  protected Socket doCreateSocket(String host, int port, int timeout) throws IOException
  {
    return layer(CtcProxyFactory.connect(host, port, timeout).getSocket(), host, port);
  }

  private Socket layer(Socket s, String host, int port) throws IOException
  {
    // With autoClose true, closing the TLS socket also closes the underlying connection; the
    // timeout covers only the TCP connect, since the handshake runs on first use.
    return ((javax.net.ssl.SSLSocketFactory) javax.net.ssl.SSLSocketFactory.getDefault())
      .createSocket(s, host, port, true);
  }

  public boolean isSSL(Socket socket)
  {
    // True for the sockets this factory returns, which are SSLSockets from the JDK factory.
    return socket instanceof SSLSocket;
  }
}
