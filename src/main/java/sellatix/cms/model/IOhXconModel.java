/*
 * A connection model for one cross-connect, exposing input and output port indexes and channel
 * types.
 */
package sellatix.cms.model;

public interface IOhXconModel extends IOhConnectionModel {
	IOhXcon getOhXcon();
	void setOhXcon(IOhXcon ohxcon);
	void setCircuitId(ICircuitId ckId);

	int getInputPortIndex();
	int getInputChannelType();
	int getOutputPortIndex();
	int getOutputChannelType();
}
