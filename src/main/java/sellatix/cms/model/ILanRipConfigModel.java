package sellatix.cms.model;

/*
 * LanRipConfigModel interface
 *
 *
*/

public interface ILanRipConfigModel extends IModel {
    // gets the RIP configuration
    public ILanRipConfig getLanRipConfig();

    // sets configuration of the RIP protocol to be used on a subnet
    // If OSPF is running, exception LanOspfAlreadyRun is generated
    public void setLanRipConfig(ILanRipConfig cfg)
            throws LanOspfAlreadyRun, InvalidRipCost;

    // return RIP routing table
    public IRouteEntry[] getRipRoutingTable();

}
