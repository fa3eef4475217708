/*
 * Gives a high-order connection model a settable circuit id plus read-only connection type, path
 * width and object index.
 */
package sellatix.cms.model;

public interface IHoCircuitPartModel extends IConnectionModel
{
  
  
  public ICircuitId getCircuitId();
  
  public void setCircuitId( ICircuitId id );
 
  public int getConnectionType();
  
  public short getPathWidth();
  
  public int getObjIndex();
  
  
  
}
