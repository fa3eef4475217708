package sellatix.cms.fv;

import java.util.Observer;

/**
 * Gives access to the alarm status of a node and of its sides, cards and ports.
 */
public interface IFvAlarmStore {


    /**
     * Method used to get an AlarmStore for the side identified by sideName
     * 
     * @param sideName
     *                the name of the side
     * @return the alarm store for the side. It returns null if there is no side having this name.
     */

    public IFvAlarmStore getIFvSideAlarmStore(String sideName);

    /**
     * Returns the alarm store for the specified card. If the card is not found <code>null</code> is returned.
     * 
     * @param shelfId
     *                the Shelf ID
     * @param moduleSlot
     *                the Module Slot
     * @return the card AlarmStore
     */
    public IFvAlarmStore getIFvCardAlarmStore(int shelfId, int moduleSlot);

    /**
     * Returns the alarm status for the specified port. If the port is not found, <code>null</code> is returned.
     * 
     * @param port
     *                the port module for which port alarm status are needed.
     * @return the AlarmStatus for the specified port
     */
    public IFvAlarmStatus getIFvEntityAlarmStatus(IFvPortModel port);

    /**
     * Returns the current alarm status of this store.
     * 
     * @return the AlarmStatus
     */
    public IFvAlarmStatus getAlarmStatus();

    /**
     * Observer is java.util.Observer, so updates arrive through update(Observable, Object). This
     * interface does not fix what the Object argument holds.
     */
    public void addAlarmStatusObserver(Observer observer);

    public void deleteAlarmStatusObserver(Observer observer);

    /**
     * Enables port alarm status monitoring for the ports on the given card.
     * 
     * @param cardModel
     *                the card for which port alarm status monitoring is added.
     */
    public void enablePortAlarmsStatus(IFvCardModel cardModel);


}
