package sellatix.util.gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * a panel with optional labeling which behaves graphically more like a grid.
 * 
 *  
 */
public class GridPanel extends JPanel {

	/**
	 * One constraints object is reused for every add, because GridBagLayout keeps its own copy per
	 * component. gridy holds the next free row.
	 */
	private GridBagConstraints gbc = new GridBagConstraints();

	/**
	 * Set to 1 when a leading glue column exists, which shifts the label and component columns
	 * right by one.
	 */
	private int xbase = 0;

	/**
	 * create a default GridPanel, specifying no special padding
	 */
	public GridPanel() {
		this(0, 0);
	}

	/**
	 * create a GridPanel with default spacing.
	 * 
	 * @param leftSpace
	 *            specify a non-zero positive Integer to prepend some filler, values ranging from 0-100 are commonly used
	 * @param middleSpace
	 *            specify a non-zero positive Integer to put some filler between label and value, values ranging from 0-100
	 *            are commonly used
	 */
	public GridPanel(int leftSpace, int middleSpace) {
		this(4, 3, leftSpace, middleSpace);
	}

	/**
	 * create a GridPanel of a highly versatile bent, but much control is provided.
	 * 
	 * @param horizontalPadding
	 *            padding amount, in pixels, placed left and right of each cell
	 * @param verticalPadding
	 *            padding amount, in pixels, placed top and bottom of each cell
	 * @param leftSpace
	 *            specify a non-zero positive Integer to prepend some filler, values ranging from 0-100 are commonly used
	 * @param middleSpace
	 *            specify a non-zero positive Integer to put some filler between label and value, values ranging from 0-100
	 *            are commonly used
	 */
	public GridPanel(int horizontalPadding, int verticalPadding, int leftSpace, int middleSpace) {
		super(new GridBagLayout());

		gbc.gridheight = 1;
		// 0 for labels, 1 for components, 2 possibly for filler
		gbc.gridwidth = 1;
		gbc.gridy = 0;
		// Extra width is shared by column weight. With leftSpace 50 and a component weight of 1.0,
		// the left glue takes 50 of every 51 spare pixels.
		if (leftSpace > 0) {
			gbc.gridx = 0;
			gbc.weightx = leftSpace;
			gbc.weighty = 0.0;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.anchor = GridBagConstraints.CENTER;
			add(Box.createGlue(), gbc);
			xbase = 1;
		}
		if (middleSpace > 0) {
			// Lands in the column right after the component column, which is 2 with no left glue
			// and 3 with it.
			gbc.gridx = 2 + xbase;
			gbc.weightx = middleSpace;
			gbc.weighty = 0.0;
			gbc.fill = GridBagConstraints.BOTH;
			gbc.anchor = GridBagConstraints.CENTER;
			add(Box.createGlue(), gbc);
		}

		// Set only after the glue is added, so the glue gets no padding but every later row does.
		gbc.insets = new Insets(verticalPadding, horizontalPadding, verticalPadding, horizontalPadding);
	}

	/**
	 * add a JLabel and a component (e.g. a JTextField) in one fell swoop.
	 * 
	 * @param text
	 *            String the text displayed in the label
	 * @param c
	 *            JComponent usually a JTextField e.g.
	 * @return JLabel the newly created JLabel
	 */
	public JLabel addRow(String text, JComponent c) {
		return addRow(text, c, 0);
	}

	/**
	 * add a JLabel and a component (e.g. a JTextField) in one fell swoop.
	 * 
	 * @param text
	 *            String the text displayed in the label
	 * @param c
	 *            JComponent usually a JTextField e.g.
	 * @param weightY
	 *            Integer the vertical grid bag weight assigned to the given component (0-100 seem to work fine)
	 * @return JLabel the newly created JLabel
	 */
	public JLabel addRow(String text, JComponent c, int weightY) {
		JLabel label = new JLabel(text);
		addRow(label, c, weightY);
		return label;
	}

	/**
	 * add two components side by side
	 * 
	 * @param jc1
	 *            first component to add, the more left one
	 * @param c
	 *            JComponent usually a JTextField e.g.
	 */
	public void addRow(JComponent jc1, JComponent c) {
		addRow(jc1, c, 0);
	}

	/**
	 * add the two given components side by side
	 * 
	 * @param jc1
	 *            first component to add, the more left one
	 * @param c
	 *            the second component to add, second from left
	 * @param weightY
	 *            Integer the vertical grid bag weight assigned to the given components (0-100 seem to work fine)
	 */
	public void addRow(JComponent jc1, JComponent c, int weightY) {

		// add label
		gbc.gridwidth = 1;
		// The label stays at its preferred size, right-aligned. All spare width goes to the
		// component through weightx 1.0.
		gbc.gridx = xbase;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.EAST;
		add(jc1, gbc);

		// add component
		gbc.gridx++;
		gbc.weightx = 1.0;
		gbc.weighty = weightY;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.WEST;
		add(c, gbc);

		// Each call fills exactly one row, so rows appear in call order.
		gbc.gridy++;
	}

	/**
	 * add a component to the next row, spanning it across both columns
	 * 
	 * @param c
	 *            JComponent the component to span across the two columns
	 * @param weightY
	 *            Integer the vertical grid bag weight assigned to the given component
	 */
	public void addRow(JComponent c, int weightY) {
		// gridwidth stays 2 until the next two-component addRow sets it back to 1.
		gbc.gridwidth = 2;
		gbc.gridx = xbase;
		gbc.weightx = 1.0;
		gbc.weighty = weightY;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.CENTER;
		add(c, gbc);

		gbc.gridy++;
	}

}
