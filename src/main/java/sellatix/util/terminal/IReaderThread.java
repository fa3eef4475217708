/*
 * Contract for a reader: connect to a host, run as the thread that reads from it, write to it, and
 * disconnect; received data goes to the IDataProcessor.
 */
package sellatix.util.terminal;

public interface IReaderThread extends Runnable
{
    public void connect( String host, int port, String user, String password, IDataProcessor client ) throws ConnectionException;
    /**
     * In both shown implementations keepAlive sets the socket's TCP keep-alive flag.
     */
    public void connect( String host, int port, String user, String password, IDataProcessor client, boolean keepAlive ) throws ConnectionException;

    public void disconnect() throws ConnectionException;
    public boolean isConnected();

    public void write( String s ) throws DataWriteException;
    public void write( byte[] b ) throws DataWriteException;
    public void write( byte[] b, int offset, int length ) throws DataWriteException;
}
