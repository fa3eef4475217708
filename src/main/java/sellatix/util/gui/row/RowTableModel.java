package sellatix.util.gui.row;

import sellatix.util.IDisposable;

import java.awt.Component;
import java.util.HashMap;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Table model in which every cell of a row holds the whole row object. Each column's
 * ColumnRenderer picks what to show from it. The model is also registered as the table's renderer
 * for rowObjectClass.
 */
public class RowTableModel 
	extends 
	AbstractTableModel 
	implements 
	RowDataSourceListener,
	TableCellRenderer
{
	protected RowDataSource source;
	protected TableColumnModel colModel;
	protected ColumnRenderer[] colRenderers; 
	protected boolean hasEditableColumn;
	protected HashMap minColumsWidthsMap;
	protected Class rowObjectClass;
	private static final JLabel emptyLabel = new JLabel();
	protected TableUpdateLogic updateLogic = new TableUpdateLogic();

	public RowTableModel(
	    RowDataSource source, 
		ColumnRenderer[] renderers, 
		Class rowObjectClass
	) {
	    setDataSource(source);
        this.rowObjectClass = rowObjectClass;
        setColumnRenderers(renderers);
	}
    
    /**
     * Recomputes hasEditableColumn and the minimum widths, which are keyed by column name; with
     * duplicate names the last width wins. It ends with a structure change, after which a JTable
     * that auto-creates its columns rebuilds them, so initTable must run again to restore editors
     * and widths.
     */
    public void setColumnRenderers(ColumnRenderer[] columnRenderers) {
        this.colRenderers = columnRenderers;
        hasEditableColumn = false;
        for (int i = 0; i < columnRenderers.length; i++) {
            if (columnRenderers[i] instanceof ColumnEditor) {
                hasEditableColumn = true;
                break;
            }
        }
        this.minColumsWidthsMap = new HashMap(columnRenderers.length);
        for (int i = 0; i < columnRenderers.length; i++) {
            minColumsWidthsMap.put(
                columnRenderers[i].getName(), 
                new Integer(columnRenderers[i].getWidth())
            );
        }    
        dataStructureChanged();
    }

	public RowTableModel(
	    RowDataSource source, 
	    ColumnRenderer[] renderers
	) {
	    // The data source's own class becomes the row class used for renderer registration.
	    this(source, renderers, source.getClass());
	}
	
	/**
	 * Detaches from the source and drops the width table. A second call finds source null and only
	 * clears the map again.
	 */
	public void release() {
		if (source != null) {
			source.removeRowDataSourceListener(this);
			source = null;
		}
		minColumsWidthsMap.clear();
	}
	
	/**
	 * A null source is ignored and the current one kept. The old source loses this listener before
	 * the new one gains it, so events from the old source stop arriving.
	 */
	public void setDataSource(RowDataSource source) {
        if (source != null) {
            if (this.source != null) {
                this.source.removeRowDataSourceListener(this);
            }
            this.source = source;
            this.source.addRowDataSourceListener(this);
            dataSourceChanged();
        }
	}
	
	public RowDataSource getDataSource() {
	    return source;
	}
	
	/**
	 * getColumnClass returns rowObjectClass for every column, so registering here sends every cell
	 * through getTableCellRendererComponent. That method needs colModel, so this must run before
	 * the table paints. Only columns present in both the model and the view are set up.
	 */
	public void initTable(JTable table) {
		table.setDefaultRenderer(rowObjectClass, this);
	    colModel = table.getColumnModel ();
		int ix = 0;
	    for(
	        ; 
	        ix < Math.min(getColumnCount(), colModel.getColumnCount()); 
	        ix++
	    ) {
			TableColumn col = colModel.getColumn(ix);
			ColumnRenderer renderer = 
				getColumnRenderer(colModel.getColumn(ix).getModelIndex());
			if (renderer instanceof ColumnEditor)
				col.setCellEditor((ColumnEditor) renderer);
			
			ColumnRenderer cr = getColumnRenderer(ix); 
			int width = cr.getWidth();
			col.setResizable(cr.isResizable());
			// A column that cannot be resized is pinned by making its maximum width equal its
			// declared width.
			if (!cr.isResizable())
				col.setMaxWidth(width);
			col.setMinWidth(((Integer)minColumsWidthsMap.get(cr.getName())).intValue());
			col.setPreferredWidth(width);
		}
	}

	protected ColumnRenderer getColumnRenderer(int ix) {
		return colRenderers[ix];
	}

	/**
	 * The column is ignored because every column receives the whole row object.
	 */
	public Object getValueAt(int row, int column) {
		if (source != null)
	        return source.getObjectAtRow(row);
	    return null;
	}
	
	public void setColumnValue(
	    Object rowNObj, 
	    int ix, 
	    Object value
	) {
		ColumnEditor ce = getColumnEditor(ix);
		if (ce != null)
			ce.setColumnValue(rowNObj, value);
	}
	
	public Object clone(Object rowObj) {
		Object rownObj = rowObj;
		if (source != null)
			rownObj = source.clone(rowObj);
		return rownObj;
	}
	
	/**
	 * Edits a clone, never the stored row. setObjectAtRow returns the row's new index, or a
	 * negative value when it was not stored. The old row is disposed only when the clone was
	 * stored and is a distinct object.
	 */
	public void setValueAt(Object value, int row, int column) {
        int newRow = -1;
	    if (source != null) {
            Object rowObj = source.getObjectAtRow(row);
            Object newRowObj = source.clone(rowObj);
            if (newRowObj != null) {
                setColumnValue(newRowObj, column, value);
                newRow = source.setObjectAtRow(row, newRowObj);         
                if (
                    newRow >= 0
                    &&
                    rowObj instanceof IDisposable 
                    && 
                    newRowObj != rowObj
                )
                    ((IDisposable) rowObj).dispose();
                // The scroll row is one past the selected row, e.g. row 4 scrolls to 5. A negative
                // index is passed unchanged for both.
                makeSelectedRow(newRowObj, newRow, newRow < 0 ? newRow : newRow+1);
            }
        }
	}
	
	public void remove(int[] rows) {
	    if (source != null)
	        source.remove(rows);
	}
	
	public void dispose() {
		if (source instanceof IDisposable)
			((IDisposable)source).dispose();
	}

	public int getRowCount() { 
		if (source != null)
		    return source.getRowCount(); 
		return 0;
	}

	public int getColumnCount() { 
		return colRenderers.length; 
	}

	public String getColumnName(int column) {
		return colRenderers[column].getName();
	}

	public Class getColumnClass(int columnIndex) {
		return rowObjectClass;
	}

	public Component getTableCellRendererComponent(
		JTable table, 
		Object value, 
		boolean isSelected, 
		boolean hasFocus, 
		int row, 
		int column
	) {
		// Null cells share one blank label.
		if (value == null)
			return emptyLabel;
		
		// The view column is converted to a model index, so reordered columns keep their own
		// renderer.
		int colMdlIx = colModel.getColumn(column).getModelIndex();
	    return 
	        getColumnRenderer(colMdlIx).getTableCellRendererComponent(
			    table, 
			    value, 
			    isSelected, 
			    hasFocus, 
			    row, 
			    colMdlIx
	    );
	}
	
	protected ColumnEditor getColumnEditor(int column) {
		ColumnEditor ced = null;
		ColumnRenderer cr = getColumnRenderer(column);
		if (cr instanceof ColumnEditor)
			ced = (ColumnEditor) cr;
		return ced;
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		boolean edited = false;
	    ColumnRenderer cr = getColumnRenderer(columnIndex);
	    if (cr instanceof ColumnEditor)
	    	edited = ((ColumnEditor) cr).isCellEditable();
	    return edited;
	}

	public void rowsAdded(int firstIx, int lastIx) {
		fireTableRowsInserted(
			firstIx, 
			lastIx
		);
	}
	
    public void dataStructureChanged() {
        fireTableStructureChanged();
    }
	
	public void dataSourceChanged() {
		fireTableDataChanged();
	}

	public void rowsUpdated(int firstIx, int lastIx) {
		fireTableRowsUpdated(
			firstIx, 
			lastIx
		);
	}
	
	/**
	 * The deletion event is followed by a full data change.
	 */
	public void rowsDeleted(int start, int end) {
		fireTableRowsDeleted(
			start,
			end
		);
		fireTableDataChanged();
	}

	/**
	 * Detaches the listener if the model is collected while still attached.
	 */
	protected void finalize( ) throws Throwable {
	    release();
	}
    
    /**
     * Forward the specified events to Swing components listening to events
     * on this model. The event is always fired on the Swing event dispatch
     * thread.
     *
     * @param event Specifies the event to be fired by Swing components.
     */
    public void fireTableChanged (final TableModelEvent event) {
        // Every fire method of AbstractTableModel ends here, so listeners are always notified on
        // the event dispatch thread. Off that thread the event is re-posted, and the posted call
        // passes this check.
        if (SwingUtilities.isEventDispatchThread ()) {
            super.fireTableChanged (event);
        }
        else {
            SwingUtilities.invokeLater (new Runnable () {
                public void run () {
                    fireTableChanged (event);
                }});
        }
    }

    /**
     * The following row methods manage the 'max' update interval.
     */
    
    /**
     * A newly added row has been reported. Add it to the max interval.
     *
     * @param row Specifies the added row
     * @param object The added object
     */
    public void bulkRowAdded (int row, Object object) {
        // The bulk methods only record the change. Nothing is fired until bulkUpdateView.
        updateLogic.rowAdded (row);
    }

    /**
     * An updated row has been reported. Add it to the max interval.
     *
     * @param row Specifies the updated row
     * @param object The updated object
     * @param newobject The updating object
     */
    public void bulkRowUpdated(int row, Object object, Object newobject) {
        updateLogic.rowUpdated (row);
    }

    /**
     * A deleted row has been reported. Add it to the max interval.
     *
     * @param row Specifies the deleted row
     * @param object The deleted object
     */
    public void bulkRowDeleted(int row, Object object) {
        updateLogic.rowRemoved (row);
    }

    /**
     * An arbitrary change to the data has been reported. 
     * Remember that fact so we can cause a complete view update when the call to updateView
     * is made.
     */
    public void bulkDataSourceChanged() {
        updateLogic.tableDataChanged ();
    }

    /**
     * Update the view (the JTable) based on the events so far reported.
     */
    public void bulkUpdateView() {
        updateLogic.updateView (this);
    }

    /**
     * Empty hooks for subclasses that manage selection.
     */
    protected void makeSelectedRow(Object rowObj) {
    }    

    protected void makeSelectedRow(
            Object rowObj, 
            int selectionRow, 
            int scrollRow // one past the actual row of interest
    ) {
    }    
}
