package sellatix.util;

public class IOR {
	private IOR() {

	}

	/** @return the given address unchanged */
	public static String getAsIp(String address) {
		// Returns the argument as is, including null.
		return address;
	}
}
