package sellatix.util.gui.row;

import javax.swing.table.AbstractTableModel;

/**
 * This class determines the best update to make to the table based on the 
 * desire to cause the minimum amount of table updating without having 
 * excessively complex logic implemented here.
 */
public class TableUpdateLogic  {
    /**
     * Marks a span that reaches the last row of the table.
     */
    private static final int TABLE_END = -1;
    private Range range = new Range ();
    private boolean dataChanged;
    
    public TableUpdateLogic () {
        reset ();
    }
    
    public void rowAdded (int row) {
        if (!dataChanged) 
            range.rowInserted (row);
    }

    public void rowRemoved (int row) {
        if (!dataChanged)
            range.rowDeleted (row);
    }    

    public void rowUpdated (int row) {
        if (!dataChanged)
            range.rowUpdated (row);
    }    

    public void tableDataChanged () {
        dataChanged = true;
    }
    
    public boolean hasTableDataChanged() {
        return dataChanged;
    }

    /**
     * A full refresh is fired when the data-changed flag is set or the table is empty. A net
     * insert of 2 at low 3 fires rows 3..4 inserted, and a net delete of 2 fires rows 3..4
     * deleted. Zero delta fires an update, and an open span is closed at the last row: an insert
     * at 5 then a delete at 7 gives rows 5..rowCount-1. State is always reset afterwards.
     */
    public void updateView (AbstractTableModel model) {
        int rowCount = model.getRowCount ();
        if (dataChanged || rowCount == 0)
            model.fireTableDataChanged ();
        else if (!range.empty) {
            if (range.delta > 0)
                model.fireTableRowsInserted (range.low, range.low + range.delta - 1);
            else if (range.delta < 0)
                model.fireTableRowsDeleted (range.low, range.low - range.delta - 1);
            else {
                if (range.high == TABLE_END)
                    range.high = rowCount - 1;
                model.fireTableRowsUpdated (range.low, range.high);
            }
        }
        reset ();
    }

    private void reset () {
        dataChanged = false;
        range.reset ();
    }

    /**
     * This struct remembers the span of rows touched since the last view update:
     * the lowest row reported, the highest updated row (TABLE_END when the span
     * is open to the end of the table) and the net change in the row count.
     */
    class Range {
        /**
         * Range is an inner class so that it can set the outer dataChanged flag.
         */
        int high;
        int low;
        int delta;
        boolean empty;

        Range () {
            reset ();
        }

        void reset () {
            // The other fields are overwritten by the first report after a reset.
            empty = true;
        }

        void rowInserted (int row) {
            if (empty) {
                empty = false;
                low = row;
                delta = 1;
                high = TABLE_END;
            } 
            else {
                // Mixing inserts or deletes into a span whose delta is zero abandons the span and
                // forces a full refresh.
                if (delta == 0)
                    dataChanged = true;
                if (row < low)
                    low = row;
                delta++;
            }
        }

        void rowDeleted (int row) {
            if (empty) {
                empty = false;
                low = row;
                high = TABLE_END;
                delta = -1;
            } 
            else {
                if (delta == 0)
                    dataChanged = true;
                if (row < low)
                    low = row;
                delta--;
            }
        }

        void rowUpdated (int row) {
            if (empty) {
                empty = false;
                low = row;
                high = row;
                delta = 0;
            } 
            else {
                // An update below a span that shifted rows cannot be described as one event, so a
                // full refresh is forced. Updates above an open span are already covered.
                if (row < low) {
                    if (delta != 0)
                        dataChanged = true;
                    low = row;
                }
                else if (high != TABLE_END && row > high)
                    high = row;
            }
        }
    }
}
