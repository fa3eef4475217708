/*
 * Holds the OSPF settings of one LAN interface: admin status, area id, authentication type and
 * key, router priority, hello, dead, transit-delay and retransmit intervals, and metric.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IOspfLanConfig extends Serializable {


	public abstract  boolean getIfAdminStat();

    public abstract  void setIfAdminStat(boolean adminStatus); 

    public abstract IIpAddr getAreaId(); 

    public abstract void setAreaId(IIpAddr areaId);

    public abstract int getAuthType();

    public abstract void setAuthType(int authType); 

    public abstract String getAuthKey();

    public abstract void setAuthKey(String authKey);

    /**
     * Router priority is held in a char, so it is an unsigned 16-bit number, not text.
     */
    public abstract char getIfRtrPriority();

    public abstract void setIfRtrPriority(char ifPriority);

    /**
     * The hello interval is a short while the dead interval is an int, so the two have different
     * ranges.
     */
    public abstract short getIfHelloInterval();

    public abstract void setIfHelloInterval(short helloInterval);

    public abstract int getIfRtrDeadInterval();

    public abstract void setIfRtrDeadInterval(int deadInterval);

    public abstract short getIfTransitDelay();

    public abstract void setIfTransitDelay(short transitDelay);

    public abstract short getIfRetransitInterval();

    public abstract void setIfRetransitInterval(short retransitInterval);

    public abstract short getIfMetric();

    public abstract void setIfMetric(short metric);

}
