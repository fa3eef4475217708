/*
 * A modeless dialog that hosts a node's functional view. The constructor asks the node to start
 * its view with this dialog as owner, puts a zoom bar at the head of the tool bar and the view in
 * the centre, and disposes the view when the window closes. Call open after construction to show
 * the dialog and fit the view. Buttons the view adds through addToolbar go on the same tool bar,
 * where syncButton finds them by name.
 */
package sellatix.util.view.fv;

import sellatix.cms.fv.IFvEditDialog;
import sellatix.cms.fv.IFvNodeModel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JToolBar;

/**
 * The window a node's functional view opens in: the view under a tool bar that zooms it in and
 * out, fits it, and holds the buttons the view adds.
 */
public class ViewEditDialog extends JDialog implements IFvEditDialog {

	/**
	 * Holds the zoom bar at index 0 and every button addToolbar appends after it.
	 */
	private final JToolBar toolBar = new JToolBar();
	private final ViewManagerToolKit view;

	public ViewEditDialog(Window owner, IFvNodeModel node) {
		super(owner, "Functional View - " + node.getName(), ModalityType.MODELESS);
		toolBar.setFloatable(false);
		getContentPane().add(toolBar, BorderLayout.NORTH);
		// The result is cast, so a node whose view is not a ViewManagerToolKit fails here with
		// ClassCastException.
		view = (ViewManagerToolKit) node.startFv(this, null, new ViewOpenActions());
		ViewToolBar zoom = new ViewToolBar() {
		};
		zoom.setFloatable(false);
		zoom.setView(view);
		// Inserted at index 0 so it sits left of any buttons already added while the view started.
		toolBar.add(zoom, 0);
		getContentPane().add(view, BorderLayout.CENTER);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// DISPOSE_ON_CLOSE leads to windowClosed, which releases the view along with the window.
		addWindowListener(new WindowAdapter() {
			public void windowClosed(WindowEvent e) {
				view.dispose();
			}
		});
		setSize(1100, 750);
		setLocationRelativeTo(owner);
	}

	/** shows the window with the whole node fitted in the view */
	public void open() {
		setVisible(true);
		// Validates after showing so the layout has given the view its size before the fit uses
		// it.
		validate();
		view.fitTransformerToContent();
	}

	public ViewManagerToolKit getView() {
		return view;
	}

	public void syncButton(String buttonName, boolean selected) {
		for (Component c : toolBar.getComponents()) {
			// Matches the names addToolbar set, which are the button labels. The cast assumes
			// every component with that name is a JButton.
			if (buttonName.equals(c.getName())) {
				((JButton) c).setSelected(selected);
			}
		}
	}

	public Container getToolBar() {
		return toolBar;
	}

	public JButton addToolbar(ActionListener listener, String newButtonName, String tooltip, Object btnIcon) {
		// The icon is typed Object. Anything other than an Icon, null included, gives a text-only
		// button.
		JButton button = new JButton(newButtonName, btnIcon instanceof Icon ? (Icon) btnIcon : null);
		button.setName(newButtonName);
		button.setToolTipText(tooltip);
		button.addActionListener(listener);
		toolBar.add(button);
		return button;
	}

	public boolean isPortPowerVisible() {
		return true;
	}
}
