/*
 * Integer codes for the two context sensitive help platforms, SONET and SDH.
 */
package sellatix.util;

public interface ICSHelpConst {
	public static final int SONET = 1;
	public static final int SDH = 2;
}
