/*
 * Callback that gets a whole list of IPptData results in one call.
 */
package sellatix.cms.model;

import java.util.List;

public interface IPptListener {
	public void onPptResult(List<IPptData> ret);
}
