/*
 * Builds a lookup table of the public static final Integer constants a class declares, optionally
 * filtered by a matcher. EnumStrings.getRange supplies the inclusive low and high values. When the
 * number of matching constants equals the width of that range, lookups index the sorted array
 * directly; otherwise they use a binary search. main exercises this on ModelUpdateType with one
 * field excluded.
 */
package sellatix.util;

import sellatix.cms.model.ModelUpdateType;
import sellatix.util.matcher.AbstractMatcher;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * Utility to optimize looking up Integer enum constants. The declared Integer enum constant fields
 * are preprocessed into a sorted array of Integers. When the constants are contiguous, an array
 * index lookup is used.
 * 
 */
public class IntegerEnumUtil {

	/**
	 * This method pre-processes the Integer enum instances and constructs a
	 * <code>EnumLookup</code>.
	 * @return <code>EnumLookup</code>.
	 */
	public static EnumLookup createEnumLookup(Class enumClass, AbstractMatcher matcher) {

		// range[0] is the low bound and range[1] the high bound, both inclusive.
		Comparable[] range = EnumStrings.getRange(enumClass, Integer.class);
		int low = ((Integer) range[0]).intValue();
		int high = ((Integer) range[1]).intValue();
		// For example, low 3 and high 7 give 5 expected constants.
		int expectedNumEnums = high - low + 1;

		ArrayList cons = new ArrayList();
		Field[] enumFields = enumClass.getDeclaredFields();
		int numEnums = 0;
		for (int u = 0; u < enumFields.length; u++) {
			Field field = enumFields[u];
			int mods = field.getModifiers();
			// All four tests must hold, so primitive int fields are skipped because the type must
			// be Integer.
			if ((mods & Modifier.PUBLIC) != 0 && (mods & Modifier.STATIC) != 0
				&& (mods & Modifier.FINAL) != 0 && field.getType().equals(Integer.class)) {

				try {
					// A null matcher accepts every qualifying field.
					if (matcher == null || matcher.doesMatch(field)) {
						cons.add((Integer) field.get(null));
						numEnums++;
					}
				}
				catch (IllegalAccessException cae) {
					KDebug.printStackTrace(cae);
				}
			}
		}

		Integer[] fields = (Integer[]) cons.toArray(new Integer[0]);
		Arrays.sort(fields);
		// Equal counts are taken to mean the sorted values run low..high with no gaps; for example
		// 3,4,5,6,7 allows direct indexing.
		boolean indexSearch = (numEnums == expectedNumEnums);
		return new EnumLookup(fields, indexSearch, low, high);
	}

	/**
	 * Holds the data for doing fast enum integer constant lookup.
	 */
	public static class EnumLookup {
		public final int low, high;
		public final Integer[] fields;
		public final boolean indexSearch;

		public EnumLookup(Integer[] fields, boolean indexSearch, int low, int high) {
			this.fields = fields;
			this.indexSearch = indexSearch;
			this.low = low;
			this.high = high;
		}

		/**
		 * Lookup an enum constant in the field array.
		 */
		public Integer lookupFieldConstant(Integer val) {

			if (val == null) {
				return null;
			}

			int ival = val.intValue();
			// Values outside [low, high] return null without searching.
			if (!(ival >= low && ival <= high)) {
				return null;
			}

			Integer rtn = null;

			if (indexSearch) {
				// For example, low 3 and val 5 read fields[2].
				rtn = fields[ival - low];
			}
			else {
				int index = Arrays.binarySearch(fields, val);
				// binarySearch returns a negative index when the value is absent, so rtn stays
				// null.
				if (index >= 0) {
					rtn = fields[index];
				}
			}

			return rtn;
		}
	}

	/////////////////////////////////////////////////////////////////////////////////////////////
	// MAIN:
	/////////////////////////////////////////////////////////////////////////////////////////////

	public static void main(String args[]) {

		EnumLookup enumLookup =
			IntegerEnumUtil.createEnumLookup(ModelUpdateType.class, new AbstractMatcher() {
			// to test partial field matching
			public boolean doesMatch(Object candidate) {
				boolean rtn = (candidate instanceof Field);
				if (rtn) {
					rtn = !(((Field) candidate).getName().equals("STRUCTURE_CHANGED"));
				}
				return rtn;
			}

			public Object getCriteria() {
				return null;
			}

			public Object[] getMetadata() {
				return null;
			}
		});

		int spread = enumLookup.high - enumLookup.low + 1;
		// Picks a random value in [low, high], which may land on the excluded constant's value.
		int toFind = (new Random(System.currentTimeMillis())).nextInt(spread) + enumLookup.low;
		Integer searchOn = new Integer(toFind);

		System.out.println("lookup: low: " + enumLookup.low + "; high: " + enumLookup.high
			+ "; # fields: " + enumLookup.fields.length);
		Integer res = enumLookup.lookupFieldConstant(searchOn);
		System.out.println("lookup for val: " + searchOn + " is: " + res);

		// high + 1 always fails the range check, so this lookup returns null.
		searchOn = new Integer(enumLookup.high + 1);
		res = enumLookup.lookupFieldConstant(searchOn);
		System.out.println("lookup for val: " + searchOn + " is: " + res);
	}
}
