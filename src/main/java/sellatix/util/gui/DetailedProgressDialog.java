/*
 * Shows a progress dialog whose log view the controller fills in while it runs on a worker thread.
 * The controller receives this dialog and reports through addLog, appendChild, setProgressMessage
 * and setCompleted. currentLog links addLog to appendChild: children are attached to the entry
 * added last. Cancel and close enablement depend on whether the controller supports cancelling.
 */
package sellatix.util.gui;

import sellatix.util.DetailedLog;

import java.awt.Frame;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class DetailedProgressDialog extends DetailedLogDialog implements IDetailedProgressDialog {

	private DetailedLog currentLog;

	private IDetailedProgressController controller;

	private boolean isClose;

	public DetailedProgressDialog(Frame f, String title, DetailedLog root, IDetailedProgressController controller,
			boolean isClose, ImageIcon defaultIcon) {
		super(f, title, defaultIcon, "", root, true, JOptionPane.INFORMATION_MESSAGE);
		this.isClose = isClose;
		this.controller = controller;
		init();
	}

	public DetailedProgressDialog(Frame f, String title, DetailedLog root, IDetailedProgressController controller,
			boolean isClose) {
		this(f, title, root, controller, isClose, SellatixDialog.INFO_ICON);
	}

	public DetailedProgressDialog(Frame f, String title, DetailedLog root, IDetailedProgressController controller) {
		this(f, title, root, controller, false);
	}

	public void start() {
		// The controller runs on its own thread so that show() can be called on the calling thread
		// while the work proceeds.
		Thread t = new Thread(new Runnable() {
			public void run() {
				controller.start(DetailedProgressDialog.this);
			}
		});
		t.start();
		show();
		try {
			// Joining after show() means start returns only once the controller thread has ended.
			// An interrupt only prints the trace, and start then returns without waiting further.
			t.join();
		}
		catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	public boolean isCompleted(){
		return !isCancelled();
	}

	public void addLog(String s, DetailedLog log) {
		setMainLabel(s);
		if (log != null)
			addDetailedLog(log, true);
		// Passing a null log clears currentLog, so later appendChild calls are ignored until a new
		// log is added.
		currentLog = log;
	}

	public void addLog(DetailedLog log) {
		addDetailedLog(log, true);
		currentLog = log;
	}

	public void appendChild(DetailedLog log) {
		if (currentLog != null) {
			// The parent's type is raised to the highest child type, so its icon shows the worst
			// state below it. For example, an info parent given a warning child becomes a warning.
			currentLog.setType(Math.max(currentLog.getType(), log.getType()));
			currentLog.addChild(log);
			updateDetailedLog(currentLog, true);
		}
	}

	public void setCancelled() {
		cancelled = true;
		setMainLabel("User Cancelled");
		// A controller that cannot cancel leaves cancelling to the superclass; otherwise the
		// controller is asked to stop.
		if (!controller.isCancelSupported())
			super.setCancelled();
		else
			controller.cancel();
	}

	public void setCompleted(boolean success) {
		setCompleted(success, null);
	}

	public void setCompleted(boolean success, String successMsg) {
		if (successMsg == null)
			if (success)
				setMainLabel("Completed");
			else
				setMainLabel("Failed");
		else
			setMainLabel(successMsg);
		// Without cancel support, close is enabled only on success and cancel stays enabled. With
		// cancel support, close is always enabled and cancel is turned off.
		if (!controller.isCancelSupported()) {
			setCancelEnabled(true);
			setCloseEnabled(success);
		}
		else {
			setCancelEnabled(false);
			setCloseEnabled(true);
		}
	}

	public void setProgressMessage(String s) {
		setMainLabel(s);
	}

	private void init() {
		// Close stays disabled until setCompleted enables it, and the window's close button does
		// nothing.
		setCloseEnabled(false);
		setCancelEnabled(controller.isCancelSupported());
		if (isClose)
			setCloseText("Close");
		else
			setCloseText("Continue");
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
	}
	
	protected void setCancelEnabled(boolean b) {
		super.setCancelEnabled(b);
	}

}
