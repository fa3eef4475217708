/*
 * Extends java.util.Observable with a second list of IObservers, which are notified after the
 * plain Observers for the same change, and makes setChanged public so outside code can mark a
 * change. The separate copy of plain Observers serves only isObserver, and countObservers adds
 * both kinds.
 */
package sellatix.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * An Observable that also takes IObservers, and whose setChanged is public.
 */
@SuppressWarnings("deprecation")
public class UObservable extends Observable implements IObservable
{
   private final List<IObserver> iobservers = new ArrayList<IObserver>();
   private final List<Observer> observers = new ArrayList<Observer>();

   public synchronized void addObserver(Observer o)
   {
      super.addObserver(o);
      if (!observers.contains(o))
         observers.add(o);
   }

   public synchronized void deleteObserver(Observer o)
   {
      super.deleteObserver(o);
      observers.remove(o);
   }

   public synchronized void addObserver(IObserver o)
   {
      if (o != null && !iobservers.contains(o))
         iobservers.add(o);
   }

   public synchronized boolean isObserver(Observer o)
   {
      return observers.contains(o);
   }

   public synchronized boolean isObserver(IObserver o)
   {
      return iobservers.contains(o);
   }

   public synchronized void deleteObserver(IObserver o)
   {
      iobservers.remove(o);
   }

   public synchronized void deleteObservers()
   {
      super.deleteObservers();
      observers.clear();
      iobservers.clear();
   }

   public synchronized int countObservers()
   {
      return super.countObservers() + iobservers.size();
   }

   public synchronized void setChanged()
   {
      super.setChanged();
   }

   public void notifyObservers()
   {
      notifyObservers(null);
   }

   public void notifyObservers(Object arg)
   {
      IObserver[] targets;
      boolean changed;
      synchronized (this)
      {
         // hasChanged must be read before super.notifyObservers, which clears the flag; read
         // afterwards, it would always be false and IObservers would never be called.
         changed = hasChanged();
         // The array snapshot lets IObservers run outside the lock and lets them add or remove
         // observers during delivery.
         targets = iobservers.toArray(new IObserver[0]);
      }
      super.notifyObservers(arg);
      if (changed)
      {
         for (IObserver target : targets)
            target.update(this, arg);
      }
   }
}
