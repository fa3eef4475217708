/*
 * Read-only view of power values, thresholds, interface ids and their node address.
 */
package sellatix.cms.model;

public interface IPptData {
	public long[] getPowerValues();
	public long[] getThresholds();
	public int[] getInterfaceIds();
	public IIpAddr getNodeIp();
}
