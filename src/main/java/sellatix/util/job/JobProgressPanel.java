/*
 * Shows a message label and a progress bar, with an optional Cancel button, and accepts progress
 * updates from any thread by posting the Swing changes through invokeLater. Cancelling aborts
 * either a single IJobControl set with setJob or, when none is set, a JobGroup through its
 * JobController. With a positive delay, a Swing Timer cycles the bar in steps of 10 instead of
 * showing real percentages.
 */
package sellatix.util.job;

import sellatix.util.gui.MultiLineLabelUI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * 如果取消後沒有跳出該Dialog,是因為jc中的progress是由IJobProgressControl管理,<br>
 * 可以在子物件中覆寫(設定)IJobProgressControl即可,此外JobProgressDialog較不建議在被動模式(透過Listener)時使用
 */
public class JobProgressPanel extends JPanel implements ActionListener, IJobProgressControl
{
	private static final String CANCEL = "Cancel";
	private JButton cancelButton;
  private JProgressBar progressBar;
  //Job Control Panel模式
  private IJobControl job = null;
  //Job Controller模式
  private JobGroup group = null;
  private JobController jc = null;

  private JLabel label;
  private String lblText;
  private Timer incTimer;
  private int percent;

	public JobProgressPanel(String text)
  {
  	this(text, false);
  }

  public JobProgressPanel(String text, boolean cancelable)
  {
  	this(text, cancelable, 0);
  }

  /**
   * delay大於0時,進度條會以該間隔(毫秒)變成animated模式<i>(此時不顯示百分比文字)</i>
   */
  public JobProgressPanel(String text, boolean cancelable, int delay)
  {
  	init(text, cancelable, delay);
  }


	protected void init(String message, boolean cancelable, int delay)
  {
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    setBorder(BorderFactory.createEmptyBorder(5,5,5,5));

  	label = new JLabel(message);
		label.setUI(new MultiLineLabelUI());
  	add(label);
  	
  	progressBar = new JProgressBar();
  	progressBar.setStringPainted(true);

  	if(cancelable)
  	{
  		// A hook for subclasses to add more cancel triggers. It runs during construction, before
  		// cancelButton and the later fields exist.
  		addCancelAction();

  		JPanel panel1 = new JPanel();
  		panel1.setBorder(BorderFactory.createEmptyBorder(0,0,10,0));
  		cancelButton = new JButton(CANCEL);
      cancelButton.addActionListener(this);
      panel1.add(cancelButton);
      panel1.add(progressBar);
      add(panel1);
  	}
  	else
  	{
  		add(progressBar);
  	}

  	if(delay > 0)
  	{
  		setAnimatedTime(delay);
  	}
  }

	protected void addCancelAction()
	{
	}

  public void actionPerformed(ActionEvent ae)
  {
  	if(ae.getSource() == incTimer)
  	{
  		// In animated mode the value rises by 10 and wraps once it passes 100. For example, 90
  		// becomes 100, and then 110 wraps to 0.
  		int incPercent = progressBar.getValue() + 10;
  		setPercentCompleted(incPercent > 100 ? 0 : incPercent);
  	}
  	else
  	{
  		// Any other source, such as the Cancel button or an event forwarded by the dialog, counts
  		// as a cancel request.
  		onCancel();
  	}
  }

  public void setJob(IJobControl job)
  {
  	this.job = job;
  }

  public IJobControl getJob()
  {
  	return job;
  }

  public void setGroupAndController(JobGroup group, JobController jc)
  {
  	this.group = group;
  	this.jc = jc;
  }

  public JobGroup getGroup()
  {
  	return group;
  }

  public JobController getController()
  {
  	return jc;
  }

  public void onCancel()
  {
			// A single job takes precedence. Group mode needs both group and controller to be set;
			// otherwise nothing happens. The button is disabled so that another press cannot
			// repeat the abort.
			if(this.job != null)
			{
		  	if(cancelButton != null) cancelButton.setEnabled(false);
		  	setProgressText("Canceling, please wait...");
		  	this.job.abortJob();
			}
			else if(this.group != null && this.jc != null)
			{
		  	if(cancelButton != null) cancelButton.setEnabled(false);
		  	setProgressText("Canceling group, please wait...");
		  	this.jc.abortJob(this.group);
			}
  }

  private void setAnimatedTime(int delay)
  {
  	if(delay == 0) return;

  	if(incTimer != null)
    {
      incTimer.stop();
    }
  	// Any earlier timer is stopped first so that only one drives the bar. The percentage text is
  	// hidden because the value no longer measures progress.
  	incTimer = new Timer(delay,this);
    progressBar.setStringPainted(false);
    incTimer.start();
  }

  public void setPercentCompleted(int percentage)
  {
  	// The raw argument is compared before clamping, so passing 150 twice still posts a second
  	// update, since the stored value is 100.
  	if(this.percent == percentage)
  	  return;

  	this.percent = percentage;
  	if (this.percent > 100)
   	{
   		this.percent = 100;
   	}
    else if (this.percent < 0)
   	{
   		this.percent = 0;
   	}
	  SwingUtilities.invokeLater(new Runnable()
		{
	    public void run()
	    {
				try
				{
			    // At 100% the Cancel button is disabled.
			    if(cancelButton != null && JobProgressPanel.this.percent == 100)
		  	  {
			    	cancelButton.setEnabled(false);
		  	  }
			    progressBar.setValue(JobProgressPanel.this.percent);
				}
				catch(Exception ex)
				{
				}
	    }});
  }

  public void setProgressText(final String text)
  {
    // The posted task reads the field, not the argument, so when several updates are queued, each
    // one shows the most recent text.
    this.lblText = text;
  	SwingUtilities.invokeLater(new Runnable()
  	{
  		public void run()
  		{
  			try
				{
  			  label.setText(lblText);
				}
				catch(Exception ex)
				{
				}
  		}});
  }

  public void dispose()
  {
  	if(incTimer != null)
    {
      incTimer.stop();
    }
  }
}
