package sellatix.util;

/**
 * Unit counts per container. TUG2_IN_VC4 must equal VC3_IN_VC4 * TUG2_IN_VC3, that is 3 * 7 = 21.
 */
public interface IHoLoConstants {
	public static final int VT_GROUPS_IN_STS1 = 7;
	public static final int VT15_IN_GROUP = 4;
	public static final int VT2_IN_GROUP = 3;
	public static final int VC3_IN_VC4 = 3;
	public static final int VC4_SIZE_2_STS_SIZE = 3;
	public static final int TUG2_IN_VC3 = 7;

	// num TUG-2 in VC-4:
	// VC3_IN_VC4 * TUG2_IN_VC3
	public static final int TUG2_IN_VC4 = 21;

	// vc11 num in tug2
	public static final int VC11_IN_TUG2 = 4;

	// vc12 num in tug2
	public static final int VC12_IN_TUG2 = 3;
}
