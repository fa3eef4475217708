/*
 * Adds the STS from, to and roll path definitions to a roll model.
 */
package sellatix.cms.model;

public interface IStsRollModel extends IRollModel
{
	IStsPathDefModel getRollFromPath();
	IStsPathDefModel getRollToPath();
	IStsPathDefModel getRollPath();
}
