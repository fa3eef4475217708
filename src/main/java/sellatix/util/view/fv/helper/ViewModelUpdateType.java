/*
 * Update kind codes. DELETED is a plain int, while CHANGED and ADDED are boxed Integers.
 */
package sellatix.util.view.fv.helper;

public class ViewModelUpdateType {

	public static final int DELETED = 0;
	public static final Integer CHANGED = new Integer(1);
	public static final Integer ADDED = new Integer(2);
	
	public ViewModelUpdateType() {
		super();
	}
}
