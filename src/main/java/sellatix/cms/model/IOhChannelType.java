/*
 * Defines integer codes 0 through 10 for overhead channel kinds, with no gaps between them. Fields
 * in an interface are implicitly public static final, so callers refer to them as
 * IOhChannelType.GCC and so on.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IOhChannelType extends Serializable {
	public static final int SDCC			= 0;
	public static final int LDCC_TUNNEL1	= 1;
	public static final int LDCC_TUNNEL2	= 2;
	public static final int LDCC_TUNNEL3	= 3;
	public static final int LDCC			= 4;
	public static final int LOW				= 5;
	public static final int EOW				= 6;
	public static final int UDC_F1			= 7;
	public static final int UDC_MS			= 8;
	public static final int SDCC_IPTUNNEL	= 9;
	public static final int GCC				= 10;

}
