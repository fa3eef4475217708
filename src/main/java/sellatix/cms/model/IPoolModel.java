/*
 * Models a pool of paths on one entity and its protect entity, answering which paths are connected
 * or available, the largest free width, and VCAT path choices. getAllPathStateInfo and
 * getAutoSelectVcatPaths take an entity index and a direction and can fail with ProvisionError.
 */
package sellatix.cms.model;

import sellatix.util.IHoLoNum;
import sellatix.util.IHoNum;

public interface IPoolModel extends IModel {
	public INodeModel getNodeModel();
	public IEntityModel getEntityModel()
		throws AbstractCmsNoSuchEntityException;
			
	public int getEntityIndex();

	public IEntityModel getProtectEntity()
		throws AbstractCmsNoSuchEntityException;

	public int getProtectEntityIndex();
	public boolean containsEntity(int idx);
	public IPathInfo[] connectedPaths();
	/**
	 * Returns a short width, the same type getAvailablePaths takes as its limit.
	 */
	public short biggestPathAvailable();
	public IPathInfo[] getAvailablePaths(short biggestWidth);
	public IPathInfo[] getAvailableVcatPaths(short size, short remaining);
	public IPathInfo[] getAvailableVcatPathsForLO(short size, short remaining, short loPayloadSize);
	public IHoNum getLUBHoSize();

	public int getMaxStsSize();
	public Integer[] getSizeArray();
	public IPathInfo[] getUcpAvailablePaths(short biggestWidth);
	public IPathInfo includedPath();
	public int getStsCount();
	public IPathStateInfo[] getAllPathStateInfo(int entIdx, int dir)
		throws ProvisionError;
	public IHoLoNum[] getAutoSelectVcatPaths(int entIdx,
			int dir, short stsWidth, IHoLoNum[] connectedPaths)
			throws ProvisionError;
}
