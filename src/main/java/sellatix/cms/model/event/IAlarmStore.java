/*
 * Event store for alarms that also exposes a separate observable for alarm-status changes, so
 * status observers are registered apart from the store's own observers, and hands out per-card
 * stores by card index, optionally narrowed to a port.
 */
package sellatix.cms.model.event;

import sellatix.cms.fv.IFvEleAlarmStore;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public interface IAlarmStore extends IEventStore, IFvEleAlarmStore {

	/**
	 * Built with new Integer, so each constant is its own object, distinct from any autoboxed -9
	 * or -8; compare these with equals, not ==.
	 */
	Integer SYNC_ALARM_BUTTON = new Integer(-9);
	Integer DELETE_CLEARED_ALARM_BUTTON = new Integer(-8);

	void removeClearedAlarms();

	void flushAlarmStore();

	IAlarmStatus getAlarmStatus();

	ArrayList getAlarmByCondition(int cond);

	void addAlarmStatusObserver(Observer obs);

	void deleteAlarmStatusObserver(Observer obs);

	Observable getAlarmStatusObservable();

	ICardAlarmStore getCardAlarmStore(int cardIndex);

	ICardAlarmStore getCardAlarmStore(int cardIndex, int port);

	boolean isAutoDeleteCleared();

	void setAutoDeleteCleared(boolean autoDeleteCleared);

	String toString();

}
