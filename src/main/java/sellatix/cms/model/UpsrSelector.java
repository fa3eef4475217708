package sellatix.cms.model;

import java.util.List;

public interface UpsrSelector
{

	/**
	 * Get the reversion value of the forward path of the UpsrSelector object
	 * @return the forward path reversion value
	 */
	IRevertiveBehavior getUpsrReversion();

	/**
	 * Set the reversion value of the forward path of the UpsrSelector object
	 * @param value the forward path reversion value
	 */
	void setUpsrReversion(IRevertiveBehavior value);

	/**
	 * Get the reversion value of the reverse path
	 * associated with the UpsrSelector object
	 * @return the reverse path reversion value
	 * @exception ConnectionTypeError Invalid provisioning for this
	 * connection's type
	 */
	IRevertiveBehavior getReverseUpsrReversion() throws ConnectionTypeError;

	/**
	 * Set the reversion value of the reverse path
	 * associated with the UpsrSelector object
	 * @param value the reverse path reversion value
	 * @exception ConnectionTypeError Invalid provisioning for this connection's
	 * type
	 */
	void setReverseUpsrReversion(IRevertiveBehavior value)
		throws ConnectionTypeError;

	/**
	 * Get the PdiP state/value of the UpsrSelector object
	 */
	boolean getUpsrSwitchOnPdiP() throws ConnectionTypeError;

	/**
	 * Set the PdiP state/value of the UpsrSelector object
	 * @param value the PdiP boolean value
	 */
	void setUpsrSwitchOnPdiP(boolean value) throws ConnectionTypeError;

	/**
	 * Get the PdiP state/value of the reverse path associated with the
	 * UpsrSelector object
	 * @return value of PdiP of reverse path
	 */
	boolean getReverseUpsrSwitchOnPdiP() throws ConnectionTypeError, InvalidPath;

	/**
	 * Set the PdiP state/value of the reverse path associated with the
	 * UpsrSelector object
	 * @param value the PdiP boolean value
	 */
	void setReverseUpsrSwitchOnPdiP(boolean value)
		throws ConnectionTypeError, InvalidPath;

	/**
	 * Get the value of the SfBer attribute for the forward path.
	 */
	short getUpsrSfBerLevel();

	/**
	 * Set the value of the SfBer attribute for the forward path.
	 * @param value the Sf Ber level
	 */
	void setUpsrSfBerLevel(short value);

	/**
	 * Get the value of the SdBer attribute for the forward path
	 */
	short getUpsrSdBerLevel();

	/**
	 * Set the value of the SdBer attribute for the forward path
	 * @param value the Sd Ber level
	 */
	void setUpsrSdBerLevel(short value);

	/**
	 * Set the value of the SdBer attribute for the reverse path.
	 * @param value the Sd Ber level
	 * @exception ConnectionTypeError Invalid provisioning for this connection's type
	 */
	void setReverseUpsrSdBerLevel(short value) throws ConnectionTypeError;

	/**
	 * Set the value of the SfBer attribute for the reverse path.
	 * @param value the sfBer level
	 * @exception ConnectionTypeError Invalid provisioning for this connection's type
	 */
	void setReverseUpsrSfBerLevel(short value) throws ConnectionTypeError;

	/**
	 * Get the value of the SdBer attribute for the reverse path
	 * @exception ConnectionTypeError Invalid provisioning for this connection's type
	 * @return value of SdBer level for reverse path
	 */
	short getReverseUpsrSdBerLevel() throws ConnectionTypeError;

	/**
	 * Get the value of the SfBer attribute for the reverse path.
	 * @exception ConnectionTypeError Invalid provisioning for this connection's type
	 * @return value of SfBer level of reverse path
	 */
	short getReverseUpsrSfBerLevel() throws ConnectionTypeError;

	/**
	 * Get the connection type attribute
	 */
	int getConnectionType();

	/**
	 * Get pathList object
	 */
	java.util.List getPathList();

	/**
	 * Get ActivePathList object
	 */
	java.util.List getActivePathList();

	/**
	 * Get the protection operation value of the forward path
	 * @return value of protection operation of forward path
	 */
	int getProtectionOp();

	/**
	 * Set the protection operation value of the forward path
	 * @param value the protection operation
	 * @exception ConnectionInLoopback
	 * @exception ConnectionInTestAccess
	 * @exception ConnectionTypeError Invalid provisioning for this
	 *                                connection's type
	 * @exception InternalCommError Internal communication failure
	 * @exception InvalidProtectionOp Invalid protection operation
	 */
	void setProtectionOp(int value)
		throws
			InvalidProtectionOp,
			InternalCommError,
			ConnectionInLoopback,
			ConnectionTypeError,
			ConnectionInTestAccess;

	/**
	 * Get the protection operation value of the reverse path
	 * associated with the UpsrSelector object
	 * @return value of protection operation of reverse path
	 */
	int getReverseProtectionOp() ;
	
	/**
	 * Set the protection operation value of the reverse path
	 * associated with the UpsrSelector object
	 * @param value the protection operation
	 * @exception InternalCommError Internal communication failure
	 * @exception InvalidProtectionOp Invalid protection operation
	 */
	void setReverseProtectionOp(int value)
		throws InvalidProtectionOp, InternalCommError;

	/**
	 * Get the value of holdoff time for forward direction
	 */
	int getHoldoffTime();

	/**
	 * Get the value of holdoff time for reverse direction
	 */
	int getReverseHoldoffTime();

	/**
	 * Set value of holdoff time
	 * @param value the holdoff time for forward direction
	 * @exception ConnectionTypeError Invalid provisioning for this connection's type
	 * @exception InvalidRange Invalid range provisioned for the holdoff time
	 */
	void setHoldoffTime(int value)
		throws ConnectionTypeError, InvalidRange;

	/**
	 * Set value of holdoff time
	 * @param value the holdoff time for reverse direction
	 * @exception ConnectionTypeError Invalid provisioning for this connection's type
	 * @exception InvalidRange Invalid range provisioned for the holdoff time
	 */
	void setReverseHoldoffTime(int value)
		throws ConnectionTypeError, InvalidRange;

	/**
	 * Get switch count statistics
	 * @param intervalNumber interval number
	 * @param measuredMonitoredDirection measured/monitored direction
	 */
	IPmStat getSwitchCountStat(
		int intervalNumber,
		short measuredMonitoredDirection);

	/**
	 * Get reverse direction switch count statistics
	 * @param intervalNumber interval number
	 * @param measuredMonitoredDirection measured/monitored direction
	 */
	IPmStat getReverseSwitchCountStat(
		int intervalNumber,
		short measuredMonitoredDirection);

	/**
	 * Get switch count
	 * @param intervalNumber interval number
	 * @param measuredMonitoredDirection measured/monitored direction
	 */
	int getSwitchCount(int intervalNumber, short measuredMonitoredDirection);

	/**
	 * Get reverse switch count
	 * @param intervalNumber interval number
	 * @param measuredMonitoredDirection measured/monitored direction
	 */
	int getReverseSwitchCount(
		int intervalNumber,
		short measuredMonitoredDirection);

	/**
	 * Get switch count validity
	 * @param intervalNumber interval number
	 * @param measuredMonitoredDirection measured/monitored direction
	 */
	boolean getSwitchCountValidity(
		int intervalNumber,
		short measuredMonitoredDirection);

	/**
	 * Get reverse switch count validity
	 * @param intervalNumber interval number
	 * @param measuredMonitoredDirection measured/monitored direction
	 */
	boolean getReverseSwitchCountValidity(
		int intervalNumber,
		short measuredMonitoredDirection);

	/**
	 * Clear Switch Statistics
	 * @param portDirection portDirection
	 */
	void clearSwitchCountStat(int portDirection);
}
