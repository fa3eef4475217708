/*
 * Callback that receives bytes read from a connection and notice of its end.
 */
package sellatix.util.terminal;

public interface IDataProcessor
{
    public void incomingData( byte[] b_in, int len_in, byte[] b_out, int len_out, Object sender );
    public void terminated( Object sender );
}
