/*
 * A mutable locator for a circuit end: node id and port number, an IHoLoNum alongside separate
 * short STS and VT numbers, a drop-protection flag, and a path identifier.
 */
package sellatix.cms.model;

import sellatix.util.IHoLoNum;

import java.io.Serializable;

/**
 * An end point of a circuit.
 */
public interface ICircuitEnd extends Serializable {

  public int getNodeId();

  public void setNodeId(int nodeId);

  public int getPortNum();

  public void setPortNum(int portNum);

  public IHoLoNum getHoLoNum();

  public short getStsNum();

  public void setHoLoNum(IHoLoNum holoNum);

  public void setStsNum(short stsNum);

  public short getVtNum();

  public void setVtNum(short vtNum);

  public boolean getDropProt();

  public void setDropProt(boolean dropProt);

  public int getPathIdentifier();

  public void setPathIdentifier(int pathIdentifier);
}
