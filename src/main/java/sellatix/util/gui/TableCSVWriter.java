package sellatix.util.gui;

import sellatix.cms.model.IGroupableTblColumnModel;
import sellatix.cms.ui.IUiToolkit;

import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JTable;

/**
 * TableCSVWriter is a generic class that facilitates the common
 * task of writing the contents of a table to a file in
 * Comma Separated Vaiues format.
 *
 * @see AbstractTableWriter
 *
 **/
public class TableCSVWriter extends AbstractTableWriter
{

	/**
	 * cleanString compares and substitutes only the first character of _delimiter and of
	 * _delimiterReplacement, so both must be non-empty. The whole _delimiter string is still
	 * written between cells.
	 */
	protected String _delimiter = ",";
	protected String _delimiterReplacement = ";";

	/**
	 * Written after the last cell of every row, including the title, subtitle and group rows.
	 */
	protected String _lineDelimiter = "\r\n";

	protected String _emptyStringRepresentation = "";

	/**
	 * Modifys the default value ",". This method has to be called
	 * before any file has been written or added.
	 *
	 * @param pDelimiter String used to separates values in an input file.
	 */
	public void setDelimiter(String pDelimiter)
	{ _delimiter = pDelimiter; }

	/**
	 * Defines a replacment String to overcome conflicts with
	 * delimiters occuring in normal text data (besides numeric data).
	 *
	 * @param pDelimiterReplacement String used to substitute any
	 *               occurence of the delimiter within text data.
	 */
	public void setDelimiterReplacement(String pDelimiterReplacement)
	{ _delimiterReplacement = pDelimiterReplacement; }

	/**
	 * Return the current delimiter used for the import/export.
	 */
	public String getDelimiter()
	{ return _delimiter; }

	/**
	 * set the line delimiter for the csv output
	 */
	public void setLineDelimiter(String lineDelimiter)
	{
		this._lineDelimiter = lineDelimiter;
	}

	/**
	 * get the line delimiter for the csv output
	 */
	public String getLineDelimiter()
	{
		return this._lineDelimiter;
	}

	/**
	 * when this is set, empty cells will be represented with the given string rather than with ""
	 */
	public void setEmptyStringRepresentation(String stringRepresentation)
	{
		// Only null cells written by addTable from now on see this value. The adapter default set
		// in the constructor is not updated.
		_emptyStringRepresentation = stringRepresentation;
	}

	/**
	 * @see #setEmptyStringRepresentation
	 */
	public String getEmptyStringRepresentation()
	{
		return _emptyStringRepresentation;
	}

	/**
	 * Create a TableCSVWriter for the specified tabel.
	 *
	 * @param pUiToolkit The current UiToolkit.
	 * @param pTable The corresponding table.
	 * @param pUseDefaults pass true if you want it to use defaults vlaues for nulls.
	 * @param pModelAdapter Adaoter that specifies how the data model should be handled outside the table model.
	 * @param pOutputTitle A title for the outupt file.
	 * @param pOutputSubTitle A subtitle for the outupt file.
	 */
	public TableCSVWriter(IUiToolkit pUiToolkit,
		JTable pTable,
		boolean pUseDefaults,
		TableModelAdapter pModelAdapter,
		java.lang.String pOutputTitle,
		java.lang.String pOutputSubTitle
	)
	{
		super(pUiToolkit, pTable, pUseDefaults, pModelAdapter, pOutputTitle, pOutputSubTitle);

		// Field initializers have already run, so the adapter's default string is always the
		// initial empty string here. The cast requires fTableModel to be a TableModelAdapter.
		if (pUseDefaults)
		{
			((TableModelAdapter) fTableModel).setDefaultString(_emptyStringRepresentation);
		}
	}

	/**
	 * Create a TableCSVWriter for the specified tabel.
	 *
	 * @param pUiToolkit The current UiToolkit.
	 * @param pTable The corresponding table.
	 * @param pUseDefaults pass true if you want it to use defaults vlaues for nulls.
	 * @param pOutputTitle A title for the outupt file.
	 */
	public TableCSVWriter(IUiToolkit pUiToolkit,
		JTable pTable,
		boolean pUseDefaults,
		java.lang.String pOutputTitle
	)
	{
		//assum no TabelModelAdapter
		this(pUiToolkit, pTable, pUseDefaults, null, pOutputTitle, null);
	}

	/**
	 *
	 * Write current table to a file
	 *
	 * @param pFileName The file to write to.
	 */
	public void writeFile(java.lang.String pFileName)
	{
		fFilename = pFileName;

		try
		{
			// FileWriter replaces an existing file. If opening fails, the error is shown and
			// fFileWriter keeps its previous value.
			fFileWriter = new FileWriter(pFileName);

			// write content of object's table
			addTable(null, null, null, null, null, true);
		}
		catch (IOException e)
		{	
			displayError("Error writing to " + pFileName
				+ ": " + e.getMessage());
		}
	}

	/**
	 *
	 * Write current table to a file and continue with appending 
	 * additional tables
	 *
	 * @param pFileName The file to write to.
	 */
	public void writeFileAndContinue(java.lang.String pFileName)
	{
		fFilename = pFileName;

		try
		{
			// Leaves the file open. Later addTable calls append to it, and the last of them must
			// pass pCloseFile true.
			fFileWriter = new FileWriter(fFilename);

			// write content of object's table
			addTable(null, null, null, null, null, false);
		}
		catch (IOException e)
		{
			displayError("Error writing to " + fFilename
				+ ": " + e.getMessage());
		}
	}

	/**
	 * This method will replace all whitespace characters
	 * that are not standard space or tab with spaces.
	 */
	private String cleanString(String pIn)
	{
		// insert space at beginning of string
		int wLength = pIn.length();
		// Decided on the raw input, before any delimiter is replaced.
		boolean wIsNumber = isNumber(pIn);
		StringBuffer wOutput = new StringBuffer(wLength);

		for (int i = 0; i < wLength; i++)
		{
			char wChar = pIn.charAt(i);
			// Text turns a delimiter into the replacement character. A number keeps it here and
			// the next check drops it. With "," the text "a,b" becomes " a;b" and "1,234" becomes
			// " 1234".
			if ((wChar == _delimiter.charAt(0)) && (!wIsNumber))
			{
				wChar = _delimiterReplacement.charAt(0);
			}

			if (wChar != _delimiter.charAt(0))
			{
				// Line breaks and other whitespace become plain spaces, so a cell value cannot
				// start a new CSV line: "a\nb" gives " a b".
				if ((Character.isWhitespace(wChar))
					&& (wChar != ' ')
					&& (wChar != '\t'))
				{
					wOutput.append(' ');
				}
				else
				{
					wOutput.append(wChar);
				}
			}
		}
		pIn = wOutput.toString();
		// prepend space only if string was not empty
		if (wLength > 0)
			pIn = " " + pIn;
		return pIn;
	}

	/**
	 * Verifies if a string is a numeric value.
	 */
	private boolean isNumber(String pInput)
	{
		int wLength = pInput.length();
		StringBuffer wOutput = new StringBuffer(wLength);
		for (int i = 0; i < wLength; i++)
		{
			char wChar = pInput.charAt(i);
			if (wChar != _delimiter.charAt(0))
			{
				wOutput.append(wChar);
			}
		}
		String wStripped = wOutput.toString();
		try
		{
			// Delimiters are stripped first, so "1,234" parses as 1234. The Long fallback uses the
			// input as given, for values beyond int range such as "3000000000". An empty string
			// fails both and counts as text.
			Integer.parseInt(wStripped);
			return true;
		}
		catch (Exception e)
		{
			try
			{
				Long.parseLong(pInput);
				return true;
			}
			catch (Exception e2)
			{
				return false;
			}
		}
	}

	/* (non-Javadoc)
	 * @see AbstractTableWriter#addTable
	 */
	public void addTable(Boolean pResetModel,
		TableModelAdapter pModelAdapter,
		JTable pTable,
		String pTitle,
		String pSubTitle,
		boolean pCloseFile
	)
		throws java.io.IOException
	{
		// Nothing is written until writeFile or writeFileAndContinue has opened a writer. Without
		// one this call does nothing.
		if (fFileWriter == null)
			return;

		try
		{
			JTable wJTable;
			if (pTable == null)
			{
				wJTable = fTable;
			}
			else
			{
				wJTable = pTable;
			}
			String wOutputTitle;
			if (pTitle == null)
			{
				wOutputTitle = fOutputTitle;
			}
			else
			{
				wOutputTitle = pTitle;
			}
			String wOutputSubTitle;
			if (pSubTitle == null)
			{
				wOutputSubTitle = fOutputSubTitle;
			}
			else
			{
				wOutputSubTitle = pSubTitle;
			}

			// null keeps the current model. pModelAdapter is used only when pResetModel is given.
			if (pResetModel != null)
			{
				this.setTableModel(pResetModel, pModelAdapter, wJTable);
			}

			// Row and column counts come from fTableModel. A pTable passed without pResetModel
			// supplies only the column model and the group names.
			int wRows = fTableModel.getRowCount();
			int wColumns = fTableModel.getColumnCount();
			boolean wHasColumnGroup = false;
			IGroupableTblColumnModel wGroupColModel = null;
			if (wJTable.getColumnModel()
				instanceof IGroupableTblColumnModel
			)
			{
				wGroupColModel =
					(IGroupableTblColumnModel) wJTable.getColumnModel();
				wHasColumnGroup = true;
			}

			if (wColumns > 0)
			{
				// The title goes in the first cell, then one delimiter per remaining column: 3
				// columns and "T" give "T,,\r\n". An empty title still writes a row; only null
				// skips it. A blank subtitle is skipped.
				if (wOutputTitle != null)
				{
					for (int i = 0; i < wColumns; i++)
					{
						String wEndChar = null;
						if (i == wColumns - 1)
						{
							wEndChar = _lineDelimiter;
						}
						else
						{
							wEndChar = _delimiter;
						}

						if (i == 0)
						{
							// Title, subtitle and header texts are written as given, without
							// cleanString.
							writeText(wOutputTitle);
						}
						writeText(wEndChar);
					}
				}
				if ((wOutputSubTitle != null)
					&& (wOutputSubTitle.trim().length() > 0)
				)
				{
					for (int i = 0; i < wColumns; i++)
					{
						String wEndChar = null;
						if (i == wColumns - 1)
						{
							wEndChar = _lineDelimiter;
						}
						else
						{
							wEndChar = _delimiter;
						}

						if (i == 0)
						{
							writeText(wOutputSubTitle);
						}
						writeText(wEndChar);
					}
				}

				if (wHasColumnGroup)
				{
					// add group column names
					String wFromGroupName;
					// Needs at least two column groups. Commas are replaced by spaces whatever
					// _delimiter is.
					if (wGroupColModel.getColumnGroupName(0).indexOf(',')
						== -1)
					{
						wFromGroupName = wGroupColModel.getColumnGroupName(0);
					}
					else
					{
						wFromGroupName =
							wGroupColModel.getColumnGroupName(0).replace(',', ' ');
					}

					String wToGroupName;
					if (wGroupColModel.getColumnGroupName(1).indexOf(',')
						== -1)
					{
						wToGroupName = wGroupColModel.getColumnGroupName(1);
					}
					else
					{
						wToGroupName =
							wGroupColModel.getColumnGroupName(1).replace(',', ' ');
					}

					// Each group spans four columns after one leading empty cell. With "," and
					// groups A and B the row is ",A,,,,B,,,,\r\n". With a tab it is
					// "\tA\tB\t\r\n". TableContentPrinter draws groups four column widths wide.
					String wDelimiter = "";
					if (_delimiter.equals("\t"))
					{
						wDelimiter = _delimiter;
					}
					else
					{
						wDelimiter =
							_delimiter
								+ _delimiter
								+ _delimiter
								+ _delimiter;
					}

					writeText(_delimiter
						+ wFromGroupName
						+ wDelimiter
						+ wToGroupName
						+ wDelimiter
						+ _lineDelimiter);
				}

				// write headers
				for (int i = 0; i < wColumns; i++)
				{
					String wEndChar = null;
					if (i == (wColumns - 1))
					{
						wEndChar = _lineDelimiter;
					}
					else
					{
						wEndChar = _delimiter;
					}

					writeText(fTableModel.getColumnName(i));
					writeText(wEndChar);
				}
			}

			// write table
			if ((wRows > 0) && (wColumns > 0))
			{
				for (int wRow = 0; wRow < wRows; wRow++)
				{
					for (int wColumn = 0; wColumn < wColumns; wColumn++)
					{
						String wEndChar = null;
						if (wColumn == (wColumns - 1))
						{
							wEndChar = _lineDelimiter;
						}
						else
						{
							wEndChar = _delimiter;
						}
						Object wValue = fTableModel.getValueAt(wRow, wColumn);
						// Null cells take _emptyStringRepresentation. If that is non-empty,
						// cleanString gives it a leading space like any other value; an empty one
						// stays empty.
						String wOutputText =
							cleanString(wValue == null ? _emptyStringRepresentation : wValue.toString());
						writeText(wOutputText);
						writeText(wEndChar);
					}
				}
			}

			// Only the call with pCloseFile true releases the file. Otherwise the writer stays
			// open for the next table.
			if (pCloseFile)
			{
				close();
			}
		}
		catch (IOException e)
		{
			displayError("Error writing to " + fFilename
				+ ": " + e.getMessage());			
		}
	}

}
