/*
 * Writes JTable contents to a file as one HTML page. open() creates the writer and writes the
 * head, addTable() appends a heading, a subheading and a table built from fTableModel, and close()
 * writes the closing tags before super.close(). writeFile() closes after the first table.
 * writeFileAndContinue() leaves the file open so later addTable() calls can append, and the file
 * closes on a call with pCloseFile true. Each IOException is recorded through failed() and
 * rethrown.
 */
package sellatix.util.gui;

import sellatix.cms.ui.IUiToolkit;

import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JTable;

/**
 * Writes the contents of tables to a file as an HTML page: for each table its
 * title, its subtitle and an HTML table with the column headers and the cells.
 * A failure is kept for getErrorString() and thrown as an IOException.
 *
 * @see AbstractTableWriter
 */
public class TableHTMLWriter extends AbstractTableWriter
{
	private String fErrorString = "";

	protected String _lineDelimiter = "\r\n";

	public TableHTMLWriter(IUiToolkit pUiToolkit,
		JTable pTable,
		boolean pUseDefaults,
		TableModelAdapter pModelAdapter,
		String pOutputTitle,
		String pOutputSubTitle
	)
	{
		super(pUiToolkit, pTable, pUseDefaults, pModelAdapter, pOutputTitle, pOutputSubTitle);
	}

	/**
	 * @return the message of the last failure, "" when there was none
	 */
	public String getErrorString()
	{
		return fErrorString;
	}

	public void writeFile(String pFileName) throws IOException
	{
		open(pFileName);
		// Null arguments fall back to the constructor's table, title and subtitle, and a null
		// pResetModel keeps the current model.
		addTable(null, null, null, null, null, true);
	}

	public void writeFileAndContinue(String pFileName) throws IOException
	{
		open(pFileName);
		addTable(null, null, null, null, null, false);
	}

	private void open(String pFileName) throws IOException
	{
		fFilename = pFileName;
		try
		{
			fFileWriter = new FileWriter(pFileName);
			writeText("<html>" + _lineDelimiter + "<head>" + _lineDelimiter);
			if (fOutputTitle != null)
				writeText("<title>" + escape(fOutputTitle) + "</title>" + _lineDelimiter);
			writeText("</head>" + _lineDelimiter + "<body>" + _lineDelimiter);
		}
		catch (IOException e)
		{
			throw failed(e);
		}
	}

	public void addTable(Boolean pResetModel,
		TableModelAdapter pModelAdapter,
		JTable pTable,
		String pTitle,
		String pSubTitle,
		boolean pCloseFile
	)
		throws IOException
	{
		if (fFileWriter == null)
			return;

		JTable wJTable = pTable == null ? fTable : pTable;
		String wTitle = pTitle == null ? fOutputTitle : pTitle;
		String wSubTitle = pSubTitle == null ? fOutputSubTitle : pSubTitle;

		// The model is rebuilt only when pResetModel is given; otherwise the rows come from
		// fTableModel as it stands.
		if (pResetModel != null)
			setTableModel(pResetModel, pModelAdapter, wJTable);

		try
		{
			// Titles made only of whitespace, such as "  ", produce no heading.
			if (wTitle != null && wTitle.trim().length() > 0)
				writeText("<h2>" + escape(wTitle) + "</h2>" + _lineDelimiter);
			if (wSubTitle != null && wSubTitle.trim().length() > 0)
				writeText("<h3>" + escape(wSubTitle) + "</h3>" + _lineDelimiter);

			int wRows = fTableModel.getRowCount();
			int wColumns = fTableModel.getColumnCount();
			writeText("<table border=\"1\" cellspacing=\"0\" cellpadding=\"2\">" + _lineDelimiter);
			StringBuffer wLine = new StringBuffer("<tr>");
			for (int i = 0; i < wColumns; i++)
				wLine.append("<th>").append(escape(fTableModel.getColumnName(i))).append("</th>");
			writeText(wLine.append("</tr>").append(_lineDelimiter).toString());
			for (int wRow = 0; wRow < wRows; wRow++)
			{
				wLine = new StringBuffer("<tr>");
				for (int wColumn = 0; wColumn < wColumns; wColumn++)
				{
					Object wValue = fTableModel.getValueAt(wRow, wColumn);
					// A null cell becomes ""; for example, the value "a<b" is written as "a&lt;b".
					String wText = wValue == null ? "" : escape(wValue.toString());
					// An empty cell gets &nbsp; so the bordered cell still has content.
					wLine.append("<td>").append(wText.length() == 0 ? "&nbsp;" : wText).append("</td>");
				}
				writeText(wLine.append("</tr>").append(_lineDelimiter).toString());
			}
			writeText("</table>" + _lineDelimiter);

			if (pCloseFile)
				close();
		}
		catch (IOException e)
		{
			throw failed(e);
		}
	}

	/** ends the page and closes the file */
	protected void close() throws IOException
	{
		// The end tags are written only while a writer exists.
		if (fFileWriter != null)
			writeText("</body>" + _lineDelimiter + "</html>" + _lineDelimiter);
		super.close();
	}

	private IOException failed(IOException e)
	{
		// For file out.html, this gives "Error writing to out.html: " followed by the exception's
		// message.
		fErrorString = "Error writing to " + fFilename + ": " + e.getMessage();
		return e;
	}

	/** escapes the characters that have a meaning in HTML; line breaks become <br> */
	private static String escape(String pText)
	{
		// For example, "x\n<y>" becomes "x<br>&lt;y&gt;".
		StringBuffer sb = new StringBuffer(pText.length());
		for (int i = 0; i < pText.length(); i++)
		{
			char c = pText.charAt(i);
			switch (c)
			{
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				// A '\r' is copied unchanged, so "\r\n" becomes "\r<br>".
				case '\n': sb.append("<br>"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
