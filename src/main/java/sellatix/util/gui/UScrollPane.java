package sellatix.util.gui;

import java.awt.Component;

import javax.swing.JScrollPane;

/**
 * The scroll pane used throughout the application.
 */
public class UScrollPane extends JScrollPane
{
	public UScrollPane(Component view)
	{
		super(view);
	}
}
