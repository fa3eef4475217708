package sellatix.util.gui;

import sellatix.util.view.fv.helper.PopupDialog;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * The standard message dialogs of the application: errors, questions,
 * information and password input.
 */
public class SellatixDialog
{
	public static final ImageIcon INFO_ICON =
		new ImageIcon(SellatixDialog.class.getResource("/images/icons/informational32.gif"));

	private SellatixDialog() {}

	public static void errorDialog(Component parent, String message)
	{
		errorDialog(parent, message, "Error");
	}

	public static void errorDialog(Component parent, String message, String title)
	{
		JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * @return true when the user answered Yes
	 */
	public static boolean yesNoDialog(Component parent, String message, String title)
	{
		return PopupDialog.yesNoDialog(parent, message, title);
	}

	public static void infoDialog(Component parent, String message, String title)
	{
		JOptionPane.showMessageDialog(parent, message, title, JOptionPane.INFORMATION_MESSAGE, INFO_ICON);
	}

	/**
	 * Asks for a password.
	 *
	 * @return the password (a String), or null when the user cancelled
	 */
	public static Object inputPasswordDialog(Component parent, String message, String title)
	{
		PasswordDialog dlg = new PasswordDialog(JOptionPane.getFrameForComponent(parent), message, title);
		dlg.setVisible(true);
		return dlg.ok() ? dlg.getPassword() : null;
	}
}
