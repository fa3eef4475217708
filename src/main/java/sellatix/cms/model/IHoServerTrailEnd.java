/*
 * Narrows a server trail end to high-order start and end path definitions.
 */
package sellatix.cms.model;

public interface IHoServerTrailEnd extends IServerTrailEnd
{

  public IHoPathDefModel getTrailStart();

  public IHoPathDefModel getTrailEnd();

}
