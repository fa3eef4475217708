package sellatix.cms.model;

import java.io.Serializable;

/**
 * Bridge port information dynamic information about ports status
 *
 */
public interface IBridgePortInfo extends Serializable {
  public short getPortId();
  public void setPortId( short portId );
  /**
   * portState holds an IBridgePortState code, from 0 (unknown) to 6 (broken).
   */
  public int getPortState();
  public void setPortState( int portState );
  public IEtherMacAddr getMacAddr();
  public void setMacAddr( IEtherMacAddr macAddr );
  /**
   * The spanning tree instance and the designated port are shorts, while the designated cost is an
   * int.
   */
  public short getSpanningTreeInstance();
  public void setSpanningTreeInstance( short b );
  public IBridgeId getStpDesignatedRoot();
  public void setStpDesignatedRoot( IBridgeId bridgeId );
  public int getStpDesignatedCost();
  public void setStpDesignatedCost( int cost );
  public IBridgeId getStpDesignatedBridge();
  public void setStpDesignatedBridge( IBridgeId bridgeId);
  public short getStpDesignatedPort();
  public void setStpDesignatedPort( short designatedPort );
   /**The number of times this port has transitioned
     *            from the blocking state to the forwarding state.*/
  public int getStpForwardTransitions();
  public void setStpForwardTransitions( int stpForwardTransitions );
}
