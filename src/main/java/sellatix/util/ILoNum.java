package sellatix.util;

import java.io.Serializable;

/**
 * Each low order circuit has a nested hierarchy of labels for computing the timeslot.
 * 
 * @see IHoLoNum
 */
public interface ILoNum extends Comparable, Serializable {

	public int getFramingType();

	public short getIdlGroupNum();

	/**
	 * General purpose, but usually in reference to time slot
	 */
	public short getIdlNumInGroup();

	/**
	 * General purpose, but usually in reference to time slot
	 */
	public short getIdlFlatNum();

	/**
	 * One accessor covers both framings: the containing VC-3 under SDH, or the STS-1 under SONET.
	 */
	public short getVc3OrSts1();

	/**
	 * One accessor covers both framings: the TUG-2 under SDH, or the VT group under SONET.
	 */
	public short getTug2OrVtGroupNum();

	/**
	 * Return true iff this LoNum and that LoNum refer to the same time slot.
	 * 
	 * @param that
	 * @return boolean validity
	 */
	public boolean isSameTimeslot(ILoNum that);

	/**
	 * Return true iff this LoNum is compatible with a HoNum.
	 * 
	 * @param hoNum
	 * @return boolean validity
	 */
	public boolean isCompatible(IHoNum hoNum);

	public String prettyString();

	public String groupString();

	public String dumpString();

	public int getLoPathWidth();

	/**
	 * Gets the size of the entire circuit.
	 * @return circuit size of path
	 */
	public int getCircuitSize();

}
