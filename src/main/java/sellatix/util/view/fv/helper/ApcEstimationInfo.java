/*
 * Immutable value holder for a port index, a per-channel power and a channel count. The
 * constructor sets all three once, and afterwards they are only read.
 */
package sellatix.util.view.fv.helper;

public class ApcEstimationInfo {
	private int portIndex;
	private int perChannelPower;
	private int numberOfChannels;
	
	public ApcEstimationInfo(int portIndex, int perChannelPower, int numberOfChannels) {
		super();
		this.portIndex = portIndex;
		this.perChannelPower = perChannelPower;
		this.numberOfChannels = numberOfChannels;
	}
	public int getPortIndex() {
		return portIndex;
	}
	public int getPerChannelPower() {
		return perChannelPower;
	}
	public int getNumberOfChannels() {
		return numberOfChannels;
	}	
}
