package sellatix.util;

/**
 * Provides an interface for managing metric data gathering.
 */
public interface IMetrics {

	/**
	 * Shared debug switches, one per metric family. Interface fields are implicitly public static
	 * final.
	 */
	public static KDebug allDb = new KDebug("AllMetrics");

	public static KDebug circuitDb = new KDebug("CircuitMetrics");

	public static KDebug proxyDb = new KDebug("DynamicProxyMetrics");

	public static KDebug modelReplacementDb = new KDebug("ModelReplacementMetrics");

	/**
	 * Records a lap of the metered attribute.
	 * @param label
	 *        associated with metering.
	 */
	public void lap(String label);

	/**
	 * Records the stop time point.
	 */
	public void stop();

}
