/*
 * Runs a telnet connection as an IReaderThread. connect opens a socket through CtcProxyFactory,
 * sets the connected flag and starts a thread on run, which reads into a 4096-byte buffer and
 * passes it to handleTelnetProtocol. That method takes out telnet commands, hands plain data to
 * the IDataProcessor, writes the negotiator's replies to option requests back on the socket, and
 * returns how many bytes of an unfinished command stay at the front of the buffer for the next
 * read to follow. The synchronized flag is shared by the reader thread and callers; when it drops,
 * run disconnects and notifies the client.
 */
package sellatix.util.terminal;

import sellatix.util.KDebug;
import sellatix.util.proxy.CtcProxyFactory;

import java.io.IOException;
import java.net.Socket;

public class TelnetReaderThread implements IReaderThread
{
// class to run as telnet reader thread.

    private boolean connected = false;
    private IDataProcessor client = null;
    private ITelnetNegotiator negotiator;
    private Socket socket;
    private Thread server = null;
    private KDebug db;

    public TelnetReaderThread()
    {
        // this(null) runs first and creates the logger; the negotiator it stores is then replaced
        // by DefaultNegotiator.
        this( null );

        negotiator = new DefaultNegotiator();
    }
    
    public TelnetReaderThread( ITelnetNegotiator negotiator )
    {
        db = new KDebug( "TelnetReaderThread" );

        // May be null; connect then falls back to DefaultNegotiator.
        this.negotiator = negotiator;
    }

    public void connect( String host,
                         int port,
                         String user,
                         String password,
                         IDataProcessor client ) throws ConnectionException
    {
        connect( host, port, user, password, client, false );
    }

    public void connect( String host,
                         int port,
                         String user,
                         String password,
                         IDataProcessor client,
                         boolean keepAlive ) throws ConnectionException
    {
        // don't allow null hostnames
        if( host == null )
        {
            throw new IllegalArgumentException( "The host cannot be null." );

        }

        // don't allow null clients
        if( client == null )
        {
            throw new IllegalArgumentException( "The client cannot be null." );
        }
        else
        {
            // Stored before the socket opens, because run hands data to it as soon as the thread
            // starts.
            this.client = client;
        }

        // null usernames and passwords
        if( user == null )
            user = "";

        if( password == null )
            password = "";

        if( negotiator == null )
            negotiator = new DefaultNegotiator();

        // The password is logged only as a mask, and only when it is not empty.
        db.fine( "connect: " + host + ":" + port + " user=" + user + " pw=" + ( password.length() > 0 ? "****" : "" ) );
        try
        {
            socket = CtcProxyFactory.connect( host, port ).getSocket();
            socket.setKeepAlive( keepAlive );
            // A zero timeout makes reads block without limit, so run waits for data instead of
            // failing with a timeout.
            socket.setSoTimeout( 0 );

            // Set before the thread starts, because run loops only while the flag is true.
            setConnected();

            server = new Thread( this, "TelnetReaderThread - " + host + ":" + port );
            server.start();
        }
        catch( IOException e )
        {
            throw new ConnectionException( e );
        }
    }

    /**
     * Closing the socket makes a read blocked in run throw, which clears the flag and ends the
     * reader loop; run then calls this method again after the socket is already closed.
     */
    public void disconnect() throws ConnectionException
    {
        db.fine( "disconnect called" );

        try
        {
            if( socket != null )
                socket.close();

            clearConnected();
        }
        catch( IOException e )
        {
            throw new ConnectionException( e );
        }
    }

    /**
     * The flag methods are synchronized because the reader thread and callers of write and
     * disconnect use it from different threads.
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
    { write( s.getBytes() ); }

    /**
     * Writes go straight to the socket's output stream with no buffering, so no flush is done;
     * negotiation replies from handleTelnetProtocol also pass through here.
     */
    public void write( byte[] buf ) throws DataWriteException
    {
        if( isConnected() == false )
            throw new DataWriteException( "No connection is present." );

        try
        {
            db.finest( "called write" );
            db.finest( toHexDump( buf, 0, buf.length ) );
            socket.getOutputStream().write( buf );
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
            db.finest( "called write" );
            db.finest( toHexDump( buf, offset, length ) );
            socket.getOutputStream().write( buf, offset, length );
        }
        catch( IOException ioe )
        {
            throw new DataWriteException( ioe );
        }
    }

    /**
     * Copies the slice into its own exact-size array, because the read buffer is shifted in place
     * right after this call and reused by the next read.
     */
    private void sendClientData( byte[] bytes, int start, int len )
    {
        byte[] buf = new byte[len];
        System.arraycopy( bytes, start, buf, 0, buf.length );

        db.fine( "sendClientData: sending " + buf.length + " bytes" );
        db.finest( toHexDump( buf, 0, buf.length ) );

        client.incomingData( buf, len, buf, 0, this );
    }

    // returns the number of unprocessed bytes left at the start of the buffer
    private int handleTelnetProtocol( byte[] bytes, int end ) throws DataWriteException
    {
        // Each pass handles whatever starts at index 0, then shifts the rest down to index 0 and
        // shrinks end. Example with a b IAC WILL ECHO c (end 6): IAC found at 2, so "ab" is sent
        // and end becomes 4; then IAC WILL ECHO is 3 bytes, the reply IAC DO ECHO is written and
        // end becomes 1; then "c" has no IAC, is sent, and end becomes 0. When needMoreData is set
        // the loop stops with the partial command left at the front.
        boolean needMoreData = false;

        while( end > 0 && needMoreData == false )
        {
            // search for the end of valid characters.  either till a telnet IAC
            // sequence, or till the end of this piece of data, or both.
            int index = findIAC( bytes, 0, end ), tempLength;

            if( index == 0 ) // first byte must have been IAC
            {
                // A lone IAC as the last byte must wait for the next read to learn which command
                // it starts.
                if( index + 1 >= end )
                {
                    // full telnet command byte not there
                    needMoreData = true;
                }
                else
                {
                    // get length of command
                    tempLength = getCommandLength( bytes[ index + 1 ] );

                    // Of the two-byte commands only EC and a doubled IAC send anything on; the
                    // rest, such as NOP, GA or DM, are dropped.
                    if( tempLength == 2 )
                    {
                        // this deals best with things like DM (SYNC) and IAC IAC
                        switch( bytes[ index + 1 ] )
                        {
                            case ITelnetNegotiator.EC:
                                // Erase Character reaches the client as a single backspace byte.
                                sendClientData( new byte[] { ITelnetNegotiator.BS }, 0, 1 );
                                break;
                            
                            // per RFC854, IAC IAC is passed to the client
                            // as a single IAC data byte
                            case ITelnetNegotiator.IAC:
                                sendClientData( new byte[] { ITelnetNegotiator.IAC }, 0, 1 );
                                break;
                        }
                    }
                    else if( tempLength == 3 )
                    {
                        // A verb without its option byte waits for more data. Otherwise the
                        // negotiator gets the verb and option, and its reply goes out through
                        // write; a write failure leaves as a DataWriteException, which run catches
                        // as an IOException and treats as a disconnect.
                        if( index + 2 >= end )
                        {
                            needMoreData = true;
                        }
                        else
                        {
                            // deal with IAC WILL/WONT/DO/DONT X XX
                            write
                            ( 
                                negotiator.handleOption( new byte[] 
                                {
                                    bytes[ index + 1 ],
                                    bytes[ index + 2 ]
                                } )
                            );
                        }
                    }
                    else // variable length; ends at the next IAC SE sequence
                    {
                        // The returned count runs from the IAC at index 0 through the closing IAC
                        // SE, so the chop below removes the whole subnegotiation.
                        tempLength = findSubNegEnd( bytes, index + 1, end );

                        if( tempLength == -1 )
                        {
                            // incomplete subnegotiation
                            needMoreData = true;
                        }
                    }

                    // When more data is needed, nothing is removed; end is returned unchanged and
                    // becomes run's offset.
                    if( needMoreData == false )
                    {
                        // chop off the command from the list
                        if( end > tempLength )
                        {
                            // Moves the bytes after the command to index 0 so the next pass looks
                            // at the start again.
                            System.arraycopy( bytes, tempLength, bytes, 0, end - tempLength );
                            end -= tempLength;
                        }
                        else
                        {
                            // The command used up every remaining byte.
                            end = 0;
                        }
                    }
                }
            }
            else
            {
                // Plain bytes before an IAC are sent first and removed, so the next pass starts on
                // the IAC.
                if( index > 0 )
                {
                    // there were characters before the IAC
                    sendClientData( bytes, 0, index );

                    // chop off the characters looked at so far
                    System.arraycopy( bytes, index, bytes, 0, end - index );
                    // The rest of the buffer now starts with the IAC found above.
                    end -= index;
                }
                else
                {
                    // if index == -1, then there just wasn't an IAC
                    // char.  so pass it on
                    sendClientData( bytes, 0, end );
                    end = 0;
                }
            }
        }

        // Both branches give end: 0 when everything was used, otherwise the count of bytes of an
        // unfinished command left at index 0.
        if( end == 0 )
            return 0;
        else
            return end;
    }

    /**
     * Returns the first index in [start, end) that holds IAC, or -1 if none does.
     */
    private int findIAC( byte[] bytes, int start, int end )
    {
        while( start < end )
        {
            if( bytes[ start ] == ITelnetNegotiator.IAC )
            {
                db.fine( "findIAC: found at " + start + " end = " + end );
                return start;
            }
            else
            {
                start++;
            }
        }

        return -1;
    }

    /**
     * Takes the byte after IAC: the four option verbs make three-byte commands, SB starts a
     * variable-length one marked -1, and any other byte makes a two-byte command.
     */
    private int getCommandLength( byte b )
    {
        switch( b )
        {
            case ITelnetNegotiator.DO:
            case ITelnetNegotiator.DONT:
            case ITelnetNegotiator.WILL:
            case ITelnetNegotiator.WONT:
                return 3;
            case ITelnetNegotiator.SB:
                return -1; // variable length
            default:
                return 2; // all other commands are 2 size
        }
    }

    /**
     * Finds the IAC SE that closes a subnegotiation and returns the length counted from the IAC
     * just before start. Example: IAC SB 0x18 0x01 IAC SE with start 1 finds IAC at 4 followed by
     * SE, giving (4 + 2) - (1 - 1) = 6. Returns -1 when no IAC SE is there yet.
     */
    private int findSubNegEnd( byte[] bytes, int start, int end )
    {
        int i = findIAC( bytes, start, end );
        while( i != -1 )
        {
            // An IAC as the last byte cannot be checked for SE, so the search moves on and, with
            // nothing after it, ends at -1.
            if( i + 1 < end &&
                bytes[ i + 1 ] == ITelnetNegotiator.SE )
            {
                return ( i + 2 ) - ( start - 1 );
            }

            i = findIAC( bytes, i + 1, end );
        }

        return -1;
    }

    /**
     * Reads into buf after any bytes of an unfinished command kept from the last pass, hands the
     * whole filled part to handleTelnetProtocol, and keeps its return value as the next offset. A
     * read of -1 or an IOException clears the flag; after the loop it disconnects, ignores a
     * ConnectionException there, and in finally always calls client.terminated.
     */
    public void run()
    {
        byte[] buf = new byte[4096];
        int offset = 0;

        // Without a socket the loop is skipped and the method goes straight to disconnect and
        // terminated.
        if( socket == null )
            clearConnected();

        while( isConnected() )
        {
            try
            {
                int length = socket.getInputStream().read( buf, offset, buf.length - offset );
                db.fine( "run: read " + length + " bytes at offset " + offset );
                db.finest( toHexDump( buf, offset, length ) );

                // The count is widened to cover the kept bytes too; with 1 leftover byte and 5 new
                // ones, handleTelnetProtocol sees 6.
                if( length != -1 )
                    length += offset;
                if( client != null &&
                    isConnected() &&
                    length > 0 )
                {
                    offset = handleTelnetProtocol( buf, length );
                }
                else if( length == -1 )
                {
                    db.info( "run: length = -1, disconnecting" );
                    clearConnected();
                }
            }
            catch( IOException e )
            {
                db.info( "run: IOException, disconnecting" );
                if( db.on() )
                    KDebug.printStackTrace( e );
                
                clearConnected();
            }
        }

        try
        {
            db.fine( "run: calling disconnect" );
            disconnect();
        }
        catch( ConnectionException e )
        {
        }
        finally
        {
            db.fine( "run: calling client.terminated()" );
            client.terminated( this );
        }

        server = null;
    }

    /**
     * Agrees only to SGA and ECHO: DO of either gets WILL and WILL gets DO, any other option is
     * refused with WONT or DONT, and DONT and WONT are always answered with WONT and DONT.
     */
    private class DefaultNegotiator implements ITelnetNegotiator
    {
        public DefaultNegotiator()
        {
        }

        public byte[] handleOption( byte[] opt )
        {
            byte b = opt[ 0 ];
            // buf holds the bytes after the verb, so each process method reads the option code at
            // buf[0].
            byte[] buf = new byte[ opt.length - 1 ];
            byte[] resp = null;

            System.arraycopy( opt, 1, buf, 0, buf.length );

            switch( opt[ 0 ] )
            {
                case ITelnetNegotiator.DO:
                    resp = processDo( buf );
                    break;
                case ITelnetNegotiator.DONT:
                    resp = processDont( buf );
                    break;
                case ITelnetNegotiator.WILL:
                    resp = processWill( buf );
                    break;
                case ITelnetNegotiator.WONT:
                    resp = processWont( buf );
                    break;
                default:
                    // Any other verb gives no reply; resp stays null and that null is returned.
                    db.info( "handleOption: unknown option -- "
                             + Integer.toHexString( 0 | b ) );
            }

            return resp;
        }

        private byte[] processDo( byte[] opt )
        {
            db.fine( "called processDo" );

            if( opt[ 0 ] == ITelnetNegotiator.SGA ||
                opt[ 0 ] == ITelnetNegotiator.ECHO )
            {
                return new byte[] { ITelnetNegotiator.IAC,
                                    ITelnetNegotiator.WILL,
                                    opt[ 0 ] };
            }
            else
            {
                return new byte[] { ITelnetNegotiator.IAC,
                                    ITelnetNegotiator.WONT,
                                    opt[ 0 ] };
            }
        }

        private byte[] processDont( byte[] opt )
        {
            db.fine( "called processDont" );

            return new byte[] { ITelnetNegotiator.IAC,
                                ITelnetNegotiator.WONT,
                                opt[ 0 ] };
        }

        private byte[] processWill( byte[] opt )
        {
            db.fine( "called processWill" );

            if( opt[ 0 ] == ITelnetNegotiator.SGA ||
                opt[ 0 ] == ITelnetNegotiator.ECHO )
            {
                return new byte[] { ITelnetNegotiator.IAC,
                                    ITelnetNegotiator.DO,
                                    opt[ 0 ] };
            }
            else
            {
                 return new byte[] { ITelnetNegotiator.IAC,
                                    ITelnetNegotiator.DONT,
                                    opt[ 0 ] };
           }
        }

        private byte[] processWont( byte[] opt )
        {
            db.fine( "called processWont" );

            return new byte[] { ITelnetNegotiator.IAC,
                                ITelnetNegotiator.DONT,
                                opt[ 0 ] };
        }
    }

	/**
	 * Settings for the debug hex dump: digit table and bytes per line.
	 */
	private static final char[] HEX_DIGITS = {'0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'};
	private static final int BYTES_PER_LINE = 16;
	private static final int BYTES_PER_GROUP = 4;

 	/**
 	 * Decides whether full 16-byte lines are written when length is at least 16, then, if length
 	 * is not a multiple of 16, writes one short line of length % 16 bytes starting at i.
 	 */
 	private static String toHexDump( byte[] data, int offset, int length )
	{
		int i = offset;
		StringBuffer s = new StringBuffer();

		if( length / BYTES_PER_LINE > 0 )
		{
			for( i = offset;
				 i < length;
				 i += BYTES_PER_LINE )
			{
				writeHexLine( s, data, i, BYTES_PER_LINE );
			}

			// Steps i back one line from where the loop stopped; the short line below starts from
			// there.
			i -= BYTES_PER_LINE;
		}

		if( ( length % BYTES_PER_LINE ) != 0 )
		{
			writeHexLine( s, data, i, length % BYTES_PER_LINE );
		}

		return s.toString();
	}

	/**
	 * Writes each byte as two uppercase hex digits and a space, pads with three spaces for every
	 * byte the line lacks up to 16, then adds the printable form and a newline.
	 */
	private static void writeHexLine( StringBuffer sb, byte[] data, int offset, int length )
	{
		int i, hi, lo;

		for( i = offset; i < length; i++ )
		{
			// Masking before the shift keeps the digit in 0 to 15 for negative bytes: -1 gives hi
			// 15 and lo 15, written as "FF ".
			hi = ( data[ i ] & 0xf0 ) >> 4;
			lo = data[ i ] & 0xf;

			sb.append( HEX_DIGITS[ hi ] );
			sb.append( HEX_DIGITS[ lo ] );
			sb.append( ' ' );
		}

		for( i = 0; i < ( BYTES_PER_LINE - length ); i++ )
			sb.append( "   " );

		for( i = offset; i < length; i++ )
		{
			// Only 0x20 to 0x7E print as characters; bytes at 0x80 and above are negative in Java
			// and show as a dot.
			if( data[ i ] > 0x1f && data[ i ] < 0x7f )
				sb.append( (char) data[ i ] );
			else
				sb.append( '.' );
		}

		sb.append( '\n' );
	}
}
