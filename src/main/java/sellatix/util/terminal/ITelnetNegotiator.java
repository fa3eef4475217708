/*
 * Telnet command and option codes, held as signed bytes (IAC 0xFF is -1), plus a hook that turns a
 * verb and option pair into reply bytes.
 */
package sellatix.util.terminal;

public interface ITelnetNegotiator
{
    public static final byte
		IAC		= -1,

		DO	 	= -3,
		DONT	= -2,
		WILL	= -5,
		WONT	= -4,
		SE		= -16,
		NOP		= -15,
		DM		= -14,
		BRK		= -13,
		IP		= -12,
		AO		= -11,
		AYT		= -10,
		EC		= -9,
		EL		= -8,
		GA		= -7,
		SB		= -6;

    public static final byte
		ECHO	= 0x01,
		SGA		= 0x03,
		STATUS	= 0x05,
		TM		= 0x06,
		TTYPE	= 0x18,
		NAWS	= 0x1f,
		TSPEED	= 0x20,
		RFCTRL	= 0x21,
		LINEMODE	= 0x22,
		ENVVAR	= 0x24,

		BS	= 0x08;

    public byte[] handleOption( byte[] opt );
}
