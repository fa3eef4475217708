package sellatix.util;

/**
 * Pairs a high order and a low order number. setHoLo sets both parts in one call.
 */
public interface IHoLoNum extends ILabel {

	public IHoNum getHoNum();

	public ILoNum getLoNum();

	public void setHoNum(IHoNum hoNum);

	public void setLoNum(ILoNum loNum);

	public void setHoLo(IHoNum hoNum, ILoNum loNum);

	public int getFramingType();

	/**
	 * Return true iff this HoLo and other HoLo refer to the same time slot. DOES NOT CIRCUIT CHECK.
	 * Utility method for checking overlap between framing types.
	 * 
	 * @param other
	 * @return boolean validity
	 */
	public boolean isSameTimeslot(IHoLoNum other);

	public String prettyString(String framingTypeString);

}
