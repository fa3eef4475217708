/*
 * Declares row access, lookup, removal and listener registration for a row-based data source;
 * AbstractRowDataSource supplies defaults for several of these.
 */
package sellatix.util.gui.row;

import java.util.Collection;

public interface RowDataSource
{
    int getRowCount();
    Object getObjectAtRow(int row);

    // should be -1 for no, else row is indicated
    int setObjectAtRow(int row, Object obj);

    Object clone(Object obj);

    int findSame(Object obj) ;
    int remove(int[] row);

    void addRowDataSourceListener(RowDataSourceListener listener);
    void removeRowDataSourceListener(RowDataSourceListener listener);

    Collection getAllObjects();
    Class getRowObjectClass();
}
