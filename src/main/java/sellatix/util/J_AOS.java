package sellatix.util;

/**
 * Holds one field of several wrapper and object types.
 */
class J_AOS extends I_AOS {
	Byte Byt = new Byte("1");
	Boolean Bl = new Boolean(true);
	Short Sht = new Short("00");
	Integer Int = new Integer(100);
	Float Flt = new Float(1.1);
	Long Lng = new Long(1);
	Double Dbl = new Double(32.0);
	Object O = new Object();
	/**
	 * m is the only null field; Sht parses "00" to zero.
	 */
	Object m = null;
}
