/*
 * Pairs a DCC index with an OSPF area ID held as an IIpAddr.
 */
package sellatix.cms.model;

public interface IDccOspfArea {

    public int getDccIndex();
    public void setDccIndex(int dccIndex);
    public IIpAddr getAreaId();
    public void setAreaId(IIpAddr areaId);
}
