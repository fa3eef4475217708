/*
 * Prints a JTable through the java.awt.print Printable callback. print() opens the printer dialog,
 * and the job then calls print(Graphics, PageFormat, int) with rising page indexes until it
 * returns NO_SUCH_PAGE. Each call recomputes the scale, rows per page and page count into shared
 * fields, draws the title, then column headers and cells by painting two reused JLabels at
 * translated offsets, and last a footer. When the table would have to shrink below 0.3 of its
 * width, the columns are split near half the total width, and each logical page uses two sheet
 * indexes. calcPages repeats the same arithmetic against a default landscape PageFormat and
 * returns the page count without drawing anything.
 */
package sellatix.util.gui;

import sellatix.cms.model.IGroupableTblColumnModel;
import sellatix.util.DebugManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.RepaintManager;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Prints the contents of a table, scaled to fit the width of the page.
 * 
 */
public class TableContentPrinter implements Printable
{
  /**
   * Height in table units of every header and data row. Rows per page are derived from it, and
   * each label's bounds and clip use it.
   */
  static final int kRowHeight = 20;
  /**
   * Width used for any column whose width can't be read from the column model.
   */
  static final int kDefaultColumnWidth = 80;
  JTable fTable = null;
  TableModel fTableModel = null;
  TableColumnModel fTableColumnModel = null;
  String fOutputTitle;
  /**
   * Recomputed on every print call and by calcPages. In split mode fNumberOfPages counts sheet
   * indexes, which is twice the number of logical pages.
   */
  int fNumberOfRows = 0;
  int fNumberOfPages = 0;
  int fNumberOfRowsPerPage = 0;
  /**
   * The content width equals the imageable width. The content height is the imageable height minus
   * two font lines for the header and one for the footer.
   */
  double fTableContentWidth = 0.0;
  double fTableContentHeight = 0.0;
  double fImageableWidth = 0.0;
  double fImageableHeight = 0.0;
  /**
   * Both labels are reused for every header and cell. Each draw sets bounds, font and text again
   * before painting.
   */
  JLabel fHeaderTextLabel = null;
  JLabel fCellTextLabel = null;

  /**
   * Monospaced 10-point font, applied both to the graphics context and to the labels.
   */
  Font fFont = null;
  //this is the scaling factor that will be used to shrink/stretch the
  //originals table content to fit the page size of the printer
  //Most often this will be smaller 1 and therefore shrink the table
  double fScale = 1.0;

  /**
   * Passes a null adapter, so when pBreakpLines is true the delegated constructor wraps the
   * table's own model in a new TableModelAdapter.
   */
  public TableContentPrinter(JTable pTable, boolean pBreakpLines,
    java.lang.String pOutputTitle)
  {
    this(pTable, pBreakpLines, pOutputTitle, null);
  }

  /**
   * Create a PrintOuput for the specified tabel.
   * @param pTable The corresponding table.
   * @param pUseLineBreaks Pass true to print the cells through a TableModelAdapter.
   * @param pOutputTitle A title for the outupt file.
   * @param pTableModel The adapter to use, or null to create one for the table.
   */
  public TableContentPrinter(JTable pTable, boolean pUseLineBreaks,
    java.lang.String pOutputTitle, TableModelAdapter pTableModel)
  {
    fTable = pTable;

    // Captured once. Widths are later read from it by position i, while names and values are read
    // from fTableModel at the same index.
    fTableColumnModel = fTable.getColumnModel();

    fOutputTitle = pOutputTitle;

    // With line breaks, cells are read through a TableModelAdapter whose default string is a
    // single space; otherwise the table's own model is used directly.
    if (pUseLineBreaks)
    {
      if (pTableModel == null)
      {
        fTableModel = new TableModelAdapter(pTable.getModel(), pTable);
      }
      else
      {
        fTableModel = pTableModel;
      }
      ((TableModelAdapter) fTableModel).setDefaultString(" ");
    }
    else
    {
      fTableModel = pTable.getModel();
    }

    fFont = new Font("Monospaced", Font.PLAIN, 10);

    fHeaderTextLabel = new JLabel();
    fCellTextLabel = new JLabel();
  }

  /**
   * Create a printer for the specified table with an empty title.
   * @param pTable The corresponding table.
   */
  public TableContentPrinter(JTable pTable)
  {
      // Uses line breaks and an empty title, so the page header draws an empty string.
      this(pTable, true, "");
  }

  /**
   * Displays a dialog to select the printer and prints the table
   * unless the user cancels the dialog.
   */ 
  public void print() {
      // The job's default page is handed to setPrintable, so that format is what print(Graphics,
      // PageFormat, int) receives. Printer errors are only logged through DebugManager; the caller
      // gets no signal.
      PrinterJob wPrinterJob = PrinterJob.getPrinterJob();
      wPrinterJob.setPrintable(this, wPrinterJob.defaultPage());
      if (wPrinterJob.printDialog()) {
          try {
              wPrinterJob.print();
          } catch (PrinterException e) {
              DebugManager.printStackTrace(e);
          }
      }
  }

  /**
   * print one page of the table.
   * If the scaling factor for fitting the whole table on a page is less
   * than 0.3, the columns are split at half of the table width and each
   * logical page is printed on two sheets: first the left columns, then
   * the rest. Otherwise every page shows all columns.
   *
   *  Currently the whole thing does not support any row breaks per page.
   * 
   *  @param pGraphics The graphics context in which to draw.
   *  @param pPageFormat The current page format.
   *  @param pPage The index of the page to be drawn.
   */   
  public int print(Graphics pGraphics, PageFormat pPageFormat, int pPage)
    throws PrinterException
  {
    boolean wSplitTableOnPages = false;

    // The Graphics2D cast gives translate and scale with double arguments. The font's line height
    // sizes the header (two lines) and the footer (one line).
    Graphics2D wGraphics = (Graphics2D) pGraphics;
    wGraphics.setColor(Color.black);
    wGraphics.setFont(fFont);
    int wHeight = wGraphics.getFontMetrics().getHeight();
    int wHeaderHeight = 2 * wHeight;
    int wFooterHeight = wHeight;

    fImageableWidth = pPageFormat.getImageableWidth();
    fImageableHeight = pPageFormat.getImageableHeight();

    fTableContentHeight =
      fImageableHeight - (wHeaderHeight + wFooterHeight);
    fTableContentWidth = pPageFormat.getImageableWidth();

    // fScale is reassigned only when the columns are at least as wide as the content area.
    // Example: content 500, total 2000 gives 0.25, which is below 0.3, so split mode is used.
    // Otherwise fScale keeps its last value, which starts at 1.0.
    double wTotalWidth = fTable.getColumnModel().getTotalColumnWidth();

    if (wTotalWidth >= fTableContentWidth)
    {
      fScale = fTableContentWidth / wTotalWidth;
    }

    if (fScale < 0.3)
      wSplitTableOnPages = true;

    if (wSplitTableOnPages == true)
    {
      // get column widths
      int wTestColumns = fTableModel.getColumnCount();
      // One width per model column, falling back to kDefaultColumnWidth when reading that column
      // throws.
      int[] wColWidths = new int[wTestColumns];
      double wTableWidth = 0.0;

      for (int i = 0; i < wTestColumns; i++)
      {
        int wNextColWidth = 0;
        try
        {
          wNextColWidth = fTableColumnModel.getColumn(i).getWidth();
        }
        catch (Exception e)
        {
          wNextColWidth = kDefaultColumnWidth;
          
        }
        wColWidths[i] = wNextColWidth;
        wTableWidth += (double) wNextColWidth;
      }

      //find half width
      double wTableTotalWidth = wTableWidth;
      double wCumulatedWidth = 0.0;
      boolean wFound = false;
      // Finds the first index where the running width exceeds half the total; that column starts
      // the second half. Widths 100, 300, 200, 400 (half 500) give running sums 100, 400, 600, so
      // the split is at 2 and the halves are 400 and 600. If the sum never exceeds half, as when
      // all widths are zero, every column stays in the first half.
      int wSplitColumn = wTestColumns;
      int i = 0;
      double wHalfWidth = 0.5 * wTableTotalWidth;

      while ((wFound != true) && (i < wTestColumns))
      {
        wCumulatedWidth += (double) wColWidths[i];
        if (wCumulatedWidth > wHalfWidth)
        {
          wSplitColumn = i;
          wFound = true;
        }
        i++;
      }

      int wSplitCol1 = 0;
      double wScaleFactor1 = 1.0;
      int wSplitCol2 = 0;
      double wScaleFactor2 = 1.0;

      for (i = 0; i < wSplitColumn; i++)
      {
        wSplitCol1 += wColWidths[i];
      }

      for (i = wSplitColumn; i < wTestColumns; i++)
      {
        wSplitCol2 += wColWidths[i];
      }

      // A half with zero width keeps the factor 1.0 and is never divided by.
      if (wSplitCol1 == 0)
      {
        wScaleFactor1 = 1.0;
      }
      else
      {
        wScaleFactor1 = fTableContentWidth / wSplitCol1;
      }

      if (wSplitCol2 == 0)
      {
        wScaleFactor2 = 1.0;
      }
      else
      {
        wScaleFactor2 = fTableContentWidth / wSplitCol2;
      }

      // set scale factor
      fScale = wScaleFactor1;

      // Keeps the smaller factor so both halves print at one scale and the wider half still fits.
      // With content 500, the factors 1.25 and 0.833 give 0.833.
      if (wScaleFactor1 > wScaleFactor2)
        fScale = wScaleFactor2;
      // end set scale factor

      // compute rows per page
      fNumberOfRowsPerPage =
        (int) ((fTableContentHeight) / kRowHeight / fScale);

      // compute number of pages
      fNumberOfRows = fTable.getRowCount();
      // Rows per page are content height / 20 / scale, e.g. 700 / 20 / 0.5 = 70. Sheet count is (1
      // + rows / perPage) * 2, so 150 rows give (1 + 2) * 2 = 6.
      fNumberOfPages =
        (1 + (fNumberOfRows / fNumberOfRowsPerPage)) * 2;

      // check for printing what is left
      if (pPage >= fNumberOfPages)
        return NO_SUCH_PAGE;

      // Even sheet indexes draw the left columns of a logical page and odd ones draw the right
      // columns. Sheet 5 is logical page 2, second pass.
      int wLogicalPage = pPage / 2;

      // clear page
      wGraphics.setClip(
        0,
        0,
        (int) fImageableWidth,
        (int) (fImageableHeight));

      // Drawn before the translate, so the title's position is relative to the page's top-left
      // corner, not the imageable origin.
      writePageHeader(wGraphics, fOutputTitle);

      // translate
      wGraphics.translate(
        pPageFormat.getImageableX(),
        pPageFormat.getImageableY() + wFooterHeight);

      // After moving to the imageable origin, shifted down by one footer height, the clip is reset
      // and the scale applied. From here, column widths and kRowHeight are in table units.
      wGraphics.setClip(
        0,
        0,
        (int) fImageableWidth,
        (int) (fImageableHeight));
      wGraphics.scale(fScale, fScale);

      // print table
      int wDX = 0;
      int wDY = 0;
      // Remainder 1 selects the right-hand columns.
      int wLeftOver = pPage % 2;

      boolean wSecondPass = false;

      if (wLeftOver == 1)
        wSecondPass = true;

      if (wSecondPass == false)
      {
        // loop through columns
        for (i = 0; i < wSplitColumn; i++)
        {
          // write header
          writeHeaderElement(
            wGraphics,
            fTableModel.getColumnName(i),
            wColWidths[i],
            wDX,
            wDY);

          wDX = wDX + wColWidths[i];
        }

        // Row slice for the logical page, clamped to the row count. At 70 per page, logical page 2
        // starts at row 140 and, with 150 rows, ends at 150.
        int wStartRowForPage = wLogicalPage * fNumberOfRowsPerPage;
        int wEndRowForPage = wStartRowForPage + fNumberOfRowsPerPage;
        
        if (wEndRowForPage > fNumberOfRows)
          wEndRowForPage = fNumberOfRows;
        // Headers fill the row at y 0, so data starts one row height lower.
        wDY = wDY + kRowHeight;

        int wCurrentColWidth;

        for (int iRow = wStartRowForPage;
          iRow < wEndRowForPage;
          iRow++)
        {
          wDX = 0;

          for (int iCol = 0; iCol < wSplitColumn; iCol++)
          {
            Object wValue = fTableModel.getValueAt(iRow, iCol);
            String wText = (wValue == null) ? "" : wValue.toString();
            wCurrentColWidth = wColWidths[iCol];

            writeTableCell(
              wGraphics,
              wText,
              wCurrentColWidth,
              wDX,
              wDY);

            wDX = wDX + wCurrentColWidth;
          }
          wDY = wDY + kRowHeight;
        }
      }
      else
      {

        // loop through columns
        for (int iCurrCol = wSplitColumn;
          iCurrCol < wTestColumns;
          iCurrCol++)
        {
          // write header
          writeHeaderElement(
            wGraphics,
            fTableModel.getColumnName(iCurrCol),
            wColWidths[iCurrCol],
            wDX,
            wDY);

          wDX = wDX + wColWidths[iCurrCol];
        }
        // Both passes place headers at y 0 and data one row below.
        wDY = 0;

        int wStartRow = wLogicalPage * fNumberOfRowsPerPage;
        int wEndRow = wStartRow + fNumberOfRowsPerPage;
        if (wEndRow > fNumberOfRows)
          wEndRow = fNumberOfRows;
        wDY = wDY + kRowHeight;

        int wCurrCol;

        for (int wRow = wStartRow; wRow < wEndRow; wRow++)
        {
          wDX = 0;

          for (wCurrCol = wSplitColumn;
            wCurrCol < wTestColumns;
            wCurrCol++)
          {
            Object wValue = fTableModel.getValueAt(wRow, wCurrCol);
            String wText = (wValue == null) ? "" : wValue.toString();
            int wColWidth = wColWidths[wCurrCol];

            writeTableCell(wGraphics, wText, wColWidth, wDX, wDY);
            wDX = wDX + wColWidth;
          }
          wDY = wDY + kRowHeight;
        }
      }
      // the footer counts logical pages, each printed on two sheets
      writeFooter(
        wGraphics,
        "Page: "
          + (wLogicalPage + 1)
          + " of "
          + (fNumberOfPages / 2));
    }
    else /* normal version */
    {
      // normal approach with full table

      // compute rows per page
      fNumberOfRowsPerPage = (int) ((fTableContentHeight) / kRowHeight / fScale);

      // compute number of pages
      fNumberOfRows = fTable.getRowCount();
      // Example: 150 rows at 70 per page give 1 + 2 = 3 pages.
      fNumberOfPages = 1 + (fNumberOfRows / fNumberOfRowsPerPage);

      // check for printing what is left
      if (pPage >= fNumberOfPages)
        return NO_SUCH_PAGE;

      // clear page
      wGraphics.setClip(0, 0, (int) fImageableWidth, (int) (fImageableHeight));

      writePageHeader(wGraphics, fOutputTitle);

      // translate
      wGraphics.translate(pPageFormat.getImageableX(),
        pPageFormat.getImageableY() + wFooterHeight);

      wGraphics.setClip(0, 0, (int) fImageableWidth, (int) (fImageableHeight));
      wGraphics.scale(fScale, fScale);

      // print table
      int wColCount = fTableModel.getColumnCount();
      int wDX = 0;
      int wDY = 0;
      int[] wColWidths = new int[wColCount];
      int[] wColIds = new int[wColCount];
      TableColumn wTblColumn = null;
      int wColWidth = 0;
      boolean wHasColumnGroup = false;
      IGroupableTblColumnModel wGroupColModel = null;

      // Only an IGroupableTblColumnModel adds a group row: a blank cell as wide as column 0, then
      // group names 0 and 1, each four times column 0's width. This pushes the column headers down
      // one row.
      if (fTable.getColumnModel() instanceof IGroupableTblColumnModel)
      {
        wGroupColModel =
          (IGroupableTblColumnModel) fTable.getColumnModel();
        wHasColumnGroup = true;
      }

      if (wHasColumnGroup)
      {
        String wLabel = " ";

        wTblColumn = wGroupColModel.getColumn(0);
        wColWidth = wTblColumn.getWidth();

        writeHeaderElement(wGraphics, wLabel, wColWidth, wDX, wDY);

        wDX += wColWidth;

        // add first group names
        writeHeaderElement(wGraphics,
          wGroupColModel.getColumnGroupName(0),
          wColWidth * 4,
          wDX,
          wDY);

        wDX += wColWidth * 4;

        writeHeaderElement(wGraphics,
          wGroupColModel.getColumnGroupName(1),
          wColWidth * 4,
          wDX,
          wDY);

        wDY = wDY + kRowHeight;
        wDX = 0;
      }

      // loop through the columns
      for (int iCol = 0; iCol < wColCount; iCol++)
      {
        // write header
        try
        {
          // Falls back to kDefaultColumnWidth when reading the column throws.
          wTblColumn = fTableColumnModel.getColumn(iCol);
          wColWidth = wTblColumn.getWidth();
        }
        catch (Exception e)
        {
          wColWidth = kDefaultColumnWidth;
        }
        wColWidths[iCol] = wColWidth;
        wColIds[iCol] = wTblColumn.getModelIndex();

        writeHeaderElement(wGraphics,
          fTableModel.getColumnName(iCol),
          wColWidth,
          wDX,
          wDY);

        wDX = wDX + wColWidth;
      }

      int wCurrColWidth;

      // Same slicing as split mode, but by the sheet index directly.
      int wStartRow = pPage * fNumberOfRowsPerPage;
      int wEndRow = wStartRow + fNumberOfRowsPerPage;
      if (wEndRow > fNumberOfRows)
        wEndRow = fNumberOfRows;
      wDY = wDY + kRowHeight;

      for (int iRow = wStartRow; iRow < wEndRow; iRow++)
      {
        wDX = 0;

        for (int iCol = 0; iCol < wColCount; iCol++)
        {
          Object wValue = fTableModel.getValueAt(iRow, iCol);
          String wText = (wValue == null) ? "" : wValue.toString();
          wCurrColWidth = wColWidths[iCol];

          writeTableCell(wGraphics, wText, wCurrColWidth, wDX, wDY);

          wDX = wDX + wCurrColWidth;
        }
        wDY = wDY + kRowHeight;
      }

      writeFooter(wGraphics, "Page: " + (pPage + 1) + " of " + fNumberOfPages);
    }
    return PAGE_EXISTS;
  }
  

  protected void writeFooter(Graphics2D pGraphics, String pText)
  {
    // Undoes the scale so the footer text is drawn at font size. x is 35 left of the center; y is
    // 20 below the content height in the translated coordinates. The graphics stay unscaled
    // afterwards, so this must be the last drawing step.
    int wDX = (int) ((fImageableWidth / 2.0) - 35.0);
    int wDY = (int) (fTableContentHeight + 20.0);

    pGraphics.scale(1.0 / fScale, 1.0 / fScale);
    pGraphics.setClip(0, 0, (int) fImageableWidth, (int) (fImageableHeight));

    pGraphics.drawString(pText, wDX, wDY);
  }

  protected void writePageHeader(Graphics2D pGraphics, String pText)
  {
    int wLength = pText.length();
    int wHeight = pGraphics.getFontMetrics().getHeight();
    // x is derived from the title's character count, not its rendered pixel width. y is 30 plus
    // one line height.
    int wDX = (int) (((fImageableWidth) - wLength - 1.0) / 2.0);
    int wDY = 30 + wHeight;

    pGraphics.setClip(0, 0, (int) fImageableWidth, (int) (fImageableHeight));
    pGraphics.drawString(pText, wDX, wDY);

    return;
  }

  protected void writeHeaderElement(Graphics2D pGraphics, String pText,
    int pWidth, double pDX, double pDY)
  {
    Graphics2D wGraphics = pGraphics;

    // Light grey, opaque, 2-pixel black border, centered text. The label is painted at its own
    // origin, so the graphics are translated to the cell, clipped to the cell grown by one pixel
    // up and left, then translated back so the next offsets stay absolute.
    fHeaderTextLabel.setBounds(0, 0, pWidth, kRowHeight);
    fHeaderTextLabel.setBackground(Color.lightGray);
    fHeaderTextLabel.setOpaque(true);
    fHeaderTextLabel.setBorder(BorderFactory.createLineBorder(Color.black, 2));
    fHeaderTextLabel.setHorizontalAlignment(SwingConstants.CENTER);
    fHeaderTextLabel.setFont(fFont);
    fHeaderTextLabel.setText(pText);

    wGraphics.translate(pDX, pDY);
    wGraphics.setClip(-1, -1, pWidth + 1, kRowHeight + 1);
    fHeaderTextLabel.paint(wGraphics);
    wGraphics.translate(-pDX, -pDY);

    return;
  }

  protected void writeTableCell(Graphics2D pGraphics, String pText,
    int pWidth, double pDX, double pDY)
  {
    Graphics2D wGraphics = pGraphics;

    // Same translate, clip and restore steps as the header, but with a 1-pixel border and the
    // label's default alignment and background.
    fCellTextLabel.setBounds(0, 0, pWidth, kRowHeight);
    fCellTextLabel.setBorder(BorderFactory.createLineBorder(Color.black, 1));
    fCellTextLabel.setFont(fFont);
    fCellTextLabel.setText(pText);

    wGraphics.translate(pDX, pDY);
    wGraphics.setClip(-1, -1, pWidth + 1, kRowHeight + 1);
    fCellTextLabel.paint(wGraphics);
    wGraphics.translate(-pDX, -pDY);

    return;
  }
  
  public static void disableDoubleBuffering(Component c)
  {
    // The manager is the one current for this component, so the setting affects every component
    // painted through it.
    RepaintManager currentManager = RepaintManager.currentManager(c);
    currentManager.setDoubleBufferingEnabled(false);
  }
  
  public static void enableDoubleBuffering(Component c)
  {
    RepaintManager currentManager = RepaintManager.currentManager(c);
    currentManager.setDoubleBufferingEnabled(true);
  }
  
  public int calcPages()
  {
    // Works on a default PageFormat turned to landscape, not on a job's page. The count matches
    // print only for a page with the same imageable size. It needs fTable.getGraphics() to return
    // a context for the font metrics, and it overwrites the same fields that print uses.
    PageFormat wPageFormat = new PageFormat();
    boolean wSplitTableOnPages = false;
    Graphics2D wGraphics = (Graphics2D) fTable.getGraphics();
    wGraphics.setColor(Color.black);
    wGraphics.setFont(fFont);
    wPageFormat.setOrientation(PageFormat.LANDSCAPE);

    int wHeight = wGraphics.getFontMetrics().getHeight();
    int wHeaderHeight = 2 * wHeight;
    int wFooterHeight = wHeight;

    fImageableWidth = wPageFormat.getImageableWidth();
    fImageableHeight = wPageFormat.getImageableHeight();

    fTableContentHeight =
      fImageableHeight - (wHeaderHeight + wFooterHeight);
    fTableContentWidth = wPageFormat.getImageableWidth();

    double wTotalWidth = fTable.getColumnModel().getTotalColumnWidth();

    if (wTotalWidth >= fTableContentWidth)
    {
      fScale = fTableContentWidth / wTotalWidth;
    }

    if (fScale < 0.3)
      wSplitTableOnPages = true;

    if (wSplitTableOnPages == true)
    {
      // get column widths
      int wTestColumns = fTableModel.getColumnCount();
      int[] wColWidths = new int[wTestColumns];
      double wTableWidth = 0.0;

      for (int i = 0; i < wTestColumns; i++)
      {
        int wNextColWidth = 0;
        try
        {
          wNextColWidth = fTableColumnModel.getColumn(i).getWidth();
        }
        catch (Exception e)
        {
          wNextColWidth = kDefaultColumnWidth;
          
        }
        wColWidths[i] = wNextColWidth;
        wTableWidth += (double) wNextColWidth;
      }

      //find half width
      double wTableTotalWidth = wTableWidth;
      double wCumulatedWidth = 0.0;
      boolean wFound = false;
      int wSplitColumn = wTestColumns;
      int i = 0;
      double wHalfWidth = 0.5 * wTableTotalWidth;

      while ((wFound != true) && (i < wTestColumns))
      {
        wCumulatedWidth += (double) wColWidths[i];
        if (wCumulatedWidth > wHalfWidth)
        {
          wSplitColumn = i;
          wFound = true;
        }
        i++;
      }

      int wSplitCol1 = 0;
      double wScaleFactor1 = 1.0;
      int wSplitCol2 = 0;
      double wScaleFactor2 = 1.0;

      for (i = 0; i < wSplitColumn; i++)
      {
        wSplitCol1 += wColWidths[i];
      }

      for (i = wSplitColumn; i < wTestColumns; i++)
      {
        wSplitCol2 += wColWidths[i];
      }

      if (wSplitCol1 == 0)
      {
        wScaleFactor1 = 1.0;
      }
      else
      {
        wScaleFactor1 = fTableContentWidth / wSplitCol1;
      }

      if (wSplitCol2 == 0)
      {
        wScaleFactor2 = 1.0;
      }
      else
      {
        wScaleFactor2 = fTableContentWidth / wSplitCol2;
      }

      // set scale factor
      fScale = wScaleFactor1;

      if (wScaleFactor1 > wScaleFactor2)
        fScale = wScaleFactor2;
      // end set scale factor

      // compute rows per page
      fNumberOfRowsPerPage =
        (int) ((fTableContentHeight) / kRowHeight / fScale);

      // compute number of pages
      fNumberOfRows = fTable.getRowCount();
      fNumberOfPages =
        (1 + (fNumberOfRows / fNumberOfRowsPerPage)) * 2;
    }
    else /* normal version */
    {
      // normal approach with full table

      // compute rows per page
      fNumberOfRowsPerPage = (int) ((fTableContentHeight) / kRowHeight / fScale);

      // compute number of pages
      fNumberOfRows = fTable.getRowCount();
      fNumberOfPages = 1 + (fNumberOfRows / fNumberOfRowsPerPage);
    }
    return fNumberOfPages;
  }

}
