/*
 * Read-only view of one learned entry: MAC bytes, VLAN id and interface index.
 */
package sellatix.cms.model;

public interface ILearnedAddress {
    public byte[] getMacAddress();

    public short getVlanId();

    public int getIfIndex();

    public boolean isLastAddress();
}
