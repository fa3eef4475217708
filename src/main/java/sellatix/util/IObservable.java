/*
 * Observable contract that accepts both java.util.Observer and IObserver listeners, with counting,
 * membership tests, removal, a changed flag and notification with or without a caller argument.
 */
package sellatix.util;

import java.util.Observer;

public interface IObservable {

	public void addObserver(Observer o);

	public void addObserver(IObserver o);

	public int countObservers();

	public boolean isObserver(Observer o);

	public boolean isObserver(IObserver o);

	public void deleteObserver(Observer o);

	public void deleteObserver(IObserver o);

	public void deleteObservers();

	public boolean hasChanged();

	public void setChanged();

	public void notifyObservers();

	public void notifyObservers(Object caller);

}
