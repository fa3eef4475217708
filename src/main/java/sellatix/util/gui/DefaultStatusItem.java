package sellatix.util.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.Timer;

/**
 * An item of the status bar (see SubsystemStatus): a label with the name of a
 * subsystem and an icon for its state (0 normal, 1 warning, 2 error), which
 * can blink.
 */
public class DefaultStatusItem
{
	private static final Icon[] STATE_ICONS = {
		DetailedLogPane.ICON_INFO, DetailedLogPane.ICON_WARNING, DetailedLogPane.ICON_ERROR};

	private String statusName;

	private int state = 0;

	private JLabel label;

	private Timer blinkTimer;

	public DefaultStatusItem(String statusName)
	{
		this.statusName = statusName;
		label = new JLabel(statusName, STATE_ICONS[0], JLabel.LEFT);
		blinkTimer = new Timer(500, new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				label.setIcon(label.getIcon() == null ? STATE_ICONS[state] : null);
			}
		});
	}

	public String getStatusName()
	{
		return statusName;
	}

	/** @param state 0 normal, 1 warning, 2 error */
	public void setItemState(int state)
	{
		this.state = state;
		WindowHelper.setLabelIcon(label, STATE_ICONS[state]);
	}

	public JComponent getComponent()
	{
		return label;
	}

	public void blink(boolean blinking)
	{
		if (blinking)
			blinkTimer.start();
		else
		{
			blinkTimer.stop();
			WindowHelper.setLabelIcon(label, STATE_ICONS[state]);
		}
	}
}
