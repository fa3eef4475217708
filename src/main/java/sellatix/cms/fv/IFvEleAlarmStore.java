package sellatix.cms.fv;

import sellatix.cms.model.event.IAlarmStatus;

import java.util.Observer;

/**
 * An interface for accessing a network element alarm status, return alarm counters organised in minor, major, and critical alarm severity level.
 */
public interface IFvEleAlarmStore {

    /**
     * Gets the current network element alarm status.
     * 
     * @return the alarm status
     */
    public IAlarmStatus getAlarmStatus();
    
    /**
     * Same observer pair as IFvAlarmStore, but the status read back is IAlarmStatus rather than
     * IFvAlarmStatus.
     */
    public void addAlarmStatusObserver(Observer observer);
    
    public void deleteAlarmStatusObserver(Observer observer);

}
