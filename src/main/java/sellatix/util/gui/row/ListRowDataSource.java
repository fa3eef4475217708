package sellatix.util.gui.row;

import sellatix.util.IDisposable;
import sellatix.util.KDebug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Row data source backed by a list that is kept ordered by a
 * comparator.
 */
public class ListRowDataSource<E>
    extends AbstractRowDataSource
    implements IDisposable
{
    private Class<E> cls;
    private List<E> data;
    /**
     * Every search here is a binary search with this comparator, so data must stay sorted by it.
     */
    private Comparator<? super E> comp;

    /**
     * Defaults to this instance. Methods of this class do not synchronize on it; callers that
     * share the source coordinate through getLock.
     */
    private Object lock;

    // data will be the same object used here (beware of accidental sharing or copying)
    public ListRowDataSource(List<E> data, Comparator<? super E> comp, Class<E> cls)
    {
        // The list is kept, not copied, and must already be sorted by comp. Changes made through
        // another reference fire no listener events.
        this.data = data;
        this.comp = comp;
        this.cls  = cls;

        this.lock = this;
    }

    public ListRowDataSource(Comparator<? super E> comp, Class<E> cls)
    {
        this(new ArrayList<E>(), comp, cls);
    }

    public Object getLock() { return this.lock; }
    public void setLock(Object lock) { this.lock = lock; }

    public int getRowCount() { return data.size(); }
    public E getObjectAtRow(int row) { return data.get(row); }
    public Collection<E> getObjects()
    {
        return new ArrayList<E>(data);
    }

    @Override
    public Class<E> getRowObjectClass() { return cls; }

    /**
     * Yields null instead of throwing when obj is not a cls instance, and also for a null obj.
     */
    private static <T> T cast(Class<T> cls, Object obj)
    {
        T ref = null;
        try
        {
            ref = cls.cast(obj);
        }
        catch (ClassCastException ex) {}
        return ref;
    }

    private E cast(Object obj)
    {
        return cast(cls, obj);
    }

    public void dispose() { clear(); }


    /** disposes only if obj is IDisposable */
    private void dispose(Object obj)
    {
        if (obj instanceof IDisposable) {
            ((IDisposable) obj).dispose();
        }
    }

    /**
     * Removes all rows from the data source.
     */
    public void clear()
    {
        // Rows are dropped without dispose(Object). This event is not a bulk one, so the view
        // update fires only if earlier bulk events are pending.
        data.clear();
        fireDataSourceChanged();
        fireBulkUpdateView();
    }

    /** copies refs, not the objects */
    public void copy(Collection<? super E> destList)
    {
        if (destList != null) {
            destList.addAll(data);
        }
    }

    /** if this object is in the container, at least one of the rows
	containing a matching object is returned, a negative value otherwise. */
    public int findMatchingRow(E obj)
    {
        // When nothing matches, the result is -(insertion point) - 1: with keys 10, 20, 30,
        // searching 25 gives -3.
        return Collections.binarySearch(data, obj, comp);
    }

    public int firstMatchingRow(E obj, int startingRow)
    {
        // Walks back from the row above startingRow and returns the lowest row of the contiguous
        // comparator match. A startingRow of zero or below comes back unchanged. Keys 1, 2, 2, 2,
        // 3 with startingRow 3 give 1.
        int retval = startingRow;
        if (startingRow <= 0) {
            return retval;
        }
        int probe = startingRow;
        // note: we know startingRow is at least 1 by now
        --probe;

        // what we're looking for is a match OR a not-match
        if (probe > 0)
        {
            for (int i = probe; i >= 0; i--)
            {
                Object probeObj = data.get(i);
                // stop at first non-matching row
                if (comp.compare(obj, (E) probeObj) != 0) {
                    break;
                }
                retval = i;
            }
        }
        // only the first row is left
        else {
            // With startingRow 1, row 0 is returned without being compared.
            retval = probe;
        }

        return retval;
    }

    public int nextEqualRow(int searchStart, E obj, int startingRow)
    {
        // Scans forward from searchStart for a row whose object equals obj, stopping past
        // startingRow at the first row that no longer compares equal. A searchStart out of range
        // returns -1.
        int row = -1;

        if (searchStart < 0) {
            return row;
        }

        int size = data.size();
        if (searchStart >= size) {
            return row;
        }

        int i = searchStart;
        for (; i < size; i++)
        {
            // row is guaranteed to be set at the end of the loop
            row = i;
            Object tableObj = data.get(i);

            if (i > startingRow  &&  comp.compare(obj, (E) tableObj) != 0)
            {
                // since the table object started to not vary with
                // the comparator anymore, it will not vary either and
                // equality is false (ie. returned -row)
                row--;
                // Together with row--, this yields -i for mismatching row i: a mismatch at row 4
                // returns -4.
                row = -row - 1;
                break;
            }

            // this is just a simple equals against candidates taken in sequence
            else if (obj.equals(tableObj)) {
                break;
            }

        }
        // The loop ran off the end, so row is size - 1 and the result is -size, for example -5 for
        // five rows.
        if (i == size) {
            row = -row - 1;
        }
        return row;
    }

    /**
     * This method is a simple search for the first row among the
     * comparator-matching rows whose object equals() the specified
     * object.
     */
    public int findEqualObject(E obj)
    {
        // same guts as find same except by value instead of
        // reference.  worst case is if they return false all the time for
        // equals, everything is searched sequentially and O(n).

        int foundEqualRow = -1;
        // Returns -1 when no row compares equal. When rows compare equal but none equals obj,
        // nextEqualRow returns another negative value.
        int bsRow = Collections.binarySearch(data, obj, comp);
        if (bsRow >= 0)
        {
            int firstEqualRow = firstMatchingRow(obj, bsRow);
            foundEqualRow = nextEqualRow(firstEqualRow, obj, bsRow);
        }
        return foundEqualRow;
    }

    public int nextSameRow(int searchStart, E obj, int startingRow)
    {
        // Like nextEqualRow but matches by reference, with the same negative results.
        int row = -1;
        if (searchStart < 0) {
            return row;
        }

        int size = data.size();
        if (searchStart >= size) {
            return row;
        }

        int i = searchStart;
        for (; i < size; i++)
        {
            // row is guaranteed to be set at the end of the loop
            row = i;
            Object tableObj = data.get(i);

            if (i > startingRow  &&  comp.compare(obj, (E) tableObj) != 0)
            {
                // since the table object started to not vary with
                // the comparator anymore, it will not vary either and
                // equality is false (ie. returned -row)
                row--;
                row = -row - 1;
                break;
            }

            // compare references since obj is not null
            else if (obj == tableObj) {
                break;
            }

        }
        if (i == size) {
            row = -row - 1;
        }
        return row;
    }

    /**
     * Adds an object without scanning for exact duplicate rows.  The
     * first matching row encountered in a binary search is used.
     *
     * @see add(E obj, boolean afterEqual, boolean updateView)
     */
    public int add(E obj) {
        return add(obj, false, true);
    }

    /**
     * This add mode allows you to appear not to add an exact match to
     * another object in the container (if applicable, afterEqual
     * should be true).
     *
     * @see add(E obj, boolean afterEqual, boolean updateView)
     */
    public int add(E obj, boolean afterEqual) {
        return add(obj, afterEqual, true);
    }

    /**
     * Adds an object to the datasource.  Because we're using a data
     * container, the object is added maintaining the order for that
     * data container.
     *
     * @param afterEqual if true, and if there are matching rows
     * according to the comparator, the object is inserted at the row
     * of an equal object if one is found
     *
     * @param updateView if true, views based on this datasource are
     * updated
     */
    public int add(E obj, boolean afterEqual, boolean updateView)
    {
        int row = -1;
        int bsRow = Collections.binarySearch(data, obj, comp);
        // a comparator match exists
        if (bsRow >= 0)
        {
            row = bsRow;

            /* if afterEqual is true, the position index is adjusted
               to the row of an equal object, searched from the first
               matching row */

            if (!afterEqual) {
                // Inserting at the matched index puts obj before that row, which keeps the
                // comparator order.
                add(row, obj, updateView);
            }
            else
            {
                // When an equals() row exists, obj goes in right before it; otherwise the binary
                // search hit is kept.
                int foundEqualRow = nextEqualRow(firstMatchingRow(obj, bsRow), obj, bsRow);
                if (foundEqualRow >= 0) {
                    row = foundEqualRow;
                }
                add(row, obj, updateView);
            }
        }
        else
        {
            // Decodes the insertion point: a bsRow of -3 gives row 2.
            row = -(bsRow + 1);
            add(row, obj, updateView);
        }

        return row;
    }

    public void add(int row, E obj) {
        this.add(row, obj, true);
    }

    public void add(int row, E obj, boolean updateView)
    {
        if (obj == null) {
            throw new IllegalArgumentException("Cannot add null row to: " + row);
        }
        if (db.on())
        {
            db.println("adding at " + row + " row obj: " + obj
                       + (updateView ? " - view will be updated" : ""));
        }
        // The row is not checked against the comparator; callers of this overload must pick a
        // position that keeps data sorted.
        data.add(row, obj);
        fireBulkRowAdded(row, obj);
        if (updateView) {
            fireBulkUpdateView();
        }
    }

    /**
     * Delegates to ArrayList.ensureCapacity when the backing list is
     * an ArrayList.
     */
    public void ensureCapacity(int minCapacity)
    {
        ArrayList al = cast(ArrayList.class, data);
        if (al != null) {
            al.ensureCapacity(minCapacity);
        }
    }

    /**
     * Returns the row that was removed.  If there are multiple
     * matches, the row removed is somewhat unpredictable, but will
     * be one of the rows which was equal, but not necessarily the
     * first of the equal rows if there are multiple equal matches.
     *
     * @return the zero-based index of the row removed or -1 if not
     * found
     */
    public int remove(E obj)
    {
        int row = -1;
        if (obj == null) {
            return row;
        }

        // use binarySearch then finds the same object
        int bsRow = this.findMatchingRow(obj);
        // A negative bsRow passes through firstMatchingRow unchanged and makes nextSameRow return
        // -1.
        int firstRow = this.firstMatchingRow(obj, bsRow);

        int sameRow =  this.nextSameRow(firstRow, obj, bsRow);

        // Every negative search result, not just -1, leaves row at -1.
        if (sameRow >= 0)
        {
            row = sameRow;
            this.remove(row, obj);
        }
        return row;
    }

    public void remove(int row, E obj)
    {
        // An out-of-range row is ignored silently and nothing is fired.
        if (row < 0  ||  row >= data.size()) {
            return;
        }
        if (db.on()) {
            db.println("removing at " + row + " row obj: " + obj);
        }
        // The passed obj is disposed, not the object read from the list at that row.
        dispose(obj);
        Object o = data.remove(row);
        if (db.on()) {
            db.println("...removed item was: " + o);
        }
        fireBulkRowDeleted(row, obj);
        fireBulkUpdateView();
    }

    /**
     * Removes the rows at the given indices, from the highest index
     * down.  Indices out of range are skipped.
     *
     * @return the number of rows that were removed
     */
    @Override
    public int remove(int[] rows)
    {
        int removedCount = 0;

        if (rows == null || rows.length == 0) {
            return removedCount;
        }
        // Sorts the caller's array in place. Removing from the highest index down keeps lower
        // indices valid: with rows 2 and 5, row 5 goes first and row 2 still names the same
        // object.
        Arrays.sort(rows);

        int size = data.size();
        for (int i = rows.length - 1; i >= 0; i--)
        {
            int row = rows[i];
            if (row < 0  ||  row >= size) {
                continue;
            }

            removedCount++;
            // Rows removed here are not disposed.
            Object obj = data.get(row);
            data.remove(row);
            fireBulkRowDeleted(row, obj);
        }

        if (rows.length > 0) {
            fireBulkUpdateView();
        }

        return removedCount;
    }

    // input casts: cast to type
    @Override
    public int findSame(Object obj)
    {
        int row = -1;
        // A null or non-E argument gives -1 instead of a ClassCastException.
        E valobj = cast(obj);
        if (valobj == null) {
            return row;
        }

        int bsRow = this.findMatchingRow(valobj);
        int firstRow = this.firstMatchingRow(valobj, bsRow);

        row = this.nextSameRow(firstRow, valobj, bsRow);

        return row;
    }

    public boolean replace(E obj, E replacementObj)
    {
        // else would have been same
        if (obj == null  ||  replacementObj == null  ||  obj == replacementObj) {
            return false;
        }

        // first check if replacement object is in table

        int bsretval = this.findMatchingRow(replacementObj);
        // If the replacement is already present by reference, the method returns false and leaves
        // the table unchanged.
        int firstRet = this.firstMatchingRow(replacementObj, bsretval);
        int row =  this.nextSameRow(firstRet, replacementObj, bsretval);

        /* Note: these search methods return either
           - the first found position
           - a position the following row from found position if not found
           - the negative equivalent of the following row from the found position if at end
           Note in all cases, the row index (which may have been incremented) is < size */
        if (row >= 0) {
            return false;
        }

        // else this point reached when replacement object not in table

        // look for row of obj (should be within bounds or something messed up happened)

        int bsobjrow = this.findMatchingRow(obj);

        row = this.firstMatchingRow(obj, bsobjrow);
        row =  this.nextSameRow(row, obj, bsobjrow);

        // if replacementobj equals(obj), setObjectAtRow anyways
        if (obj.equals(replacementObj)) {
            if (row < 0) {
                return false;
            }
            replace(row, replacementObj);
            return true;

        }
        else
        {
            // the normal case: add the new object, then delete obj
            int retrow = this.add(replacementObj, true);

            // if it was added before, obj has shifted one row down
            if (retrow <= row) {
                // The replacement landed at or above obj's row and pushed it down: with obj at 4
                // and the replacement inserted at 2, obj is now at 5.
                row++;
            }

            this.remove(row, obj);
            return true;
        }
    }

    /**
     * Replaces row data with something else.  An equal replacement
     * object is set at the same row; otherwise the replacement object
     * is inserted at its ordered position and the old object is
     * removed.
     *
     * @return the row of the replacement object
     */
    public int replace(int row, E replacementObj)
    {
        // A row outside the list makes data.get throw IndexOutOfBoundsException. A null
        // replacement returns row and changes nothing.
        int ret_row = row;
        if (replacementObj == null) {
            return ret_row;
        }

        Object oldObj = data.get(row);
        if (db.on())
        {
            db.println("replace(" + row + ", " + replacementObj + ")");
            db.println("...oldObj: " + oldObj);
        }

        /** there are 3 cases: either the replacement object is
            reference-equal to the old object in which case this is a
            NOP, or it equals() the old object and is set in place, or
            replacementObj actually contains data different from
            the oldObj  */

        if (oldObj == replacementObj)
        {
            if (db.on()) {
                db.println("DUP of: " + oldObj);
            }
        }
        else if (oldObj.equals(replacementObj))
        {
            if (db.on())
            {
                db.println("EQUAL swap of " + oldObj + " for: " + replacementObj);
            }

            // do the replacement of objs on row from old to new
            _replace(row, replacementObj, (E) oldObj, false);
            dispose(oldObj);
        }
        else
        {
            // a different object: insert it at its ordered position
            // first, then remove the old object
            int newrow = this.add(replacementObj, true, false);
            ret_row = newrow;

            if (row == newrow)
            {
                // inserted at the old row, so the old object moved one row down
                int delrow = row + 1;
                if (db.on()) {
                    db.println("removing at " + delrow);
                }

                Object obj = data.get(delrow);
                dispose(obj);

                data.remove(delrow);
                fireBulkRowDeleted(delrow, obj);
            }
            else
            {
                // must get the row of the object equal to oldobj
                int bsretval = this.findMatchingRow((E) oldObj);
                // The insert may have shifted the old object, so it is found again by reference.
                int firstRet = this.firstMatchingRow((E) oldObj, bsretval);
                int delrow =  this.nextSameRow(firstRet, (E) oldObj, bsretval);

                if (db.on()) {
                    db.println("removing at " + delrow);
                }

                Object obj = data.get(delrow);
                dispose(obj);

                data.remove(delrow);

                // removing a row above the new row shifts it up
                if (delrow < ret_row)
                {
                    // Removing a row above the new one moves the new one up: old at 1 and new
                    // inserted at 6 leaves the new object at 5.
                    ret_row--;
                }
                fireBulkRowDeleted(delrow, obj);
            }

        }

        fireBulkUpdateView();
        return ret_row;
    }

    // sets the row in place without reordering
    private void _replace(int row, E replacementObj, E oldObj, boolean updateView)
    {
        if (db.on()) {
            db.println("_replace(" + row + ", " + replacementObj);
        }
        data.set(row, replacementObj);

        // With a null oldObj the event gets data.get(row), which is already replacementObj.
        fireBulkRowUpdated(row, oldObj != null ? oldObj : data.get(row), replacementObj);
        if (updateView) {
            fireBulkUpdateView();
        }
    }

    /**
     * Signals that the placeholder object or record contained at the
     * specified row has been modified and that updated values can be
     * read from it.  If multiple rows contain the object (or
     * something that is equal to it) the first row found is updated.
     */
    public void notifyChange(E obj)
    {
        // With no equal row the result is negative, so notifyChange(int, E) fires nothing.
        int row = findEqualObject(obj);
        notifyChange(row, obj);
    }

    /**
     * Same as the other notify change, except a row is found
     * explicitly.  Does nothing if the row is negative.
     *
     * @see #notifyChange(E obj)
     */
    public void notifyChange(int row, E obj)
    {
        if (row >= 0)
        {
            // The same object is passed as old and new because it was changed in place.
            fireBulkRowUpdated(row, obj, obj);
            fireBulkUpdateView();
        }
    }

    private static KDebug db = new KDebug("RowDataSourceList");
}
