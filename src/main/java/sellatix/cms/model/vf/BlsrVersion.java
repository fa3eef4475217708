/*
 * Defines the fixed set of BLSR versions, each identified by its name string, which Version uses
 * for equality and hashing. Each also has a fiber count and a version number, which are used only
 * to build a display string whose ring word comes from the supplied terminology.
 */
package sellatix.cms.model.vf;

import sellatix.util.TDMTerminology;

/**
 * Class representing the version of a BLSR. Helper methods are provided to build display Strings based upon the TDM terminology in use.
 */
public class BlsrVersion extends Version {
	private final int numFibers;
	private final String versionNumber;
	
	/**
	 * Private, so the constants below are the instances shown; two versions with the same name
	 * would compare equal.
	 */
	private BlsrVersion(String name, int numFibers, String versionNumber) {
		super(name);
		this.numFibers = numFibers;
		this.versionNumber = versionNumber;
	}

	public String getDisplayString(TDMTerminology terminology) {
		// For BLSR_4F_2_0 this yields "4F ", then the terminology's ring term for argument 1, then
		// " 2.0".
		return numFibers + "F " + terminology.getRingTerms(1) + " " + versionNumber;
	}
	
	//~ Constants
	
	public static BlsrVersion BLSR_2F_3_0 = new BlsrVersion("2F BLSR 3.0", 2, "3.0");
	public static BlsrVersion BLSR_2F_4_0 = new BlsrVersion("2F BLSR 4.0", 2, "4.0");
	public static BlsrVersion BLSR_2F_5_0 = new BlsrVersion("2F BLSR 5.0", 2, "5.0");
	public static BlsrVersion BLSR_2F_6_0 = new BlsrVersion("2F BLSR 6.0", 2, "6.0");
	public static BlsrVersion BLSR_4F_2_0 = new BlsrVersion("4F BLSR 2.0", 4, "2.0");
	public static BlsrVersion BLSR_4F_3_0 = new BlsrVersion("4F BLSR 3.0", 4, "3.0");
	public static BlsrVersion BLSR_4F_4_0 = new BlsrVersion("4F BLSR 4.0", 4, "4.0");
	public static BlsrVersion BLSR_4F_5_0 = new BlsrVersion("4F BLSR 5.0", 4, "5.0");
}
