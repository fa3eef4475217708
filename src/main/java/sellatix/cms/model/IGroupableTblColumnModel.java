/*
 * Exposes Swing table columns by index, with a group name and a per-group column count.
 */
package sellatix.cms.model;

import javax.swing.table.TableColumn;

public interface IGroupableTblColumnModel {
    public String getColumnGroupName(int index);

    public TableColumn getColumn(int index);

    public int getColumnsPerGroup();
}
