/*
 * Narrows a path roll model to high-order from and to path definitions.
 */
package sellatix.cms.model;

public interface IHoPathRollModel extends IPathRollModel
{
  
  public IHoPathDefModel getRollFromPath();

  public IHoPathDefModel getRollToPath();

}
