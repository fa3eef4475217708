package sellatix.cms.ui.helper;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.IEntityTableModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.IPortModel;
import sellatix.util.KDebug;

import java.awt.Font;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OsiHelper {

	private OsiHelper() {}

	public static final Font FIXED_WIDTH_FONT = new Font("Arial", Font.BOLD, 12);

	/**
	 * Returns a string format of the OSI area address bytes.
	 * If the length of this array is 13 bytes then display
	 * the string with the dots in it, else when the address
	 * is not 13 bytes don't display it with dots.
	 *
	 * @param addrBytes the byte array that represents the area address
	 * @return the area address as a hex string with dots, if applicable
	 */
	public static String getAreaAddressString(byte[] addrBytes) {
		StringBuffer sb = new StringBuffer("");
		int byteValue;

		for (int i = 0; i < addrBytes.length; i++) {
			// The mask turns the signed byte into 0..255. Without it a byte such as 0x80 would
			// print as FFFFFF80 instead of 80.
			byteValue = (new Byte(addrBytes[i])).intValue() & 0xff;

			// Add a leading zero when one is needed in the display
			if (byteValue <= 0x0f)
				sb.append("0");

			sb.append(Integer.toHexString(byteValue).toUpperCase());

			// Add dots to the display when the address is 13 bytes
			if (addrBytes.length == 13) {
				// A 13-byte address is split into groups of 1, 2, 1, 3, 2, 2 and 2 bytes. For
				// example, bytes 0x01 to 0x0D give "01.0203.04.050607.0809.0A0B.0C0D". No dot
				// follows the last byte.
				if (i == 0 || i == 2 || i == 3 ||
						i == 6 || i == 8 || i == 10)
					sb.append(DOT);
			}
		}

		return sb.toString();
	}

	/**
	 * Returns a string format of the OSI area address bytes.
	 * If the length of this array is 13 bytes then display
	 * the string with the dots in it, else when the address
	 * is not 13 bytes don't display it with dots.
	 *
	 * @param addrBytes the byte array that represents the area address
	 * @return the area address as a hex string with dots, if applicable
	 */
	public static String getAreaAddressString(Byte[] addrBytes) {
		// Each element is unboxed, so a null element throws NullPointerException.
		byte[] bytes = new byte[addrBytes.length];

		for (int i = 0; i < addrBytes.length; i++)
			bytes[i] = addrBytes[i].byteValue();

		return getAreaAddressString(bytes);
	}

	/**
	 * No dots are ever added, whatever the length. An empty array gives "".
	 */
	public static String getSystemIdString(byte[] addrBytes) {
		StringBuffer sb = new StringBuffer("");
		int byteValue;

		for (int i = 0; i < addrBytes.length; i++) {
			byteValue = (new Byte(addrBytes[i])).intValue() & 0xff;

			// Add a leading zero when one is needed in the display
			if (byteValue <= 0x0f)
				sb.append("0");

			sb.append(Integer.toHexString(byteValue).toUpperCase());
		}

		return sb.toString();
	}

	public static String getNsapString(byte[] addrBytes) {
		return getNsapString(addrBytes, addrBytes.length == 20);
	}

	public static String getNsapString(byte[] addrBytes, boolean dots) {
		StringBuffer sb = new StringBuffer("");
		int byteValue;

		for (int i = 0; i < addrBytes.length; i++) {
			byteValue = (new Byte(addrBytes[i])).intValue() & 0xff;

			// Add leading zero when one is needed in the display
			if (byteValue <= 0x0f)
				sb.append("0");

			sb.append(Integer.toHexString(byteValue).toUpperCase());

			// The 20-byte layout extends the 13-byte one with a 6-byte group and a final 1-byte
			// group. When dots are forced on for another length, only listed indices that exist
			// get a dot, so a 13-byte array ends with a dot.
			if (dots && (i == 0 || i == 2 || i == 3 ||
					i == 6 || i == 8 || i == 10 ||
					i == 12 || i == 18))
				sb.append(DOT);
		}

		return sb.toString();
	}

	/**
	 * Takes a dotted (or not dotted) string of hex values and
	 * determines if it is a valid OSI area address. For valid
	 * we mean that it can be converted into a valid array of
	 * bytes that stands for an OSI address.
	 *
	 * @param thisVal the value to test for validity
	 * @return <code>true</code> if the input value is valid
	 */
	public static boolean isValidAreaAddressString(String thisVal) {
		boolean isValid = true;

		// Strip out the dots
		String newVal = thisVal.replaceAll("\\" + DOT, "");

		Pattern pat = Pattern.compile(notHex);
		Matcher mat = pat.matcher(newVal);

		if (mat.find()) {
			db.fine("Address needs allHex");
			isValid = false;
		}

		// Test length
		if (newVal.length() < 2 || newVal.length() > 26) {
			db.fine("Address must be between 1 and 13 bytes");
			isValid = false;
		}

		return isValid;
	}

	/**
	 * Takes a dotted (or not dotted) string of hex values and
	 * determines if it is a valid NSAP. For valid we mean that
	 * it can be converted into a valid array of bytes that
	 * stands for an NSAP address.
	 *
	 * @param thisVal the value to test for validity
	 * @return <code>true</code> if the input value is valid
	 */
	public static boolean isValidNsapString(String thisVal) {
		boolean isValid = true;

		// Strip out the dots
		String newVal = thisVal.replaceAll("\\" + DOT, "");

		Pattern pat = Pattern.compile(notHex);
		Matcher mat = pat.matcher(newVal);

		if (mat.find()) {
			db.fine("NSAP needs allHex");
			isValid = false;
		}

		// Test length
		if (newVal.length() < 16 || newVal.length() > 40) {
			db.fine("NSAP must be between 8 and 20 bytes");
			isValid = false;
		}

		return isValid;
	}

	/**
	 * Formats the passed in area address and returns it.
	 *
	 * @param origAddr the area address one wants formatted
	 * @return the area address formatted
	 */
	public static String formatAreaAddressString(String origAddr) {
		String newAddr;

		try {
			// Parsing and reformatting normalises the text, so a 13-byte input gains dots and
			// upper case. Any exception, including one from null input, yields "!ERROR!".
			newAddr = getAreaAddressString(getAreaAddressBytes(origAddr));
		} catch (Exception e) {
			return "!ERROR!";
		}

		return newAddr;
	}

	/**
	 * Takes a dotted (or not dotted) string of hex values and
	 * converts it into an array of bytes that stands for an
	 * NSAP. If the input parameter is not a valid string, an
	 * exception is thrown.
	 *
	 * @param thisVal the dotted hex string to convert
	 * @return the NSAP formatted as bytes
	 * @throws an exception if the conversion could not take place
	 */
	public static byte[] getNsapBytes(String thisVal) throws Exception {
		// Stip out the dots
		String newVal = thisVal.replaceAll("\\" + DOT, "");

		// The checks run in this order. An odd-length string reports the even-length message even
		// when it also holds non-hex characters.
		if (newVal.length() % 2 != 0) {
			throw new Exception("The NSAP address is invalid. The string is " +
					"not an even number of characters.");
		}

		// Test length
		if (newVal.length() < 16 || newVal.length() > 40) {
			throw new Exception("The NSAP address is invalid. It must be " +
					"between 8 and 20 bytes.");
		}

		Pattern pat = Pattern.compile(notHex);
		Matcher mat = pat.matcher(newVal);

		if (mat.find()) {
			throw new Exception("The NSAP address is invalid. It contains " +
					"non-hex characters.");
		}

		// New value is good so convert to bytes
		byte[] newNsap = new byte[newVal.length() / 2];
		int val;

		// The body's i++ plus the header's i++ move i two hex digits per byte, while j moves one.
		// For example, "0A1B" gives {10, 27}. The even-length check keeps substring in range.
		for (int i = 0, j = 0; i < newVal.length(); i++, j++) {
			val = Integer.parseInt(newVal.substring(i, i + 2), 16);
			// Values 0x80 to 0xFF become negative Java bytes, e.g. "FF" becomes -1.
			newNsap[j] = (byte)(val & 0xff);

			// At this point, bump the counter 2 chars
			i++;
		}

		return newNsap;
	}

	/**
	 * Takes a dotted (or not dotted) string of hex values and
	 * converts it into an array of bytes that stands for a area
	 * address. If the input parameter is not a valid string, an
	 * exception is thrown.
	 *
	 * @param thisVal the dotted hex string to convert
	 * @return the area address formatted as bytes
	 * @throws an exception if the conversion could not take place
	 */
	public static byte[] getAreaAddressBytes(String thisVal) throws Exception {
		// Strip out the dots
		String newVal = thisVal.replaceAll("\\" + DOT, "");

		if (newVal.length() % 2 != 0) {
			throw new Exception("The area address is invalid. The string is not even.");
		}

		// Test length
		if (newVal.length() < 2 || newVal.length() > 26) {
			throw new Exception("The area address is invalid. It must be " +
					"between 1 and 13 bytes.");
		}

		Pattern pat = Pattern.compile(notHex);
		Matcher mat = pat.matcher(newVal);

		if (mat.find()) {
			throw new Exception("The area address is invalid. It contains " +
					"non-hex characters.");
		}

		// New value is good so convert to bytes
		byte[] newAddr = new byte[newVal.length() / 2];
		int val;

		for (int i = 0, j = 0; i < newVal.length(); i++, j++) {
			val = Integer.parseInt(newVal.substring(i, i + 2), 16);
			newAddr[j] = (byte)(val & 0xff);

			// Bump the counter 2 chars
			i++;
		}

		return newAddr;
	}

	/**
	 * Converts a DCC index into a slot/port string. It is assumed that the
	 * client wants the slot/port string condensed to 'slot/port number'.
	 *
	 * @param nodeModel the node
	 * @param index the DCC index to convert to a slot/port
	 * @return the slot/port string
	 */
	public static String dccIndexToSlotPort(INodeModel nodeModel, int index)
	throws AbstractCmsNoSuchEntityException {
		return dccIndexToSlotPort(nodeModel, index, false);
	}

	/**
	 * Converts a DCC index into a slot/port string.
	 *
	 * @param nodeModel the node that the DCC index refers to
	 * @param index the DCC index to convert to a slot/port
	 * @param exploded if <code>true</code>, return the string
	 * with Slot ## and Port ## instead of the condensed format
	 * @return the slot/port string
	 */
	public static String dccIndexToSlotPort(INodeModel nodeModel, int index, boolean exploded)
	throws AbstractCmsNoSuchEntityException {

		// Index 0 yields "N/A", and an entity that is not a port yields "??". A failed lookup is
		// not caught and reaches the caller.
		String retVal = "??";

		if (index == 0) {
			retVal = "N/A";
		}

		// Find the DCC
		else {
			IEntityTableModel entityTable = nodeModel.getEntityTable();
			IEntityModel em = entityTable.getEntityModelByIndex(index);

			IPortModel dcc = null;

			// Get the DCC
			if (em instanceof IPortModel) {
				dcc = (IPortModel)em;
			}

			if (dcc != null) {
				if (exploded) {
					// For example, "Slot 3, Port 2" when exploded or "3/2" when condensed. The
					// port part may itself hold dashes when the node uses multi-part port numbers.
					retVal = "Slot " + dcc.getSlot() + ", Port " +
						PortHelper.getPortNumString(dcc);
				} else {
					retVal = dcc.getSlot() + "/" +
						PortHelper.getPortNumString(dcc);
				}
			}
		}

		return retVal;
	}

	/**
	 * Generates a "router id" string from its constituent parts.
	 *
	 * @param processId  the process id value
	 * @param areaAddr   the area address bytes
	 * @param systemId   the system id bytes
	 * @return a "router id" string
	 */
	public static String getRouterId(short processId, byte[] areaAddr, byte[] systemId) {
		// For example, process 1, area {1, 2, 3} and system id {0, 0, 0, 0, 0, 10} give "Router 1
		// [010203 00000000000A]".
		return "Router " + processId + " [" + getAreaAddressString(areaAddr) + " " +
			getSystemIdString(systemId) + "]";
	}

	private static final KDebug db = new KDebug("OsiHelper");

	/**
	 * Matches one character outside 0-9, a-f and A-F. Any match fails the check.
	 */
	private static final String notHex = "[^\\p{XDigit}]";

	public static final String DOT = ".";
	/**
	 * Regex-escaped form of DOT, for splitting or stripping dots.
	 */
	public static final String DOT_REG = "\\" + DOT;

} // OsiHelper
