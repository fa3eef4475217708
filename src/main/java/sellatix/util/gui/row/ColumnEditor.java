package sellatix.util.gui.row;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;

/**
 * Adds methods so that cellRenderer can be an interactive thing like a
 * cell editor.
 */
public interface ColumnEditor extends ColumnRenderer, TableCellEditor
{
    /**
     * If <code>value</code> is the kind used by the renderer, this
     * method should initialize the component used by the renderer
     * with the value.
     */
    void setColumnValue(Object renderer, Object value);

    /**
     * Redeclared from TableCellEditor so that one object can act as renderer in the view table and
     * as editor in the column table.
     */
    Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column);

    Object getCellEditorValue();

    boolean isCellEditable(EventObject event);

    /**
     * Takes no event, unlike the overload above.
     */
    boolean isCellEditable();

    boolean shouldSelectCell(EventObject event);

    boolean stopCellEditing();

    void cancelCellEditing();

    void addCellEditorListener(CellEditorListener listener);

    void removeCellEditorListener(CellEditorListener listener);
}
