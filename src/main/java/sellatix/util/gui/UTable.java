package sellatix.util.gui;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableModel;

/**
 * Table with some useful features:
 * <ul>
 * <li>HBar is always shown</li>
 * <li>Exportable flag</li>
 * <li>Row height fix for JDK 1.3</li>
 * </ul>
 */
public class UTable extends JTable {
    /**
     * Set once at class load. The check is a lexicographic string comparison, so "1.3.1" sorts
     * before "1.4".
     */
    private static boolean IS_JDK_13 = false;
    static {
        if (System.getProperty("java.version").compareTo("1.4") < 0) {
            IS_JDK_13 = true;
        }
    }

    /**
     * Defaults to true. This class only stores the flag.
     */
    private boolean exportable = true;

	public UTable(TableModel model) {
		super(model);
		// Columns keep their widths instead of shrinking to fit, so a horizontal scrollbar appears
		// when they are wider than the viewport.
		setAutoResizeMode(JTable.AUTO_RESIZE_OFF);  // always show HBar

		// Stops the cell editor when focus leaves the table.
		this.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
	}

	protected void paintComponent(Graphics g) {
		// The clip is filled with the parent's color before the table paints, so area not covered
		// by rows shows the parent background.
		if (getParent() != null) {
			// Clear the clip area with the parent's background first.
			Rectangle clip = g.getClipBounds();
			if (clip != null) {
				g.setColor(getParent().getBackground());
				g.fillRect(clip.x, clip.y, clip.width, clip.height);
			}
		}
		
		super.paintComponent(g);
	}

	/**
	 * Fix for JDK1.3: keeps the row height at least 1 after a model change.
	 */
	public void tableChanged(TableModelEvent e) {
	    super.tableChanged(e);
	    if (IS_JDK_13) {
	        // JTable rejects row heights below 1.
	        setRowHeight(getRowHeight() > 0 ? getRowHeight() : 1);
	    }
	}

	public boolean isExportable() {
	    return exportable;
	}

	public void setExportable(boolean exportable) {
	    this.exportable = exportable;
	}
}
