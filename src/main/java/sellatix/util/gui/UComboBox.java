package sellatix.util.gui;

import javax.swing.JComboBox;

/**
 * The combo box used throughout the application.
 */
public class UComboBox extends JComboBox
{
	public UComboBox()
	{
		super();
	}
}
