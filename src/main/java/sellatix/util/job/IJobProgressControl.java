/*
 * Receives completion percentage and status text while a job controller runs jobs.
 */
package sellatix.util.job;

public interface IJobProgressControl
{
	public void setPercentCompleted(int percentage);
	public void setProgressText(String text);
}
