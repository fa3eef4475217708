/*
 * Codes 0 to 9 for path protection levels; interface fields are implicitly static, so they are
 * used as IPathProtection.PATH_PCA and so on.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IPathProtection extends Serializable{
	public final int PATH_FULLY_PROTECTED = 0;
	public final int PATH_PROTECTED = 1;
	public final int PATH_UNPROTECTED = 2;
	public final int PATH_FULLY_UNPROTECTED = 3;
	public final int PATH_PCA = 4;
	public final int PATH_DRI = 5;
	public final int PATH_FULLY_LINE_PROTECTED = 6;
	public final int PATH_ENDPOINTS_LINE_PROTECTED = 7;
	public final int PATH_PROTECTION_ANY = 8;
	public final int PATH_PROTECTION_NOT_USED = 9;

}
