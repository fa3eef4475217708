/*
 * Extends the console-state module contract with a connection list and arrays of ether and Pos
 * ports.
 */
package sellatix.cms.model;

import java.util.List;

public interface IL2scModuleModel extends IIosModule
{
  
  public List getConnectionsList();
  
  public IL2scEtherPortModel[] getIL2scEtherPorts();
  
  public IL2scPosPortModel[] getIL2scPosPorts();

}
