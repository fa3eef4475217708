/*
 * A connection model for one overhead termination, exposing its channel type, optical and AIC port
 * indexes, UDC rate and PCM coding setting.
 */
package sellatix.cms.model;

public interface IOhTermModel extends IOhConnectionModel {
	IOhTerm getOhTerm();
	void setOhTerm(IOhTerm ohTerm);
	void setCircuitId(ICircuitId ckId);
	int getOwTermPCMCoding();
	boolean supportOwTermPCMCoding(int channelType);
	void setOwTermPCMCoding(int pcm);

	int getChannelType();
	int getOpticalPortIndex();
	int getAicPortIndex();
	int getUdcRate();
}
