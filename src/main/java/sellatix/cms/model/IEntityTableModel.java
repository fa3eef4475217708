/*
 * Declares a table of IEntityModel entries that callers look up by entity index, by slot, or by
 * slot and port, plus a chassis lookup. The remaining methods return raw Lists of entities
 * available for LO, VT, HO, STS and VCAT use, narrow caller-supplied lists through void filter
 * methods, and handle SRLG, embargo and transport admin state, each of these last taking the
 * INodeModel to act on.
 */
package sellatix.cms.model;

import java.util.List;

/** A table of IEntityModel's. */
public interface IEntityTableModel extends IModel {

	/////////////////////////////////////////////////////////////////////////
	// Entity info
	/////////////////////////////////////////////////////////////////////////

	public IEntityModel getEntityModelByIndex(int entityIndex)
			throws AbstractCmsNoSuchEntityException;

	public Integer[] getElementIndices();

	/**
	 * Like the index lookup and the slot and port overload below, callers must be ready for
	 * AbstractCmsNoSuchEntityException.
	 */
	public IEntityModel getEntityModelBySlot(int slot)
			throws AbstractCmsNoSuchEntityException;

	/** Returns the entity in the given slot and port. */
	public IEntityModel getEntityModelBySlot(int slot, int port)
			throws AbstractCmsNoSuchEntityException;

	/** Returns the entity representing a chassis. */
	public IEntityModel getChassis();

	////////////////////////////////////////////////////
	// Available entity lookups
	////////////////////////////////////////////////////

	public List getAvailEntitiesForLo(int classMask, boolean isWorkEntity);

	public List getAvailEntitiesForVt(int classMask, boolean isWorkEntity);

	/**
	 * Argument order differs between the HO queries: this one takes the short equipment value
	 * before the class mask, while the Dst and Sec variants put the class mask first.
	 */
	public List getAvailEntitiesForHo(short eqpt, int classMask,
			boolean isWorkEntity);

	/** Gets destination HO entities. */
	public List getAvailEntitiesForDstHo(int classMask, short Eqpt, int hoNum,
			boolean isWorkEntity);

	/** Gets secondary source HO entities. */
	public List getAvailEntitiesForSecHo(int classMask, short Eqpt, int hoNum,
			boolean isWorkEntity);

	/**
	 * Takes the equipment value as a short eqType and has no class mask, unlike the LO, VT and HO
	 * queries.
	 */
	public List getAvailEntitiesForSts(short eqType, int stsNum,
			boolean isWorkEntity);

	/**
	 * Returns void, so any result reaches the caller only through the List arguments it is given.
	 */
	public void filterDropEntities(List connector, IEntityModel resSrch,
			int dstHoNum, int taskValue, List sourceList);

	public void lapFilterEntities(List source, List example);

	/**
	 * Also void; selEntities is an array while sourceList is a List.
	 */
	public void screenAvailEntities(IEntityModel[] selEntities,
			List sourceList, boolean tender);

	/** Available entities for VT mapped VCATs. */
	public List getAvailEntitiesForLoVcat(int destHoNum,
			IVcatTermAttributes vcatInfo, boolean haveRouter);

	/** Available entities for STS mapped VCATs. */
	public List getAvailEntitiesForHoVcat(short eqType,
			IVcatTermAttributes vcatInfo, boolean isSwitching);

	public List getFirstAvailPairPPorts(short theSpecialEqp);

	public void testEntity(IEntityModel target);

	public List getPortEntities();

	/////////////////////////////////////////////////////////////////////////
	// SRLG and transport state
	/////////////////////////////////////////////////////////////////////////

	public boolean deleteSRLG(INodeModel nodeModel, String srlg);

	/**
	 * Reports its outcome as a boolean, as deleteSRLG does.
	 */
	public boolean setSRLG(INodeModel nodeModel, List srlgList, String mate);

	public String getEmbargo(INodeModel nodeModel, int objId, String at);

	public String getTransportAdminState(INodeModel nodeModel, String entity);

	/**
	 * Returns a boolean and takes a userPrivLevelMask string, but no parameter for the new state
	 * itself.
	 */
	public boolean setTransportAdminState(INodeModel nodeModel, String entity,
			String userPrivLevelMask);

} // end interface IEntityTableModel
