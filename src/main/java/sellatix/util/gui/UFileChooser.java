package sellatix.util.gui;

import java.io.File;

import javax.swing.JFileChooser;

/**
 * The file chooser used throughout the application.
 */
public class UFileChooser extends JFileChooser
{
	/**
	 * @param currentDirectory the directory to show first, or null for the user's default directory
	 */
	public UFileChooser(File currentDirectory)
	{
		super(currentDirectory);
	}
}
