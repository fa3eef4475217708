package sellatix.cms.model;

/**
 * This interface extends IPortModel with TDM-specific methods.
 */
public interface ITdmPortModel extends IPortModel
{
	/**
	 * Get the IBlsrProvision of this port if creating a BLSR
	 */
	IBlsrProvision getBlsrProvision();

	/**
	 * Unlike the boolean queries below, this lookup declares AbstractCmsNoSuchElementException, so
	 * callers must handle a missing element model.
	 */
	IElementModel getElementModel() throws AbstractCmsNoSuchElementException;

	/**
	 * Declares no exception, unlike isPortActive and isOnePlusOnePortActive, so it can be queried
	 * without handling NoSuchInterface.
	 */
	boolean hasOpticalProtection();

	/**
	 * Does this port support SONET DCC termination
	 *
	 * @return true if this port supports SONET DCC termntaion
	 */
	boolean isSonetDccTermination();

	/**
	 * Is orderwire on for this line.
	 *
	 * @return true if orderwire is on
	 */
	boolean isOrderwireOn();

	/**
	 * Is express orderwire on for this line.
	 *
	 * @return true if express orderwire is on
	 */
	boolean isExpressOrderwireOn();

	/**
	 * Get the ADM trunk port.
	 * @return the ADM trunk port
	 */
	int getADMobTrunkPort();

	/**
	 * What is the state of local orderwire on this port?
	 *
	 * @return true if local orderwire is currently on
	 */
	boolean isLocalOrderwireOn();

	/**
	 * Is a UPSR selector present?
	 *
	 * @return true if a UPSR selector is present
	 */
	boolean isUpsrSelectorPresent();
	/**
	 * Is just a subslot UPSR selector present?
	 *
	 * @return true if just a subslot UPSR selector present
	 */
	boolean isUpsrSelectorPresent(boolean dummy);
	/**
	 * Get the TDM line model of this port.
	 */
	ITdmLineModel getITdmLineModel();
	/**
	 * Is the port active, for protection.
	 * @return The state of the port.
	 */
	boolean isPortActive() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation;
	/**
	 * Is the port the active port in a 1+1 pair.
	 * @return True if the port is active.
	 */
	boolean isOnePlusOnePortActive() throws NoSuchInterface, WrongInterfaceType;
	/**
	 * @return true if port is in service (IS)
	 */
	boolean isPortIS() throws NoSuchInterface;
	/**
	 * Get the size of this port
	 * @return one of {ITdmConstants.PORT_SIZE_REGULAR, ITdmConstants.PORT_SIZE_SQUELCH}
	 *        or -1 for no terminating interface
	 */
	int getPortSize();
	/**
	 * Does this port have a test access point?
	 *
	 * @return true if this port has test access point that can be probed
	 *
	 */
	boolean hasTestAccessPoint();

}
