package sellatix.cms.model;

import java.io.Serializable;

/**
 * Protection types are plain ints compared by value, so each must stay unique.
 */
public interface IElementType extends Serializable {

	/** Protection type values of an element. */
	public static final int UNPROTECTED_LINE = 0;
	public static final int ONE_PLUS_ONE = 1;
	public static final int BLSR_2_WIRE = 2;
	public static final int BLSR_4_WIRE = 3;
	public static final int Y_CABLE = 4;
	public static final int SPLITTER = 5;
	public static final int ONE_PLUS_ONE_L2 = 6;

} // end interface IElementType
