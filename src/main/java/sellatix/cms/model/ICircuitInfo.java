/*
 * Serializable bean-style contract that carries a circuit's provisioning attributes: version,
 * primary and secondary source ends, the full source array, drops, VLANs, size, type, direction,
 * name, SLA, VCAT routing preference and optical direction and channel. Each attribute has a
 * getter and setter pair, and sources can also be appended one at a time.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface ICircuitInfo extends Serializable 
{

    /**
     * The provisioning version and SLA are shorts, unlike the int codes used for size, type and
     * direction.
     */
    public short getCircuitProvVersion();
    public void setCircuitProvVersion(short circuitVersion);

    public ICircuitEnd getSrcPoint();
    public void setSrcPoint(ICircuitEnd source);

    public ICircuitEnd getSecSrcPoint();
    public void setSecSrcPoint(ICircuitEnd secondarySource);

    /**
     * addSrcPoint appends one end, while setSrcInfo replaces the whole array.
     */
    public ICircuitEnd[] getSrcInfo();
    public void addSrcPoint(ICircuitEnd end);
    public void setSrcInfo(ICircuitEnd[] sources);
    public ICircuitDropInfo[] getDropInfo();
    public void setDropInfo(ICircuitDropInfo[] drops);

    public boolean getMonitor();
    public void setMonitor(boolean monitor);

    public IVlanInfo[] getVlans();
    public void setVlans(IVlanInfo[] vlans);

    public int getCircuitSize();
    public void setCircuitSize(int circuitSize);
    public int getCircuitType();
    public void setCircuitType(int circuitType);

    public int getDir();
    public void setDir(int direction);

    public String getCircuitName();
    public void setCircuitName(String circuitName);

    public short getSla();
    public void setSla(short sla);

    public int getVcatRoutingPref();
    public void setVcatRoutingPref(int vcatRoutingPref);

    public int getCktOptDir();
    public void setCktOptDir(int cktOptDir);

    public int getCktOptChannel();
    public void setCktOptChannel(int cktOptChannel);
}
