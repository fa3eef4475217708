package sellatix.util.gui;

import sellatix.util.DetailedLog;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * A dialog showing a main label above a tree of detailed logs
 * (DetailedLogPane), with a Cancel and a Close button.
 * Cancel calls setCancelled(), Close closes the dialog.
 */
public class DetailedLogDialog extends JDialog
{
	protected boolean cancelled = false;

	private JLabel mainLabel;

	private DetailedLogPane logPane;

	private JButton cancelButton;

	private JButton closeButton;

	/**
	 * @param icon the icon beside the log, or null for the icon of the message type
	 * @param label the first text of the main label
	 * @param root the first log shown, or null
	 * @param modal true: setVisible(true) blocks until the dialog is closed
	 * @param messageType a JOptionPane message type (1: INFORMATION_MESSAGE)
	 */
	public DetailedLogDialog(Frame owner, String title, ImageIcon icon, String label, DetailedLog root,
			boolean modal, int messageType) {
		super(owner, title, modal);

		mainLabel = new JLabel(label);
		logPane = new DetailedLogPane(root, false, false);
		logPane.setPreferredSize(new Dimension(520, 300));

		cancelButton = new JButton("Cancel");
		cancelButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setCancelled();
			}
		});
		closeButton = new JButton("Close");
		closeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});

		JOptionPane pane = new JOptionPane(new Object[]{mainLabel, logPane}, messageType,
				JOptionPane.DEFAULT_OPTION, icon, new Object[]{cancelButton, closeButton}, closeButton);
		setContentPane(pane);
		pack();
		setLocationRelativeTo(owner);
	}

	public boolean isCancelled() {
		return cancelled;
	}

	/** the user cancelled: closes the dialog */
	public void setCancelled() {
		cancelled = true;
		dispose();
	}

	public void setMainLabel(String s) {
		WindowHelper.setLabelText(mainLabel, s);
	}

	public void addDetailedLog(final DetailedLog log, final boolean visible) {
		onEventThread(new Runnable() {
			public void run() {
				logPane.addDetailedLog(log, visible);
			}
		});
	}

	public void updateDetailedLog(final DetailedLog log, final boolean visible) {
		onEventThread(new Runnable() {
			public void run() {
				logPane.updateDetailedLog(log, visible);
			}
		});
	}

	void setCancelEnabled(boolean b) {
		WindowHelper.setEnabled(cancelButton, b);
	}

	protected void setCloseEnabled(boolean b) {
		WindowHelper.setEnabled(closeButton, b);
	}

	protected void setCloseText(String s) {
		closeButton.setText(s);
	}

	private static void onEventThread(Runnable r) {
		if (SwingUtilities.isEventDispatchThread())
			r.run();
		else
			SwingUtilities.invokeLater(r);
	}
}
