/*
 * Subsystem name codes NET and CKT plus three integer levels named DISABLED, ACTIVE and ENABLED.
 */
package sellatix.util;

public interface ISubsystemMessages {
	public static final String NET = "NET";
	public static final String CKT = "CKT";
	public static final int DISABLED = 0;
	public static final int ACTIVE = 1;
	public static final int ENABLED = 2;
}
