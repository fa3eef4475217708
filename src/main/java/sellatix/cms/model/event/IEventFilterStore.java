package sellatix.cms.model.event;

import sellatix.util.UObservable;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * It is an Observer itself and also keeps its own observers through getStoreObservable.
 */
public interface IEventFilterStore extends Observer 
{
	
	/**
	 * add an observer to be notified when changes occur
	 * @param The observer
	 */
	public void addObserver(Observer observer);
	
	/**
	 * delete an observer that is to be notified when changes occur
	 * @param The observer
	 */	public void deleteObserver(Observer observer);
	
	/**
	* get the store observable
	* @return Observable The store observable
	*/
	public UObservable getStoreObservable();
	
	/**
	 * Raw ArrayList, so the element type is fixed only by the implementer.
	 */
	public ArrayList getConditionList();
	
	/**
	 * Same signature as Observer.update, so this only restates the inherited method.
	 */
	public void update(Observable o, Object arg);
	
}
