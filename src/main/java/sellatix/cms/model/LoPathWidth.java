/*
 * Caches the low and high bounds that EnumStrings.getRange gives for ILoPathWidth as
 * package-visible ints.
 */
package sellatix.cms.model;

import sellatix.util.EnumStrings;

public class LoPathWidth {
	static Comparable[] LoPathWidthRange=EnumStrings.getRange(ILoPathWidth.class);
	static int LoPathWidthLoEnum=((Integer)LoPathWidthRange[0]).intValue();
	static int LoPathWidthHiEnum=((Integer)LoPathWidthRange[1]).intValue();
}
