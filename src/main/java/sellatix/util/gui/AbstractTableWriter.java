package sellatix.util.gui;

import sellatix.cms.ui.IUiToolkit;
import sellatix.util.KDebug;
import sellatix.util.KEMC;
import sellatix.util.KErrorMsg;

import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * Base of the writers that save the contents of tables to a file
 * (TableCSVWriter, TableHTMLWriter).
 *
 * With useDefaults (or a given TableModelAdapter) the cells are read through
 * a TableModelAdapter, in the order the table shows them and without nulls;
 * otherwise straight from the table's model.
 */
public abstract class AbstractTableWriter
{
	protected IUiToolkit fUiToolkit;

	protected JTable fTable;

	protected TableModel fTableModel;

	protected String fOutputTitle;

	protected String fOutputSubTitle;

	protected String fFilename;

	protected FileWriter fFileWriter;

	protected AbstractTableWriter(IUiToolkit pUiToolkit,
		JTable pTable,
		boolean pUseDefaults,
		TableModelAdapter pModelAdapter,
		String pOutputTitle,
		String pOutputSubTitle
	)
	{
		fUiToolkit = pUiToolkit;
		fOutputTitle = pOutputTitle;
		fOutputSubTitle = pOutputSubTitle;
		// Boxed because addTable() uses null to mean "keep the current model"; here a model is
		// always chosen.
		setTableModel(Boolean.valueOf(pUseDefaults), pModelAdapter, pTable);
	}

	/**
	 * Sets the table (and its model) that is written next.
	 */
	protected void setTableModel(Boolean pUseDefaults, TableModelAdapter pModelAdapter, JTable pTable)
	{
		fTable = pTable;
		// A given adapter wins over pUseDefaults. Without either, the raw model is read in model
		// order, and its cells may be null.
		if (pModelAdapter != null)
			fTableModel = pModelAdapter;
		else if (pUseDefaults.booleanValue())
			fTableModel = new TableModelAdapter(pTable.getModel(), pTable);
		else
			fTableModel = pTable.getModel();
	}

	/** Writes the table to the file and closes it. */
	public abstract void writeFile(String pFileName) throws IOException;

	/** Writes the table to the file and leaves it open for addTable(). */
	public abstract void writeFileAndContinue(String pFileName) throws IOException;

	/**
	 * Appends a table to the open file.
	 *
	 * @param pResetModel null to write the current table again, else the useDefaults of the new table
	 * @param pTitle null for the writer's title
	 * @param pSubTitle null for the writer's subtitle
	 * @param pCloseFile true to close the file afterwards
	 */
	public abstract void addTable(Boolean pResetModel,
		TableModelAdapter pModelAdapter,
		JTable pTable,
		String pTitle,
		String pSubTitle,
		boolean pCloseFile
	)
		throws IOException;

	/** The value separator, for the formats that have one. */
	public void setDelimiter(String pDelimiter)
	{
	}

	/** The replacement of separators inside values, for the formats that have one. */
	public void setDelimiterReplacement(String pDelimiterReplacement)
	{
	}

	protected void writeText(String pText) throws IOException
	{
		// Flushed on every write, so the text written so far reaches the file even if close()
		// never runs.
		fFileWriter.write(pText);
		fFileWriter.flush();
	}

	protected void close() throws IOException
	{
		if (fFileWriter != null)
		{
			fFileWriter.close();
			// Cleared so that a second close() does nothing and subclasses can tell the file is
			// closed.
			fFileWriter = null;
		}
	}

	/** Closes the file, telling the user if that fails. */
	public void closeFile()
	{
		try
		{
			close();
		}
		catch (IOException e)
		{
			KDebug.printStackTrace(e);
			// The failure is shown and logged, not thrown, so callers of closeFile() need no
			// handling.
			displayError("Error closing " + fFilename + ": " + e.getMessage());
		}
	}

	protected void displayError(String msg)
	{
		// Without a toolkit the dialog has no owner frame.
		SellatixDialog.errorDialog(fUiToolkit == null ? null : fUiToolkit.getApplicationFrame(),
			KErrorMsg.getString(KEMC.EID_EXPORT_TABLE_ERROR_PARAM_1, msg), "Error Saving Table");
	}
}
