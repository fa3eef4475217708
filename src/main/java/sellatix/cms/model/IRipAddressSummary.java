/*
 * Mutable RIP summary entry: an address with a mask length and a cost, both held as short.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IRipAddressSummary extends Serializable {
    IIpAddr getSummaryAddress();
    
    void setSummaryAddress(IIpAddr newSummaryAddress);
    
    short getMaskLength();
    
    void setMaskLength(short newMaskLength);
    
    short getCost();
    
    void setCost(short newCost);
}
