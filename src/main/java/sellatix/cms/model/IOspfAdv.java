/*
 * Holds one OSPF link advertisement as mutable, serializable fields: local and neighbour interface
 * and entity indexes, node id and IP, area id, link type, capacity, direction and cost,
 * cross-connect capability of each side, and protection type, role and revert mode. It also
 * carries ring data in two groups: a BLSR ring id, name and node id, and an optical ring id, name
 * and east flag.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IOspfAdv extends Serializable
{
	public abstract int getLinkType();

	public abstract void setLinkType(int linkType);

	public abstract int getLinkCapacity();

	public abstract void setLinkCapacity(int linkCapacity);

	public abstract boolean isXcCapable();

	public abstract void setXcCapable(boolean xcCapable);

	public abstract boolean isNbrXcCapable();

	public abstract void setNbrXcCapable(boolean nbrXcCapable);

	public abstract int getIfIx();

	public abstract void setIfIx(int ifIx);

	public abstract int getNeighborIfIx();

	public abstract void setNeighborIfIx(int NeighborIfIx);

	public abstract int getNodeId();

	public abstract void setNodeId(int nodeId);

	public abstract IIpAddr getNodeIp();

	public abstract void setNodeIp(IIpAddr nodeIp);

	public abstract int getRevertMode();

	public abstract void setRevertMode(int revertMode);

	public abstract IIpAddr getAreaId();

	public abstract void setAreaId(IIpAddr areaId);

	public abstract int getEntIx();

	public abstract void setEntIx(int entIx);

	public abstract int getNbrEntIx();

	public abstract void setNbrEntIx(int nbrEntIx);

	public abstract int getProtType();

	public abstract void setProtType(int protType);

	public abstract int getProtRole();

	public abstract void setProtRole(int protRole);

	/**
	 * Only the ring id accessors declare UnsupportedOperation; the ring name accessors do not, so
	 * callers handle it only when reading or writing the id.
	 */
	public abstract short getBlsrRingId()
		throws UnsupportedOperation;
        
        
	public abstract void setBlsrRingId(short ringId)
		throws UnsupportedOperation;
	
	public abstract String getBlsrRingName();

	public abstract void setBlsrRingName(String ringName);

	/**
	 * The BLSR node id is a byte, so it ranges from -128 to 127.
	 */
	public abstract byte getBlsrNodeId();

	public abstract void setBlsrNodeId(byte nodeId);
        
	public abstract int getCost();
        
	public abstract void setCost(int cost);
        
	/**
	 * As with the BLSR ring, the optical ring id accessors declare UnsupportedOperation while its
	 * name accessors do not.
	 */
	public abstract short getOptRingId() 
	    throws UnsupportedOperation;
	
	public abstract String getOptRingName();
	
	public abstract void setOptRingId(short ringId)
	    throws UnsupportedOperation;
	
	public abstract void setOptRingName(String ringName);

	public abstract boolean isOptLinkEast();

	public abstract void setOptLinkEast(boolean linkOption);
	
	public abstract int getLinkDir();

	public abstract void setLinkDir(int linkDir);
}
