package sellatix.cms.model;

/**
 * Holds information for the {@link ProvisionException} exception.
 * Contains the range and discriminator of the provisioning error.
 */
public class ProvisionExceptionData {

	/**
	 * For range purposes, integer constant for attribute is READ_ONLY or COMPUTED_ONLY error.
	 */
	public final static int _ATTR_IS_READONLY = 0;
	/**
	 * For range purposes, integer constant for attribute is not supported by a managable object.
	 */
	public final static int _ATTR_IS_UNSUPPORTED = 1;
	/**
	 * For the range purposes, integer constant for incompatible values.
	 */
	public final static int _VALUE_INCOMPATIBLE = 2;
	/**
	 * For the range purposes, integer constant for value out of range error.
	 */
	public final static int _VALUE_OUT_OF_RANGE = 3;
	/**
	 * For the range purposes, integer constant for failed cross degrade internal error.
	 */
	public final static int _FAIL_CROSS_DEGRADE = 4;
	/**
	 * For the range purposes, integer constant for low value greater than high value error.
	 */
	public final static int _LOW_GREATER_THAN_HIGH = 5;

	/**
	 * For the range purposes, the device failed to adjust a valid threshold
	 */
	public final static int _THR_ADJUST_FAILED = 6;

	/**
	 * For the range purposes, power calibration is not allowed
	 */
	public final static int _POWER_CALIBRATION_NOT_ALLOWED = 7;

	/**
	 * Least attribute in the range, if applicable.
	 */
	public int lowValue;
	/**
	 * Highest attribute in the range, if applicable.
	 */
	public int hiValue;
	/**
	 * Indicates which type of provision exception has occurred.
	 */
	public int discriminator;

}
