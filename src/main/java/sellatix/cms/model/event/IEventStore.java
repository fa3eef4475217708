package sellatix.cms.model.event;

import sellatix.util.UObservable;
import sellatix.util.gui.row.RowDataSource;

import java.util.Observer;

/**
 * It observes other objects and is a RowDataSource, while reporting its own changes to observers
 * registered here.
 */
public interface IEventStore  extends Observer, RowDataSource
{

	/**
	 * add an observer to be notified when changes occur
	 * @param obs  The observer
	 */
	public  void addObserver(Observer obs);
	
	/**
	 * delete an observer that is to be notified when changes occur
	 * @param obs  The observer
	 */
	public  void deleteObserver(Observer obs);


	/**
	 * get the store observable
	 * @return  Observable The store observable
	 */

	public UObservable getStoreObservable();


	
	
}
