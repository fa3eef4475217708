/*
 * IOException raised when a write fails or no connection is open; a given cause is attached
 * through initCause.
 */
package sellatix.util.terminal;

import java.io.IOException;

public class DataWriteException extends IOException
{
    public DataWriteException( String s )
	{
		super( s );
	}

    public DataWriteException( String s, Throwable t )
	{
		super( s );
		initCause( t );
    }

    public DataWriteException( Throwable t )
	{
		initCause( t );
    }
}
