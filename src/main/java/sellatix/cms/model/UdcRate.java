/*
 * Six fixed rate objects, each an index paired with a display name, are registered in a TreeMap
 * keyed by index in the static block. getUdcRateObj looks one up by index. getAllUdcRates lists
 * them all in ascending index order because the map sorts its Integer keys.
 */
package sellatix.cms.model;

import java.util.TreeMap;

public class UdcRate implements IUdcRate {

	private static TreeMap udcRateMap = new TreeMap();

	// Default Rate
	public static UdcRate UDC_RATE_DEFAULT_OBJ = new UdcRate(
			0, "Default");
	// Serial 9600 bps Rate
	public static UdcRate SERIAL_9600_OBJ = new UdcRate(1,
			"Serial-9600");
	// Serial 19200 bps Rate
	public static UdcRate SERIAL_19200_OBJ = new UdcRate(
			2, "Serial-19200");
	// Serial 38400 bps Rate
	public static UdcRate SERIAL_38400_OBJ = new UdcRate(
			3, "Serial-38400");
	// Serial 57600 bps Rate
	public static UdcRate SERIAL_57600_OBJ = new UdcRate(
			4, "Serial-57600");
	// Clear Channel
	public static UdcRate CLEAR_CHANNEL_OBJ = new UdcRate(
			5, "Clear-Channel");

	static {
		// Runs after the constants above are created, so no map value is null.
		udcRateMap.put(new Integer(0),
				UDC_RATE_DEFAULT_OBJ);
		udcRateMap.put(new Integer(1), SERIAL_9600_OBJ);
		udcRateMap.put(new Integer(2), SERIAL_19200_OBJ);
		udcRateMap.put(new Integer(3), SERIAL_38400_OBJ);
		udcRateMap.put(new Integer(4), SERIAL_57600_OBJ);
		udcRateMap.put(new Integer(5), CLEAR_CHANNEL_OBJ);
	}

	private int index;

	private String name;

	private UdcRate(int index, String name) {
		this.index = index;
		this.name = name;
	}

	public int getIndex() {
		return index;
	}
	
	public String getName(){
		return name;
	}

	public String toString() {
		return getName();
	}

	/**
	 * Returns null for any index outside 0 to 5, for example getUdcRateObj(6).
	 */
	public static UdcRate getUdcRateObj(int rateInt) {
		return (UdcRate) udcRateMap.get(new Integer(rateInt));
	}

	/**
	 * Order is Default, Serial-9600, Serial-19200, Serial-38400, Serial-57600, Clear-Channel,
	 * following keys 0 to 5.
	 */
	public static final UdcRate[] getAllUdcRates() {
		return (UdcRate[]) udcRateMap.values().toArray(new UdcRate[0]);
	}

	public int hashCode() {
		return index;
	}
	
	/**
	 * Compares by index only, matching hashCode, so the name plays no part.
	 */
	public boolean equals(Object obj) {
		if(obj instanceof UdcRate) {
			return (index == ((UdcRate)obj).getIndex());
		}else
			return false;
	}
}
