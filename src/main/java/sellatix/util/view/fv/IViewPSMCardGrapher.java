/*
 * Lets callers ask a PSM card grapher whether its working side is active.
 */
package sellatix.util.view.fv;

public interface IViewPSMCardGrapher
{
	public boolean isWorkingActive();

}
