package sellatix.cms.model;

import java.io.Serializable;

/**
 * IUdcRate represents possible settings for the UDC rate
 *
 */
public interface IUdcRate extends Serializable
{
	/**
	 * 0 keeps the default rate, 1 to 4 select serial baud rates, and 5 selects clear channel.
	 */
	public static final int UDC_RATE_DEFAULT = 0;
	public static final int SERIAL_9600 = 1;
	public static final int SERIAL_19200 = 2;
	public static final int SERIAL_38400 = 3;
	public static final int SERIAL_57600 = 4;
	public static final int CLEAR_CHANNEL = 5;
}
