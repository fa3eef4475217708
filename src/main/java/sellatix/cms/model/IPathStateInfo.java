/*
 * Pairs a high-order and a low-order path number with a path state code.
 */
package sellatix.cms.model;

import sellatix.util.IHoNum;
import sellatix.util.ILoNum;

public interface IPathStateInfo {
	IHoNum getHoNum();
	ILoNum getLoNum();
	int getPathState();
}
