/*
 * Looks up a node's pool models by pool index, or by entity index, including the protect pool.
 */
package sellatix.cms.model;

public interface IPoolModels extends IModel
{
	public INodeModel getNodeModel();

	public IPoolModel getPoolModel(int poolIndex);

	public IPoolModel[] getPoolModels(int entIdx);

	public IPoolModel getProtectPoolModel(int entIdx);
}
