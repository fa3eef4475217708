package sellatix.util.job;

/**
 * A bounded first-in first-out queue: add waits while the queue is full,
 * remove waits while it is empty. Positions count up from the start of the
 * queue's life, so get(i) reads the entry at position i for
 * getStart() &lt;= i &lt; getEnd(); lock the queue while scanning.
 */
public class FIFOQueue
{
   private final Object[] items;
   private int start;
   private int end;

   public FIFOQueue(int capacity)
   {
      items = new Object[Math.max(1, capacity)];
   }

   public synchronized void add(Object o) throws InterruptedException
   {
      while (end - start >= items.length)
         wait();
      items[end % items.length] = o;
      end++;
      notifyAll();
   }

   public synchronized Object remove() throws InterruptedException
   {
      while (end == start)
         wait();
      int index = start % items.length;
      Object o = items[index];
      items[index] = null;
      start++;
      notifyAll();
      return o;
   }

   public synchronized Object[] removeAll() throws InterruptedException
   {
      Object[] all = new Object[end - start];
      for (int i = 0; i < all.length; i++)
      {
         all[i] = items[(start + i) % items.length];
         items[(start + i) % items.length] = null;
      }
      start = end;
      notifyAll();
      return all;
   }

   public synchronized boolean isEmpty()
   {
      return end == start;
   }

   /**
    * @return the capacity of the queue
    */
   public int getSize()
   {
      return items.length;
   }

   public synchronized int getStart()
   {
      return start;
   }

   public synchronized int getEnd()
   {
      return end;
   }

   public synchronized Object get(int position)
   {
      if (position < start || position >= end)
         return null;
      return items[position % items.length];
   }
}
