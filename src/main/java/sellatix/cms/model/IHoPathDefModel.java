package sellatix.cms.model;

import sellatix.util.IHoNum;

import java.io.Serializable;

/**
 * Serializable, so implementations can be passed by value through serialization.
 */
public interface IHoPathDefModel extends IPathDefModel, Serializable
{

  public IPoolModel getPool();

  /**
   * Short width, the same type as IHoCircuitPartModel.getPathWidth.
   */
  public short getPathWidth();

  public IHoNum getStartingHo();

  public INodeModel getNodeModel();

  /**
   *
   * for dns display, used for ui cross reference
   *
   * @return the identifier for this path - unfortunately when manually creating a circuit we still need to know if a vc4 is
   * really a vc4 or three vc3's so we have this methd here
   */
  public short getPathIdentifier();


}
