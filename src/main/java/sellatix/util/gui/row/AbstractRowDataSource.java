/*
 * Supplies listener bookkeeping and event dispatch for row data sources, plus default row
 * operations that subclasses may override. Listeners live in one shared list: adding, removing and
 * clearing lock on that list, while each fire method walks it by index without locking and hands
 * any IndexOutOfBoundsException to concurrentDeletion. Bulk events mark the source dirty once a
 * listener is visited. fireBulkUpdateView sends bulkUpdateView only while that flag is set and
 * then clears it, so callers send a run of bulk events followed by one fireBulkUpdateView.
 */
package sellatix.util.gui.row;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;

import javax.swing.event.EventListenerList;

/**
 * Adds rowDataSourceListener support methods to row data source.
 */
public abstract class AbstractRowDataSource
    implements RowDataSource
{
    /**
     * Hook for a fire loop that indexes past the end of the listener list, as when a listener is
     * removed during dispatch; the default ignores it, and the rest of that loop is skipped.
     */
    protected void concurrentDeletion(IndexOutOfBoundsException ex) { }

    /**
     * Holds RowDataSourceListener instances; entries added through addRowDataSourceListener are
     * never null and never equal to one already present.
     */
    protected ArrayList listenerList = new ArrayList();  // guarded by itself when writing

    /**
     * Set by the bulk fire methods when at least one listener is visited; read and cleared only by
     * fireBulkUpdateView.
     */
    private boolean bulkDirty = false;

    EventListenerList el;

    /**
     * Default reports no row by returning -1.
     */
    public int setObjectAtRow(int row, Object obj) { return -1; }
    /**
     * Default hands back the same reference rather than a copy.
     */
    public Object clone(Object obj) { return obj; }

    /**
     * Default removes nothing and reports a count of zero.
     */
    public int remove(int[] rows) { return 0; }

    // default implementation is O(n) where n is the row count (compares jvm references)
    public int findSame(Object obj)
    {
        // Stays -1 when no row holds the identical reference, including when there are no rows at
        // all.
        int row = -1;
        for (int i = 0; i < this.getRowCount(); i++)
        {
            if (obj == this.getObjectAtRow(i))
            {
                row = i;
                break;
            }
        }
        return row;
    }


    protected void fireRowsAdded(int firstRow, int lastRow)
    {
        // Size is read once, so a listener removed during dispatch can make get throw, which lands
        // in concurrentDeletion; the other fire methods re-read the size on each pass.
        int lSize = listenerList.size();
        try
        {
            for (int i = 0; i < lSize; i++)
            {
                RowDataSourceListener rdsl = (RowDataSourceListener) listenerList.get(i);
                if (rdsl != null) {
                    rdsl.rowsAdded(firstRow, lastRow);
                }
            }
        }
        catch (IndexOutOfBoundsException e) { concurrentDeletion(e); }
    }

    protected void fireRowsDeleted(int firstRow, int lastRow)
    {
        try
        {
            for (int i = 0; i < listenerList.size(); i++)
            {
                RowDataSourceListener rdsl = (RowDataSourceListener) listenerList.get(i);
                if (rdsl != null) {
                    rdsl.rowsDeleted(firstRow, lastRow);
                }
            }
        }
        catch (IndexOutOfBoundsException e) { concurrentDeletion(e); }
    }

    protected void fireRowsUpdated(int firstRow, int lastRow)
    {
        try
        {
            for (int i = 0; i < listenerList.size(); i++)
            {
                RowDataSourceListener rdsl = (RowDataSourceListener) listenerList.get(i);
                if (rdsl != null) {
                    rdsl.rowsUpdated(firstRow, lastRow);
                }
            }
        }
        catch (IndexOutOfBoundsException e) { concurrentDeletion(e); }
    }


    protected void fireDataSourceChanged()
    {
        try
        {
            for (int i = 0; i < listenerList.size(); i++)
            {
                RowDataSourceListener rdsl = (RowDataSourceListener) listenerList.get(i);
                if (rdsl != null) {
                    rdsl.dataSourceChanged();
                }
            }
        }
        catch (IndexOutOfBoundsException e) { concurrentDeletion(e); }
    }

    protected void fireDataStructureChanged()
    {
        try
        {
            for (int i = 0; i < listenerList.size(); i++)
            {
                RowDataSourceListener rdsl = (RowDataSourceListener) listenerList.get(i);
                if (rdsl != null) {
                    rdsl.dataStructureChanged();
                }
            }
        }
        catch (IndexOutOfBoundsException e) { concurrentDeletion(e); }
    }

    protected void fireBulkRowAdded(int row, Object obj)
    {
        try
        {
            for (int i = 0; i < listenerList.size(); i++)
            {
                RowDataSourceListener rdsl = (RowDataSourceListener) listenerList.get(i);
                if (rdsl != null) {
                    rdsl.bulkRowAdded(row, obj);
                }
                // Set for each visited listener, so with no listeners the flag stays false and a
                // later fireBulkUpdateView sends nothing.
                bulkDirty = true;
            }
        }
        catch (IndexOutOfBoundsException e) { concurrentDeletion(e); }
    }
    protected void fireBulkRowDeleted(int row, Object obj)
    {
        try
        {
            for (int i = 0; i < listenerList.size(); i++)
            {
                RowDataSourceListener rdsl = (RowDataSourceListener) listenerList.get(i);
                if (rdsl != null) {
                    rdsl.bulkRowDeleted(row, obj);
                }
                bulkDirty = true;
            }
        }
        catch (IndexOutOfBoundsException e) { concurrentDeletion(e); }
    }
    protected void fireBulkRowUpdated(int row, Object oldObj, Object newObj)
    {
        try
        {
            for (int i = 0; i < listenerList.size(); i++)
            {
                RowDataSourceListener rdsl = (RowDataSourceListener) listenerList.get(i);
                if (rdsl != null) {
                    rdsl.bulkRowUpdated(row, oldObj, newObj);
                }
                bulkDirty = true;
            }
        }
        catch (IndexOutOfBoundsException e) { concurrentDeletion(e); }
    }
    protected void fireBulkDataSourceChanged()
    {
        try
        {
            for (int i = 0; i < listenerList.size(); i++)
            {
                RowDataSourceListener rdsl = (RowDataSourceListener) listenerList.get(i);
                if (rdsl != null) {
                    rdsl.bulkDataSourceChanged();
                }
                bulkDirty = true;
            }
        }
        catch (IndexOutOfBoundsException e) { concurrentDeletion(e); }
    }
    protected void fireBulkUpdateView()
    {
        // Skips the notification when no bulk event has reached a listener since the last update.
        if (bulkDirty)
        {
            try
            {
                for (int i = 0; i < listenerList.size(); i++)
                {
                    RowDataSourceListener rdsl = (RowDataSourceListener) listenerList.get(i);
                    if (rdsl != null) {
                        rdsl.bulkUpdateView();
                    }
                }
            }
            catch (IndexOutOfBoundsException e) { concurrentDeletion(e); }

            // Cleared even when the loop ended early through concurrentDeletion.
            bulkDirty = false;
        }
    }

    // INTERFACE RowDataSource
    public void addRowDataSourceListener(RowDataSourceListener listener)
    {
        // Writers lock on the list itself; the fire loops read it without this lock.
        synchronized (listenerList)
        {
            // Null listeners and listeners already registered (matched by equals) are ignored, so
            // each listener gets one call per event.
            if (listener != null  &&  !listenerList.contains(listener)) {
                listenerList.add(listener);
            }
        }
    }

    public void removeRowDataSourceListener(RowDataSourceListener listener)
    {
        synchronized (listenerList) {
            // Removes the first entry equal to listener; an unregistered listener leaves the list
            // unchanged.
            listenerList.remove(listener);
        }
    }

    public Collection getAllObjects()
    {
        // Builds a new list in row order from getObjectAtRow; with zero rows the list is empty.
        LinkedList l = new LinkedList();
        for (int i = 0; i < getRowCount() ; i++) {
            l.add(getObjectAtRow(i));
        }
        return l;
    }

    /** this should be overridden to return the correct type of
        object this datasource contains. */
    public Class getRowObjectClass() { return Object.class; }

    /** removes all registered listeners */
    protected void resetRowDataSourceListenerList()
    {
        synchronized (listenerList) {
            listenerList.clear();
        }
    }
}
