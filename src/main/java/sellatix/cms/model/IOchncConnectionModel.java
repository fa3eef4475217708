/*
 * Declares a connection model, extending IConnectionModel, that exposes its path definitions,
 * per-path diagnostic items, optical channel and direction values.
 */
package sellatix.cms.model;

public interface IOchncConnectionModel extends IConnectionModel {
	IOchncPathDefModel[] getPaths();
	void localDestroy() throws Busy;
	int getConnectionType();
	void setCircuitId(ICircuitId ckId);
	int getOptChannel();
	boolean isDcnConnection();
	int getOptDir();
	IOchncPathDiagnosticItem[] getDiagInfo();
	boolean isPartial();
}
