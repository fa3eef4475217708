package sellatix.util.gui;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.JToolBar;

/**
 * Custom toolbar: component can be added to left section (default) or to right one
 * with additional strict placement rules (right side always grows to the left, to
 * the edge of visible area).
 */
public class UToolBar extends JToolBar {
	/** generic left user area */
	public static final Object LEFT_USER_AREA   = new Object();
	/** component added to the left of system area */
	public static final Object RIGHT_USER_AREA  = new Object();
	/** to add sys components */
	public static final Object RIGHT_SYSTEM_AREA= new Object();

	/**
	 * The glue takes up the extra width. Layout is [left..., midGlue, right user..., rightSep,
	 * system...], which pushes both right groups to the edge.
	 */
	private Component midGlue = Box.createGlue();
	/**
	 * A fixed 10-pixel gap between the right user area and the system area.
	 */
	private Component rightSep= Box.createRigidArea(new Dimension(10, 10));
	
	public UToolBar() {
		super.add(midGlue);
		super.add(rightSep);
	}

	/** add given comp to left area */
	public Component add(Component comp) {
		add(comp, LEFT_USER_AREA);
		return comp;
	}

	/** add given comp to given area  */
	public void add(Component comp, Object area) {
		// Areas are compared by identity. Any other object, including null, goes to the left area,
		// just before midGlue.
		int insPoint = 0;
		if (area == RIGHT_USER_AREA) {
			insPoint   = getComponentIndex(rightSep);

		} else if (area == RIGHT_SYSTEM_AREA) {
			// System components are always appended after rightSep.
			insPoint   = getComponentCount();

		} else { // default
			insPoint   = getComponentIndex(midGlue);
		}

		add(comp, insPoint);
		revalidate();
	}

	public static void main(String[] args) {
		 // Demo entry point that shows the three areas.
		 UToolBarTest tester = new UToolBarTest();
		 tester.pack();
		 tester.show();
	}
}
