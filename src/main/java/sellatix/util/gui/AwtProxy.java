package sellatix.util.gui;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Carries out a change of a Swing component on the event dispatch thread
 * (see WindowHelper's thread-safe setters).
 * op 0: set the text of a JLabel, 1: set the icon of a JLabel,
 * 2: setEnabled(Boolean) on a JComponent or a JComponent[].
 */
class AwtProxy implements Runnable
{
	private int op;

	private Object target;

	private Object arg;

	AwtProxy(int op, Object target, Object arg)
	{
		this.op = op;
		this.target = target;
		this.arg = arg;
	}

	public void run()
	{
		switch (op)
		{
			case 0:
				((JLabel) target).setText((String) arg);
				break;
			case 1:
				((JLabel) target).setIcon((Icon) arg);
				break;
			case 2:
				boolean enable = ((Boolean) arg).booleanValue();
				if (target instanceof JComponent[])
				{
					JComponent[] c = (JComponent[]) target;
					for (int i = 0; i < c.length; i++)
						c[i].setEnabled(enable);
				}
				else
					((JComponent) target).setEnabled(enable);
				break;
		}
	}
}
