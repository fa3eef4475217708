/*
 * A peer's MAC address plus edge and protection status arrays; the [] after () makes each of those
 * return types int[].
 */
package sellatix.cms.model;

public interface IRprTopoPeer 
{
    public IEtherMacAddr  getMacAddr();
    public int            getEdgeState()[]; 
    public int            getProtStatus()[];
}
