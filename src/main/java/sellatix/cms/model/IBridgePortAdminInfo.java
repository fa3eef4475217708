/*
 * A mutable set of admin settings for one bridge port: the enable flag, STP priority and path
 * cost, queuing priority, broadcast limit, and an ICIR rate block.
 */
package sellatix.cms.model;

/**
 * Bridge Configuration data to alter BridgePortInfo
 *
 */
public interface IBridgePortAdminInfo {
public boolean getPortEnabled();
public void setPortEnabled(boolean portEnabled);
public byte getStpPriority();
public void setStpPriority( byte stpPriorty );
public int getStpPathCost();
public void setStpPathCost( int stpPathCost );
public byte getQueuingPriority();
public void setQueuingPriority( byte b );
public short getBroadcastLimit();
public void setBroadcastLimit( short b );
public ICIR getCir();
public void setCir( ICIR cir );
}
