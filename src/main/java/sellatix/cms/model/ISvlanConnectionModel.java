/*
 * An S-VLAN connection whose paths are added or removed one at a time, with each refusal raising
 * InvalidPath.
 */
package sellatix.cms.model;

public interface ISvlanConnectionModel extends IConnectionModel
{
	ISvlanPathDefModel[] getPaths();
	int getConnectionType();
	short getSvlan();
	void setCircuitId(ICircuitId cktId);

	void addPath(ISvlanPathDefModel svlanPathDef) throws InvalidPath;
	void removePath(ISvlanPathDefModel svlanPathDef) throws InvalidPath;
}
