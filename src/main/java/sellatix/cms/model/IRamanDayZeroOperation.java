/*
 * Callback with two hooks: objChanged gets a slot and a status text, and timeOut gets a single
 * string.
 */
package sellatix.cms.model;

public interface IRamanDayZeroOperation {
  public void objChanged(int slot, String status);

  public void timeOut(String str);
}
