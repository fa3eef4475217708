package sellatix.util;

import java.io.Serializable;

/**
 * High order label; comparable and serializable through ILabel, so instances can be ordered.
 */
public interface IHoNum extends ILabel, Serializable {

	public int getFramingType();

	public short getIdlHoNum();

	public short getHoNum();

	/**
	 * Return true iff this Ho and other Ho refer to the same time slot. DOES NOT CIRCUIT CHECK.
	 * Utility method for checking overlap between framing types.
	 * 
	 * @param other
	 * @return boolean validity
	 */
	public boolean isSameTimeslot(IHoNum other);

	public String prettyString();

}
