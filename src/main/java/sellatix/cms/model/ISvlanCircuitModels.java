package sellatix.cms.model;

import sellatix.util.SvlanRange;

import java.util.List;

/**
 * ISvlanCircuitModels represents a set of S-VLAN circuit models
 */
public interface ISvlanCircuitModels extends IModel
{
	/**
	 * Create the specified S-VLAN connection
	 * @param path the source, sink, and intermediate paths for the S-VLAN connection
	 * @param cktName the name for this connection
	 * @param isOneWay the indication on whether or not this connection is one-way
	 * @return the ISvlanConnectionModel object for the specified S-VLAN connection
	 */
	public ISvlanConnectionModel createSvlanConnection(ISvlanPathDefModel[] path,
			String cktName,
			boolean isOneWay)
			throws PathInUse,
			InvalidPath,
			InvalidCircuitName,
			WrongNumberOfPaths,
			WrongInterfaceType,
			NoSuchInterface,
			CTCUserException;

	/**
	 * The List is untyped, so callers must cast each element.
	 */
	public List getSvlanConnectionModels(SvlanRange[] range);

	/**
	 * forSource and bridge narrow the candidates returned for the given S-VLAN.
	 */
	public IEntityModel[] getAvailEntitiesForSvlanCkt(short svlan,
			boolean forSource, boolean bridge);

	public boolean isSvlanAvailable(int circuitType, short svlan, boolean isSource)
			throws WrongInterfaceType, NoSuchInterface;

	public void deleteSvlanConnection(ISvlanConnectionModel connection)
			throws WrongInterfaceType, InvalidPath, Busy;

	/**
	 * The adding flag chooses whether svlanPath is added or removed. Either failure surfaces as
	 * CTCUserException.
	 */
	public void addRemoveSvlanConnPath(ISvlanPathDefModel[] paths,
			ISvlanPathDefModel svlanPath, boolean adding) throws CTCUserException;

}
