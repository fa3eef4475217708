package sellatix.cms.model.vf;

/**
 * Class representing the different versions of the Security interface.
 */
public class SecurityVersion extends Version {
    
	/**
	 * Private, so new security versions are added as constants here.
	 */
	private SecurityVersion(String name) {
		super(name);
	}
	
	//~ Constants
	
	public static SecurityVersion SECURITY_6_0 = new SecurityVersion("Security interface 6.0");
	
}
