/*
 * Narrows a roll model to high-order paths: the source, the target and the roll path itself.
 */
package sellatix.cms.model;

public interface IHoRollModel extends IRollModel
{
  
  public IHoPathDefModel getRollFromPath();

  public IHoPathDefModel getRollToPath();

  public IHoPathDefModel getRollPath();  

}
