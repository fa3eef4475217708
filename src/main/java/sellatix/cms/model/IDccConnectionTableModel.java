/*
 * Adds and removes java.util.Observer listeners on the SDCC of a given slot.
 */
package sellatix.cms.model;

public interface IDccConnectionTableModel extends IModel
{
    public void addSdccObserver(int slotIndex, java.util.Observer observer) throws NoSuchDcc, NoSuchTerm;
    public void deleteSdccObserver(int slotIndex, java.util.Observer observer);
}
