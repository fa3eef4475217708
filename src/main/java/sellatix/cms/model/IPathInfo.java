/*
 * Describes a run of high-order path numbers by start, end and width, with a containment test and
 * indexed start and end lookups.
 */
package sellatix.cms.model;

import sellatix.util.IHoNum;

import java.io.Serializable;

public interface IPathInfo extends Serializable {
	short getPathWidth();
	void setPathWidth(short width);
	IHoNum getStartingHo();
	IHoNum getEndingHo();
	boolean contains(IHoNum hoNum);
	short getStartingSts();
	void setStartingHo(IHoNum startHo);
	void setStartingSts(short startSts);
	short getStartingIdlHo();
	IHoNum getStartingHo(int index);
	IHoNum getEndingHo(int index);
}
