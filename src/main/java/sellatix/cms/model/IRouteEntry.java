/*
 * Read-only IP route row: destination, mask length, gateway, usage value and interface name.
 */
package sellatix.cms.model;

import java.io.Serializable;

/**
* Ip route entry.
*/
public interface IRouteEntry extends Serializable {
    IIpAddr getDestAddr();
    short getMaskLength();
    IIpAddr getGateway();    
    int getUsage();
    String getIfName();
}
