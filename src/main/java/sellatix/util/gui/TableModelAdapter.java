package sellatix.util.gui;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * Presents the model of a table as the table shows it (rows in the sorted
 * order, columns in the displayed order and with their header names), for
 * writers and printers. Cells without a value give the default string, so
 * getValueAt() never returns null.
 */
public class TableModelAdapter extends AbstractTableModel
{
	protected TableModel fModel;

	protected JTable fTable;

	protected String fDefaultString = "";

	public TableModelAdapter(TableModel pModel, JTable pTable)
	{
		fModel = pModel;
		fTable = pTable;
	}

	/**
	 * @param pDefault the string given for cells without a value
	 */
	public void setDefaultString(String pDefault)
	{
		fDefaultString = pDefault;
	}

	public int getRowCount()
	{
		// With a table, the counts are the view's: only the rows left after filtering, and the
		// columns in the order shown.
		return fTable == null ? fModel.getRowCount() : fTable.getRowCount();
	}

	public int getColumnCount()
	{
		return fTable == null ? fModel.getColumnCount() : fTable.getColumnCount();
	}

	public String getColumnName(int pColumn)
	{
		if (fTable == null)
			return fModel.getColumnName(pColumn);
		Object header = fTable.getColumnModel().getColumn(pColumn).getHeaderValue();
		// The header shown can differ from the model's column name; a null header gives the
		// default string.
		return header == null ? fDefaultString : header.toString();
	}

	public Object getValueAt(int pRow, int pColumn)
	{
		Object value;
		if (fTable == null)
			value = fModel.getValueAt(pRow, pColumn);
		else
			value = fModel.getValueAt(fTable.convertRowIndexToModel(pRow), fTable.convertColumnIndexToModel(pColumn));
		return value == null ? fDefaultString : value;
	}
}
