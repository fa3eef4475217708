package sellatix.util.gui.row;

import java.util.EventListener;

public interface RowDataSourceListener
    extends EventListener
{
    void rowsAdded(int fromRow, int toRow);
    void rowsUpdated(int fromRow, int toRow);
    void rowsDeleted(int fromRow, int toRow);
    void dataSourceChanged();
    void dataStructureChanged();

    // bulk events are used for sequential code accessing anything
    //   but when this ends, bulkUpdateView should be called
    void bulkRowAdded(int row, Object obj);
    void bulkRowUpdated(int row, Object oldObj, Object newObj);
    void bulkRowDeleted(int row, Object obj);
    void bulkDataSourceChanged();
    /**
     * Sent after a run of bulk events, and only when at least one of them reached a non-empty
     * listener list.
     */
    void bulkUpdateView();
}
