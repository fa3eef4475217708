/*
 * Narrows a failed path roll to high-order source and target path definitions.
 */
package sellatix.cms.model;

public interface IHoPathFailedRoll extends IPathFailedRoll
{

  public IHoPathDefModel getRollFromPath();

  public IHoPathDefModel getRollToPath();

}
