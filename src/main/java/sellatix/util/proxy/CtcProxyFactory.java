/*
 * Opens client TCP connections to nodes and reads the SOCKS settings from Preferences on each
 * call, so a change applies to the next connection. An empty socksHost means a direct connection;
 * otherwise the socket goes through the SOCKS proxy. Callers take the connected Socket from the
 * returned ProxyConnection.
 */
package sellatix.util.proxy;

import sellatix.util.KDebug;
import sellatix.util.Preferences;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;

/**
 * Opens the client's TCP connections to nodes: directly, or through the SOCKS
 * proxy of the settings ctc.proxy/socksHost and ctc.proxy/socksPort.
 */
public class CtcProxyFactory
{
    private static final KDebug db = new KDebug("CtcProxyFactory");

    private static final String PREFS_PATH = "ctc.proxy";

    /**
     * An open connection.
     */
    public static class ProxyConnection
    {
        private final Socket socket;

        ProxyConnection(Socket socket)
        {
            this.socket = socket;
        }

        public Socket getSocket()
        {
            return socket;
        }
    }

    private CtcProxyFactory()
    {
    }

    public static ProxyConnection connect(String host, int port) throws IOException
    {
        // Zero means no connect timeout, so this call can block until the connect attempt succeeds
        // or fails.
        return connect(host, port, 0);
    }

    /**
     * @param timeout the connect timeout in ms, 0 for none
     */
    public static ProxyConnection connect(String host, int port, int timeout) throws IOException
    {
        String proxyHost = Preferences.instance().getProperty(PREFS_PATH, "socksHost", "");
        Socket socket;
        if (proxyHost.length() > 0)
        {
            // The port falls back to 1080 when socksPort is not set.
            int proxyPort = Preferences.instance().getInt(PREFS_PATH, "socksPort", 1080);
            if (db.on()) db.println("connect " + host + ":" + port + " via SOCKS " + proxyHost + ":" + proxyPort);
            socket = new Socket(new Proxy(Proxy.Type.SOCKS, new InetSocketAddress(proxyHost, proxyPort)));
        }
        else
        {
            if (db.on()) db.println("connect " + host + ":" + port);
            socket = new Socket();
        }
        try
        {
            socket.connect(new InetSocketAddress(host, port), timeout);
        }
        catch (IOException e)
        {
            // The socket is closed before rethrowing, so a failed connect does not leave an open
            // socket behind.
            socket.close();
            throw e;
        }
        return new ProxyConnection(socket);
    }
}
