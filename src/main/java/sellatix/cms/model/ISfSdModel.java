package sellatix.cms.model;

/**
 * Keeps separate SF and SD BER levels for a port or section. Every accessor, including the reads,
 * declares NoSuchInterface and WrongInterfaceType, so callers must handle both.
 */
public interface ISfSdModel extends IModel {

	/**
	 * Returns the BER level of this SF port/section
	 * @return short
	 */
	public short getSfBerLevel() throws NoSuchInterface, WrongInterfaceType;

	/**
	 * Sets the BER level of this SF port/section
	 * @param berLevel BER Level to set
	 */
	public void setSfBerLevel( short berLevel ) throws NoSuchInterface,
			WrongInterfaceType;

	/**
	 * Returns the BER level of this SD port/section
	 * @return short
	 */
	public short getSdBerLevel() throws NoSuchInterface, WrongInterfaceType;

	/**
	 * Sets the BER level of this SD port/section
	 * @param berLevel BER Level to set
	 */
	public void setSdBerLevel( short berLevel ) throws NoSuchInterface,
			WrongInterfaceType;

}
