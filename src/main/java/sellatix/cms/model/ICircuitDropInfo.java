/*
 * Pairs a circuit drop end point with an int path-protection code; both fields are mutable.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface ICircuitDropInfo extends Serializable {

  public ICircuitEnd getDropPoint();

  public void setDropPoint(ICircuitEnd dropPoint);

  public int getPathProt();

  public void setPathProt(int pathProt);
}
