/*
 * Holds a count and a validity flag, and can create another instance for a given count.
 */
package sellatix.cms.model;

import sellatix.util.IBestEffortBean;

public interface IPmStat extends
		IBestEffortBean {

	public int getCnt();
	public void setCnt(int val);
	boolean getValid();
	public IPmStat createPmStat(int count);
}
