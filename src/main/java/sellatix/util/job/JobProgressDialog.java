/*
 * Shows job progress in a dialog by wrapping a JobProgressPanel and forwarding each job,
 * controller, progress, cancel and action call to it, so the dialog keeps no progress state of its
 * own. Its constructors feed init, which builds the panel, hooks window closing to the panel's
 * cancel, then sizes the dialog and centres it on the parent.
 */
package sellatix.util.job;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

/**
 * 如果取消後沒有跳出該Dialog,是因為jc中的progress是由IJobProgressControl管理,<br>
 * 可以在子物件中覆寫(設定)IJobProgressControl即可,此外JobProgressDialog較不建議在被動模式(透過Listener)時使用
 */
public class JobProgressDialog extends JDialog implements ActionListener, IJobProgressControl
{
  /**
   * Holds all progress state; assigned in init during construction, before any forwarding method
   * can be reached.
   */
  private JobProgressPanel pane;

	public JobProgressDialog(Frame parent, String title, String text)
  {
  	super(parent, title, false);
  	// The shorter constructors pass cancelable false and delay 0, so no Cancel action and no
  	// animated mode.
  	init(parent, text, false, 0);
  }

	public JobProgressDialog(Frame parent, String title, String text,
			boolean modal)
  {
  	super(parent, title, modal);
  	init(parent, text, false, 0);
  }

  public JobProgressDialog(Frame parent, String title, String text,
  		boolean modal, boolean cancelable)
  {
  	super(parent, title, modal);
  	init(parent, text, cancelable, 0);
  }

  /**
   * delay大於0時,進度條會以該間隔(毫秒)變成animated模式<i>(此時不顯示百分比文字)</i>
   */
  public JobProgressDialog(Frame parent, String title, String text,
  		boolean modal, boolean cancelable, int delay)
  {
  	super(parent, title, modal);
  	init(parent, text, cancelable, delay);
  }


	private void init(Frame parent, String message, boolean cancelable, int delay)
  {
		// The listener reads pane only when a close event fires, after this assignment has
		// finished, so it is set even if the hook runs inside the panel constructor.
		this.pane = new JobProgressPanel(message, cancelable, delay)
		{
			protected void addCancelAction()
			{
	  		JobProgressDialog.this.addWindowListener(new WindowAdapter()
	  	  {
	  			/**
	  			 * 關閉視窗時視同按下Cancel
	  			 */
	  			public void windowClosing(WindowEvent e)
	  			{
	  				pane.onCancel();
	  			}
	  		});
			}
  	};

		setContentPane(pane);
  	pack();
  	setLocationRelativeTo(parent);
  	// showing a modal dialog blocks: its caller shows it once the job or controller is set
  	if (!isModal())
  		setVisible(true);
  }

  /**
   * Lets the dialog be registered as the listener while the panel does the handling.
   */
  public void actionPerformed(ActionEvent ae)
  {
  	pane.actionPerformed(ae);
  }

  public void setJob(IJobControl job)
  {
  	pane.setJob(job);
  }

  public IJobControl getJob()
  {
  	return pane.getJob();
  }

  public void setGroupAndController(JobGroup group, JobController jc)
  {
  	pane.setGroupAndController(group, jc);
  }

  public JobGroup getGroup()
  {
  	return pane.getGroup();
  }

  public JobController getController()
  {
  	return pane.getController();
  }

  public void onCancel()
  {
  	pane.onCancel();
  }

  public void setPercentCompleted(int percentage)
  {
   	pane.setPercentCompleted(percentage);
  }

  public void setProgressText(String text)
  {
   	pane.setProgressText(text);
  }

  public void dispose()
  {
  	// The panel is released first, then the window's own resources.
  	pane.dispose();
  	super.dispose();
  }
}
