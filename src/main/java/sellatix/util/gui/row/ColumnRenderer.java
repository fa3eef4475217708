package sellatix.util.gui.row;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * A replacement for TableColumn that does a little bit more.
 *
 * Some of the implementations may imitate cell editors somewhat: a
 * column renderer is used by both the view table (renderer) and the
 * column table (editor).  This interface defines the interface between
 * the two.
 */
public interface ColumnRenderer
    extends TableCellRenderer
{
    /**
     * Column properties that TableColumn would otherwise hold.
     */
    String getName();
    int getWidth();
    int getAlignment();
    boolean isResizable();

    /**
     * Redeclared from TableCellRenderer; the same object also serves as an editor in the column
     * table.
     */
    Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column);

    // return 0 to use default implementation of compare (based on the current cell renderer's string value)
    int compareColumn(Object obj1, Object obj2, int column);

}
