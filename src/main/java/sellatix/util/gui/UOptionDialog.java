package sellatix.util.gui;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * A dialog showing a JOptionPane (the first element of the list given to the
 * constructor). Subclasses take further elements in setValuesFromList(), check
 * the chosen option in checkOtherOptionValues() (jopane.setValue(null) keeps the
 * dialog open) and may change what Cancel and closing the window do.
 */
public class UOptionDialog extends JDialog implements PropertyChangeListener
{
	protected JOptionPane jopane;

	/**
	 * @param thread true: show() blocks the calling thread until the dialog is closed
	 */
	public UOptionDialog(Frame owner, String title, boolean thread, List elements)
	{
		super(owner, title, thread);
		init(elements);
	}

	public UOptionDialog(Dialog owner, String title, boolean thread, List elements)
	{
		super(owner, title, thread);
		init(elements);
	}

	private void init(List elements)
	{
		setValuesFromList(elements);
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e)
			{
				confirmCancel();
			}
		});
		jopane.addPropertyChangeListener(JOptionPane.VALUE_PROPERTY, this);
		getContentPane().add(jopane);
		pack();
		setLocationRelativeTo(getOwner());
	}

	protected void setValuesFromList(List elements)
	{
		jopane = (JOptionPane) elements.get(0);
	}

	public void propertyChange(PropertyChangeEvent e)
	{
		Object value = e.getNewValue();
		if (value == null || value == JOptionPane.UNINITIALIZED_VALUE)
			return;
		if ("Cancel".equals(value) || Integer.valueOf(JOptionPane.CANCEL_OPTION).equals(value)
			|| Integer.valueOf(JOptionPane.CLOSED_OPTION).equals(value))
			confirmCancel();
		else
			checkOtherOptionValues(value.toString());
	}

	/** called with the chosen option; closes the dialog unless overridden */
	protected void checkOtherOptionValues(String optionValue)
	{
		confirmExit();
	}

	/** called on Cancel and when the window is closed */
	protected void confirmCancel()
	{
		confirmExit();
	}

	/** closes the dialog */
	protected void confirmExit()
	{
		dispose();
	}
}
