/*
 * Runs an SSH shell session through JSch as an IReaderThread. connect opens the session over a
 * socket from SshSocketFactory, opens a "shell" channel, joins the channel to this object's
 * streams with two pipe pairs, sets the connected flag and starts a thread on run. run reads what
 * the channel produces and hands it to the IDataProcessor, and the write methods push bytes into
 * the channel. The synchronized connected flag is shared by the reader thread and callers; when it
 * drops, run disconnects and always tells the client it terminated.
 */
package sellatix.util.terminal;

import sellatix.util.proxy.CtcProxyFactory;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SocketFactory;
import com.jcraft.jsch.UserInfo;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.net.Socket;
import java.net.UnknownHostException;

public class SshReaderThread implements IReaderThread
{
// class to run as SSH reader thread.

    private boolean connected = false;
    /**
     * Protected so that inner classes of subclasses can send data to the client, as the PC-LI
     * UserInfo does in showMessage.
     */
    protected IDataProcessor client = null;
	private JSch jsch = null;
	private Session session = null;
	private Channel channel = null;
	private InputStream is = null;
	private OutputStream os = null;
    private Thread server = null;
    /**
     * Read by SshSocketFactory at the moment JSch opens the socket.
     */
    private boolean keepAlive = false;

    // usernames and hostnames can be used in derived classes
    protected String username = "";
    protected String hostname = "";

	public void connect( String host, int port, String user, String password, IDataProcessor client ) throws ConnectionException
    {
        // Same as the full form with TCP keep-alive off.
        connect( host, port, user, password, client, false );
    }

	public void connect( String hostname,
						 int port,
						 String username,
						 String password,
						 IDataProcessor client,
						 boolean keepAlive ) throws ConnectionException
	{
        // don't allow null hostnames
        if( hostname == null )
            throw new IllegalArgumentException( "The host cannot be null." );
        else
            this.hostname = hostname;

        // don't allow null clients
        if ( client == null )
            throw new IllegalArgumentException( "The client cannot be null." );
        else
            this.client = client;

        // null usernames and passwords
        if( username == null )
            username = "";
        else
            this.username = username;

        if( password == null )
            password = "";

		jsch = new JSch();

    	try
		{
	        session = jsch.getSession( username, hostname, port );
	        session.setUserInfo( getUserInfo( password ) );
            session.setSocketFactory( new SshSocketFactory() );

            // Must be stored before session.connect, because that call makes JSch create the
            // socket through SshSocketFactory, which reads this field.
            this.keepAlive = keepAlive;
	        session.connect();

			channel = session.openChannel( "shell" );

			// Two pipes join the channel to this object: the channel writes remote output into
			// pos_channel, which run reads through is; bytes written to os go into pos_is and the
			// channel reads them as its input. Both streams are attached before channel.connect.
			PipedOutputStream pos_channel = new PipedOutputStream();
			channel.setOutputStream( pos_channel );
			is = new BufferedInputStream( new PipedInputStream( pos_channel ) );
			PipedOutputStream pos_is = new PipedOutputStream();
			channel.setInputStream( new PipedInputStream( pos_is ) );
			os = new BufferedOutputStream( pos_is );
	
	        channel.connect();
            // Set before the thread starts, because run loops only while the flag is true and
            // would otherwise end at once.
            setConnected();

            server = new Thread( this, "SshReaderThread - " + hostname + ":" + port );
            server.start();
		}
    	catch( JSchException jsche )
		{
        	// JSch and stream failures both reach the caller as a ConnectionException with the
        	// original as cause.
        	throw new ConnectionException( jsche );
		}
    	catch( IOException ioe )
		{
        	throw new ConnectionException( ioe );
		}
    }

    /**
     * Closes the channel, then the session, then clears the flag so the reader loop stops at its
     * next check; it is also called by run itself once reading ends.
     */
    public void disconnect() throws ConnectionException
    {
        if( channel != null )
            channel.disconnect();

        if( session != null )
            session.disconnect();

        clearConnected();
    }

    // derived classes can override this; still must return a UserInfo interface
    protected UserInfo getUserInfo( String password )
    {
        return new SshUserInfo( password );
    }

    /**
     * The flag methods are synchronized because the reader thread and callers of write and
     * disconnect change and read it from different threads.
     */
    private synchronized void setConnected()
    {
        connected = true;
    }

    private synchronized void clearConnected()
    {
        connected = false;
    }

    public synchronized boolean isConnected()
    {
        return connected;
    }

	public void write( String s ) throws DataWriteException
	{
		write( s.getBytes() );
	}

	public void write( byte[] buf ) throws DataWriteException
	{
		// Refuses writes once the flag is down, before touching the stream.
		if( isConnected() == false )
			throw new DataWriteException( "No connection is present." );

		try
		{
			os.write( buf );
			// os is buffered, so each write is flushed to push the bytes into the channel pipe at
			// once.
			os.flush();
		}
		catch( IOException ioe )
		{
			throw new DataWriteException( ioe );
		}
	}

	public void write( byte[] buf, int offset, int length ) throws DataWriteException
	{
		if( isConnected() == false )
			throw new DataWriteException( "No connection is present." );

		try
		{
			os.write( buf, offset, length );
			os.flush();
		}
		catch( IOException ioe )
		{
			throw new DataWriteException( ioe );
		}
	}

    /**
     * Reads up to 4096 bytes at a time and passes them on; a read of -1 or an IOException clears
     * the flag. After the loop it disconnects, ignores a ConnectionException there, and in finally
     * always calls client.terminated.
     */
    public void run()
    {
        byte[] buffer = new byte[4096];

        // Without a stream the loop is skipped and the method goes straight to disconnect and
        // terminated.
        if( is == null )
        {
            clearConnected();
        }

        while( isConnected() )
        {
            try
            {
            	int read = is.read( buffer );
	            if( client != null &&
					isConnected() &&
                    read > 0 )
	            {
		            // The buffer is reused by the next read, so a client must copy anything it
		            // keeps; it is passed as both input and output with an output length of zero.
		            client.incomingData( buffer, read, buffer, 0, this );
	            }
				else if( read == -1 )
				{
					clearConnected();
				}
            }
            catch( IOException e )
            {
                clearConnected();
            }
        }

        try
        {
            disconnect();
        }
        catch( ConnectionException e )
        {
        }
        finally
        {
            client.terminated( this );
        }

        server = null;
    }

    /**
     * Supplies the password, no passphrase, and answers true to every prompt, so each yes/no
     * question JSch raises is answered yes; messages are dropped.
     */
    private class SshUserInfo implements UserInfo
    {
        private String password;

		public SshUserInfo( String password )
		{
            this.password = password;
		}

	    public String getPassphrase()
		{
	        return null;
	    }
	    public String getPassword()
		{
	        return password;
	    }
	    public boolean promptPassword( String message )
		{
	        return true;
	    }
	    public boolean promptPassphrase( String message )
		{
	        return true;
	    }
	    public boolean promptYesNo( String message )
		{
	        return true;
	    }

	    public void showMessage( String message )
		{
	    }
	}

	/**
	 * Makes JSch's socket through CtcProxyFactory, with keep-alive from the outer field and a read
	 * timeout of zero, meaning reads block without a time limit.
	 */
	private class SshSocketFactory implements SocketFactory
	{
		public SshSocketFactory()
		{ }

	    public Socket createSocket( String host, int port ) throws IOException, UnknownHostException
		{
			Socket s = CtcProxyFactory.connect( host, port ).getSocket();
            s.setKeepAlive( keepAlive );
            s.setSoTimeout( 0 );
            return s;
		}
	    public InputStream getInputStream( Socket s ) throws java.io.IOException
		{
	        return s.getInputStream();
	    }

	    public OutputStream getOutputStream(Socket s) throws java.io.IOException
		{
	        return s.getOutputStream();
	    }
	}
}
