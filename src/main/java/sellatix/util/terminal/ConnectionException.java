/*
 * IOException raised when opening or closing a connection fails; a given cause is attached through
 * initCause.
 */
package sellatix.util.terminal;

import java.io.IOException;

public class ConnectionException extends IOException
{
    public ConnectionException( String s )
	{
		super( s );
	}

    public ConnectionException( String s, Throwable t )
	{
		super( s );
		initCause( t );
    }

    public ConnectionException( Throwable t )
	{
		initCause( t );
    }
}
