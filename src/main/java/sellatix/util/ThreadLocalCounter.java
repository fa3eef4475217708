/*
 * Keeps an independent int counter per thread. Each thread lazily receives its own IntHolder from
 * the ThreadLocal, and get, set, reset and increment touch only the caller's holder.
 */
package sellatix.util;

public class ThreadLocalCounter {

  private ThreadLocal counter;

  {
    counter = new ThreadLocal() {
      protected synchronized Object initialValue() {
        return new IntHolder();
      }
    };
  }

  private IntHolder getHolder() {
    return (IntHolder)counter.get();
  }

  private void setHolder(int value) {
    getHolder().setValue(value);
  }

  public int get() {
    return getHolder().intValue();
  }

  public void reset() {
    setHolder(0);
  }

  public void increment() {
    setHolder(get() + 1);
  }

  public void set(int newval) {
    setHolder(newval);
  }

}
