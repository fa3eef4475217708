/*
 * Describes a serializable STS path as a pool, node, starting STS and width.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IStsPathDefModel extends Serializable
{
	IPoolModel getPool();
	short getPathWidth();
	short getStartingSts();
	INodeModel getNodeModel();
}
