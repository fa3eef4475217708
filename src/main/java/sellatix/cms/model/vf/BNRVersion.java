/*
 * Versions keyed by an Integer id; isCompatible returns true when the given version's id is at
 * least BNR_5_0's id of 50.
 */
package sellatix.cms.model.vf;

/**
 * Version class for BNR features.
 */
public class BNRVersion extends Version {
	
	private BNRVersion(Integer id) {
		super(id);
	}

	public boolean isCompatible(BNRVersion version) {
		// Compares the argument's id only, not this instance's id.
		if(((Integer) version.getId()).intValue() >= ((Integer) BNR_5_0.getId()).intValue()) {
			return true;
		} else {
			return false;
		}
	}

	//~ constants
	
		public static BNRVersion BNR_5_0 = new BNRVersion(new Integer(50));
	
}
