package sellatix.cms.ui.helper;

import sellatix.cms.model.Feature;
import sellatix.cms.model.IIpAddr;
import sellatix.cms.ui.AbstractViewController;
import sellatix.cms.ui.IExportTable;
import sellatix.cms.ui.IPrintRegion;
import sellatix.cms.ui.IUiToolkit;
import sellatix.cms.ui.IViewController;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.KDebug;
import sellatix.util.KEMC;
import sellatix.util.KErrorMsg;
import sellatix.util.gui.AbstractTableWriter;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.ComponentPrinter;
import sellatix.util.gui.ExtensionFileFilter;
import sellatix.util.gui.HTMLReportWriter;
import sellatix.util.gui.HtmlContentPrinter;
import sellatix.util.gui.PersistentFileChooserDialog;
import sellatix.util.gui.TableCSVWriter;
import sellatix.util.gui.TableContentPrinter;
import sellatix.util.gui.TableHTMLWriter;
import sellatix.util.gui.TableModelAdapter;
import sellatix.util.gui.UTable;

import java.awt.Component;
import java.awt.Container;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.print.DocFlavor;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.ServiceUI;
import javax.print.attribute.Attribute;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Media;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.OrientationRequested;
import javax.swing.JTable;

/**
 * Helper class for printing and exporting views.
 *
 */
public class ViewHelper {

  /**
   * Provides single instance
   */
  public static ViewHelper instance(IUiToolkit uiToolkit) {

    // Only the first call creates the instance, so a toolkit passed in later calls is ignored.
    if (instance == null) {
      instance = new ViewHelper(uiToolkit);
    }
    return instance;
  }

  /**
   * Initializes the ViewHelper class with an IUiToolkit object so that the ViewHelper instance can be retrieved
   * by calling instance()
   */
  public static void init(IUiToolkit uiToolkit) {
    if (instance == null) {
      instance = new ViewHelper(uiToolkit);
    }
  }

  /**
   * Provides the single instance of this class.
   * The ViewHelper must be initialized using the init(IUiToolkit) method
   * before this method can be called.
   */
  public static ViewHelper instance() {
    // init or instance(IUiToolkit) must have run before this method is called.
    if (instance != null) {
      return instance;
    } else {
      throw new IllegalStateException("The ViewHelper has not been initialized yet.");
    }
  }

  /**
   * Prints a view.
   * @param viewController the current view controller (tabbed view).
   * @param printType the type of print to be done: 0 the application frame, 1 the tabbed view,
   *                  2 the table data (or the HTML report when there are no tables).
   */
  public void printView(IViewController viewController, int printType) throws Exception {
    // Both static search results are cleared because getInnermostHtmlReport only fills
    // dispHtmlReport while it is null.
    dispTables = null;
    dispHtmlReport = null;

    PrinterJob printJob = PrinterJob.getPrinterJob();
    Book book = new Book();

    switch (printType) {
      case IPrintRegion.PRINT_WINDOW_FRAME: // application frame
        book.append(new ComponentPrinter(uiToolkit.getApplicationFrame()), printJob.defaultPage());
        break;
      case IPrintRegion.PRINT_TABLE_COMPONENT: // tabbed view
        book.append(new ComponentPrinter(viewController.getTabbedView()), printJob.defaultPage());
        break;
      case IPrintRegion.PRINT_TABLE_CONTENTS: // table data
        JTable[] tables = ViewHelper.getInnermostTables(viewController.getTabbedView());
        if (tables == null) {
          String htmlData = getInnermostHtmlReport(viewController.getTabbedView());
          book.append(new HtmlContentPrinter(htmlData), printJob.defaultPage());
        }
        else {
          String tableTitle = viewController.getTabbedView().getSelectedComponent().getName() + " - " + new Date();
          for (int i = 0; i < tables.length; i++) {
            JTable table = tables[i];
            if (table != null) {
              if (table.getName() != null) {
                tableTitle = table.getName();
              }
            }
            TableContentPrinter printer = new TableContentPrinter(table, true, tableTitle);
            // calcPages gives the page count for this table, so a long table adds several pages
            // that all use the same printer.
            book.append(printer, printJob.defaultPage(), printer.calcPages());
          } // for all tables
        } // when tables are available to print
        break;
      default:
        throw new Exception("An invalid print mode was requested.");
    }

    printBook(printJob, book);
  }


  /**
   * Prints a Book(containing pages for printing a view) to a printer.
   *
   */
  public void printBook(PrinterJob printJob, Book book) {

    if (printJob != null && book != null) {

      // List the flavors in which we would like to receive the print data.
      DocFlavor flavors[] = new DocFlavor[1];
      flavors[0] = DocFlavor.SERVICE_FORMATTED.PRINTABLE;

      // Locate enabled print services that support all of the flavors
      // in which print data is available.
      PrintService[] services = PrintServiceLookup.lookupPrintServices(
          DocFlavor.SERVICE_FORMATTED.PRINTABLE, null);

      if (services.length == 0) {
        if (db.on()) {
          db.println("Either the printJob or the Book was null.");
        }
        return;
      }

      // Determine what the default print service is, if any.
      PrintService defaultService = PrintServiceLookup.lookupDefaultPrintService();

      HashPrintRequestAttributeSet attributes = new HashPrintRequestAttributeSet();

      // Without a default print service no dialog is shown and nothing is printed, even when other
      // services exist.
      if (defaultService != null) {
        // The dialog fills attributes with the user's choices and returns null on cancel, in which
        // case nothing is printed.
        PrintService service = ServiceUI.printDialog(null, 20, 20, services,
            defaultService,
            flavors[0], attributes);
        if (service != null) {
          try {
            printJob.setPrintService(service);
            printJob.setPageable(book);
            // The page format is built from the attributes chosen in the dialog. It replaces the
            // defaultPage format stored with every page of the book. The book is the same object
            // already set as pageable, so the change still reaches the job.
            PageFormat pageFormat = createPageFormat(service, attributes);
            updatePageFormat(book, pageFormat);

            printJob.print(attributes);
          }
          catch (PrinterException pe) {
            if (db.on()) {
              db.println("Error printing: " + pe);
            }
            KDebug.printStackTrace(pe);
          }
        }
      }

    }
    else {
      if (db.on()) {
        db.println("Either the printJob or the Book was null.");
      }
    }
  }


  /**
   * Updates the <code>PageFormat</code> of all the pages in the <code>Book</code>.
   *
   * @param originalBook the original Book to be updated with a new PageFormat
   * @param pageFormat the PageFormat to be used for every page of the Book
   */
  private void updatePageFormat(Book originalBook, PageFormat pageFormat) {

    // Update page format
    for (int i = 0; i < originalBook.getNumberOfPages(); i++) {
      // A Book stores a format for each page, so every page has to be set again to use the new
      // format.
      Printable p = originalBook.getPrintable(i);
      originalBook.setPage(i, p, pageFormat);
    }
  }


  /**
   * Creates a PageFormat from the attributes selected in the print dialog.
   *
   */
  private static PageFormat createPageFormat(
      PrintService selectedPrintService,
      PrintRequestAttributeSet selectedAttributes) {

    PageFormat pageFormat = new PageFormat();

    OrientationRequested orientationReq =
            (OrientationRequested) selectedAttributes.get(OrientationRequested.class);

    if (orientationReq != null) {
      // The print dialog's orientation values are mapped to PageFormat constants. Any other value
      // keeps the PageFormat default orientation.
      switch (orientationReq.getValue()) {
        case 3: // OrientationRequested.PORTRAIT
          pageFormat.setOrientation(PageFormat.PORTRAIT);
          break;
        case 4: // OrientationRequested.LANDSCAPE
          pageFormat.setOrientation(PageFormat.LANDSCAPE);
          break;
        case 5: // OrientationRequested.REVERSE_LANDSCAPE
          pageFormat.setOrientation(PageFormat.REVERSE_LANDSCAPE);
          break;
        default:
          break;
      }
    }

    Media paperSize = (Media) selectedAttributes.get(Media.class);
    MediaPrintableArea printableArea = (MediaPrintableArea)
            selectedAttributes.get(MediaPrintableArea.class);

    // Paper size and imageable area are applied only when the dialog returned a printable area.
    // Otherwise the PageFormat keeps its default paper.
    if (printableArea != null) {
      Paper paper = pageFormat.getPaper();

      if (isSupportedValue(selectedPrintService, printableArea, selectedAttributes)) {
        // Printable area values come as x, y, width and height in inches. Java2D paper uses
        // 1/72-inch points, so x = 0.5 in and width = 7.5 in become 36 and 540.
        float units[] = printableArea.getPrintableArea(MediaPrintableArea.INCH);
        for (int i = 0; i < units.length; i++) {
          units[i] *= 72f;
        }
        paper.setImageableArea(units[0], units[1], units[2], units[3]);
      }

      // Only named media sizes can be converted. For 8.5 x 11 inches the paper becomes 612 x 792
      // points. Other Media kinds, or names without a known size, leave the paper size unchanged.
      if (isSupportedValue(selectedPrintService, paperSize, selectedAttributes) &&
          paperSize instanceof MediaSizeName) {
        MediaSize size = MediaSize.getMediaSizeForName(
            (MediaSizeName) paperSize);
        if (size != null) {
          paper.setSize(size.getX(MediaSize.INCH) * 72f,
              size.getY(MediaSize.INCH) * 72f);
        }
      }
      pageFormat.setPaper(paper);
    }

    return pageFormat;
  }

  /**
   * Check whether an attribute value is supported by a particular print service.
   */
  protected static boolean isSupportedValue(PrintService selectedPrintService,
                                            Attribute attributeValue,
                                            PrintRequestAttributeSet selectedAttributes) {

    // A missing attribute or service counts as unsupported, so createPageFormat skips that
    // setting.
    return (attributeValue != null && selectedPrintService != null
        && selectedPrintService.isAttributeValueSupported(attributeValue,
        DocFlavor.SERVICE_FORMATTED.PAGEABLE,
        selectedAttributes));
  }


  protected boolean isValidFileName(String sFile) {
    boolean bOk = true;
    FileWriter fw = null;
    try {
      fw = new FileWriter(sFile);
      fw.write("test");
      fw.flush();
    }
    catch (Exception ex) {
      bOk = false;
      String errormsg = KErrorMsg.getString(KEMC.EID_FILE_SAVE_EXCEPTION_PARAM_1, sFile);
      SellatixDialog.errorDialog(uiToolkit.getApplicationFrame(), errormsg);
    }
    finally {
      try {
        if (fw != null) {
          fw.close();
        }
      } catch (IOException ioe) {
      }
    }
    return bOk;
  }


  /**
   * Exports the given tables.
   *
   * @param viewController the currently active view's controller
   * @param exportType the type of format to be used when exporting
   * @param tables the tables to be exported
   * @param fileTitle the default title
   * @param subTitle the sub-title
   */
  public void exportView(AbstractViewController viewController, int exportType, JTable[] tables,
                         String fileTitle, String subTitle) throws Exception {

    // A null table array exports nothing and raises no error.
    if (tables != null) {
      exportTables(exportType, true, null, fileTitle, subTitle, tables);
    }
  }


  /**
   * Exports the tables (or the HTML report) of the currently active view.
   *
   * @param viewController the currently active view's controller
   * @param exportType the type of format to be used when exporting
   */
  public void exportView(IViewController viewController, int exportType)
      throws Exception {
    // Reset for the same reason as in printView. Otherwise a report found by an earlier search
    // would be exported again.
    dispTables = null;
    dispHtmlReport = null;

    TabbedView tabbedView = viewController.getTabbedView();

    String fileTitle = "Exported Data - " + tabbedView.getSelectedComponent().getName() + " - " + new Date();

    String subTitle = null;
    if (!viewController.getViewName().isNetworkView()) {
      String ipAddrStr = makeDottedString(tabbedView.getUiModel().getNodeModel().getIpConfig().getIpAddress());
      String nodeName = tabbedView.getUiModel().getNodeModel().getName();

      subTitle = "NE Name: " + nodeName + "   Node Address: " + ipAddrStr;

      // The shelf is added only for multishelf nodes that offer the feature, and never in the node
      // view itself.
      boolean exportShelfId = (Feature.provides(tabbedView.getUiModel().getNodeModel(), Feature.MULTISHELF) &&
          tabbedView.getUiModel().getNodeModel().isMultishelf() &&
          !viewController.getViewName().isNodeView());

      if (exportShelfId) {
        subTitle += "   Shelf " + viewController.getCurrentView().getShelfId();
      }

      if (viewController.getViewName().isCardView()) {
        subTitle += "   Slot " + viewController.getCurrentView().getSlotId();
      }
    }


    // When the selected view has no exportable tables, its HTML report is exported instead.
    JTable[] tables = getInnermostTables(tabbedView);
    if (tables == null) {
      String htmlData = getInnermostHtmlReport(tabbedView);
      exportHtmlReport(exportType, htmlData);
    }
    else {
      exportTables(exportType, true, null, fileTitle, subTitle, tables);
    }

  }

  /**
   * Exports data from a single table.
   *
   * @param exportType the type of format to be used when exporting
   * @param includeColumnHeaders whether or not to include the column headers when exporting
   * @param tableHeaderAdapter the customizable table header data(report heading, sorting data, filter data)
   * @param fileTitle the default title
   * @param table the table to be exported
   */
  public void exportTable(int exportType, boolean includeColumnHeaders, TableModelAdapter tableHeaderAdapter,
                          String fileTitle, String subTitle, JTable table) throws Exception {

    JTable[] tables = new JTable[1];
    tables[0] = table;

    exportTables(exportType, includeColumnHeaders, tableHeaderAdapter, fileTitle, subTitle, tables);
  }

  public void exportTable(int exportType, boolean includeColumnHeaders,
                          TableModelAdapter tableHeaderAdapter,
                          String fileTitle, JTable table) throws Exception {

    exportTable(exportType, includeColumnHeaders, tableHeaderAdapter,
        fileTitle, null, table);
  }

  /**
   * Exports data from a table or several tables, one file per table.
   *
   * @param exportType the type of format to be used when exporting
   * @param includeColumnHeaders whether or not to include the column headers when exporting
   * @param tableHeaderAdapter the customizable table header data(report heading, sorting data, filter data)
   * @param defaultFileName the default title(used only when the table has no name)
   * @param tables the tables to be exported
   */  
  public void exportTables(int exportType, boolean includeColumnHeaders, TableModelAdapter tableHeaderAdapter,
                           String defaultFileName, String subTitle, JTable[] tables) throws Exception {

    String oneFileName = null;
    boolean bOk = false;
    File oneFile = null;

    if (tables == null) {
      throw new Exception("A valid table could not be located for exporting.");
    }

    String idx = null;
    if (tables.length > 1) {
      // reset our base file name
      idx = String.valueOf(0);
    }

    String[] allFilenames = null;
    if (tables.length > 1) {
      allFilenames = new String[tables.length];
    }

    AbstractTableWriter exportData = null;
    ExtensionFileFilter efilter = new ExtensionFileFilter();
    String tmpExt = null;

    switch (exportType) {

      case IExportTable.EXPORT_AS_HTML: // HTML
        tmpExt = "html";
        efilter.addExtension(tmpExt);
        efilter.setDescription("HTML files");

        // The chooser reopens until a file is written. Cancelling leaves the loop with bOk false,
        // and then no file list is shown. bOk reflects the last table handled, so declining the
        // overwrite of the last file also reopens the chooser.
        while (!bOk) {
          oneFile = PersistentFileChooserDialog.getFileUseChooser(uiToolkit.getApplicationFrame(),
              PersistentFileChooserDialog.MASK_ALLOW_SAVE,
              EXPORT_PATH, EXPORT_PROP, efilter);

          if (oneFile == null) {
            break;
          }
          try {
            for (int i = 0; i < tables.length; i++) {
              JTable oneTable = tables[i];

              String use_title = oneTable.getName() == null ? defaultFileName : oneTable.getName();

              exportData = new TableHTMLWriter(uiToolkit, oneTable, includeColumnHeaders, tableHeaderAdapter,
                  use_title, subTitle);

              String usefile = oneFile.getAbsolutePath();

              // idx is non-null only when more than one table is exported. Index 0 is then dropped
              // by makeFilenameUnique, so the first table keeps the chosen name and the others get
              // 1, 2 and so on before the extension.
              if (idx != null) {
                idx = String.valueOf(i);
              }

              oneFileName = makeFilenameUnique(usefile, idx, tmpExt);
              // confirm overwrite of an existing file
              if (!new File(oneFileName).exists() || continueFileOverwrite(oneFileName)) {
                // This test write creates or truncates the target file. It therefore has to come
                // after the overwrite confirmation. When it fails, an error dialog is shown, bOk
                // stays false and the chooser reopens.
                bOk = isValidFileName(oneFileName);
                if (bOk) {
                  exportData.writeFile(oneFileName);

                  if (allFilenames != null) {
                    allFilenames[i] = oneFileName;
                  }
                } // isValidFilename
              } // continueFileOverwrite
            } // for
          }
          catch (IOException ioe) {
            if (exportData != null) {
              String error = ((TableHTMLWriter) exportData).getErrorString();
              if (error.length() > 0) {
                SellatixDialog.errorDialog(uiToolkit
                    .getApplicationFrame(), error, "Error Saving Table");
              }
            }
          }
          catch (Exception ex) {
            if (db.on()) {
              db.println("Error Exporting file - " + ex.getMessage());
            }
            KDebug.printStackTrace(ex);
          }
        }
        break;

      case IExportTable.EXPORT_AS_CSV: // comma delimited
        tmpExt = "csv";
        efilter.addExtension(tmpExt);
        efilter.setDescription("CSV files");

        while (!bOk) {
          oneFile = PersistentFileChooserDialog.getFileUseChooser(uiToolkit.getApplicationFrame(),
              PersistentFileChooserDialog.MASK_ALLOW_SAVE,
              EXPORT_PATH, EXPORT_PROP, efilter);

          if (oneFile == null) {
            break;
          }

          try {
            for (int i = 0; i < tables.length; i++) {
              JTable oneTable = tables[i];

              String use_title = oneTable.getName() == null ? defaultFileName : oneTable.getName();
              // Same as in multiExportTables: a comma in the title would split it into separate
              // CSV fields.
              use_title = use_title.replace(',', ' ');

              exportData = new TableCSVWriter(uiToolkit, oneTable, includeColumnHeaders,
                  tableHeaderAdapter, use_title, subTitle);

              String usefile = oneFile.getAbsolutePath();

              if (idx != null) {
                idx = String.valueOf(i);
              }

              oneFileName = makeFilenameUnique(usefile, idx, tmpExt);
              // confirm overwrite of an existing file
              if (!new File(oneFileName).exists() || continueFileOverwrite(oneFileName)) {
                bOk = isValidFileName(oneFileName);
                if (bOk) {
                  exportData.writeFile(oneFileName);

                  if (allFilenames != null) {
                    allFilenames[i] = oneFileName;
                  }
                } // isValidFilename
              } // continueFileOverwrite
            } // for
          }
          catch (Exception ex) {
            if (db.on()) {
              db.println("Error Exporting file - " + ex.getMessage());
            }
            KDebug.printStackTrace(ex);
          }
        }
        break;

      case IExportTable.EXPORT_AS_TSV: // tab delimited
        tmpExt = "tsv";
        efilter.addExtension(tmpExt);
        efilter.setDescription("TSV files");

        while (!bOk) {
          oneFile = PersistentFileChooserDialog.getFileUseChooser(uiToolkit.getApplicationFrame(),
              PersistentFileChooserDialog.MASK_ALLOW_SAVE,
              EXPORT_PATH, EXPORT_PROP, efilter);

          if (oneFile == null) {
            break;
          }

          try {
            for (int i = 0; i < tables.length; i++) {
              JTable oneTable = tables[i];

              String use_title = oneTable.getName() == null ? defaultFileName : oneTable.getName();
              exportData = new TableCSVWriter(uiToolkit, oneTable, includeColumnHeaders,
                  tableHeaderAdapter, use_title, subTitle);
              // Tabs separate the fields, and the writer is given a space as the replacement used
              // with the delimiter.
              exportData.setDelimiter("\t");
              exportData.setDelimiterReplacement(" ");

              String usefile = oneFile.getAbsolutePath();

              if (idx != null) {
                idx = String.valueOf(i);
              }

              oneFileName = makeFilenameUnique(usefile, idx, tmpExt);
              // confirm overwrite of an existing file
              if (!new File(oneFileName).exists() || continueFileOverwrite(oneFileName)) {
                bOk = isValidFileName(oneFileName);
                if (bOk) {
                  exportData.writeFile(oneFileName);

                  if (allFilenames != null) {
                    allFilenames[i] = oneFileName;
                  }
                }
              } // continueFileOverwrite
            } // for
          }
          catch (Exception ex) {
            if (db.on()) {
              db.println("Error Exporting file - " + ex.getMessage());
            }
            KDebug.printStackTrace(ex);
          }
        }
        break;

      default:
        throw new Exception("An invalid export mode was requested.");

    } // switch

    if (!bOk) {
      return;
    }

    // The list of file names is shown only when the export produced more than one file.
    if (allFilenames != null && allFilenames.length > 1) {
      showFileNames(allFilenames);
    }

  }


  /**
   * Exports multiple tables to a single file.
   *
   * @param exportType the type of format to be used when exporting
   * @param includeColumnHeaders whether or not to include the column headers when exporting
   * @param tableHeaderAdapter the customizable table header data(report heading, sorting data, filter data)
   * @param defaultTitle the dafault table title(used only when the table has no title)
   * @param oneFileNames the sub-titles used for each table
   * @param tables the tables to be exported
   */
  public String multiExportTables(int exportType, boolean includeColumnHeaders, TableModelAdapter tableHeaderAdapter,
                                  String defaultTitle, String[] oneFileNames, JTable[] tables) throws Exception {

    String oneFileName = null;
    boolean bOk = false;
    File oneFile = null;

    if (tables == null) {
      throw new Exception("A valid table could not be located for exporting.");
    }

    AbstractTableWriter exportData = null;
    ExtensionFileFilter efilter = new ExtensionFileFilter();
    String tmpExt = null;
    String desc = null;

    switch (exportType) {

      case IExportTable.EXPORT_AS_HTML: // HTML
        tmpExt = "html";
        desc = "HTML files";
        break;

      case IExportTable.EXPORT_AS_CSV: // comma delimited
      // TSV output in a single file still gets the "csv" extension. Only the delimiter differs.
      case IExportTable.EXPORT_AS_TSV: // tab delimited
        tmpExt = "csv";
        desc = "CSV files";
        break;

      default:
        exportData = null;
        efilter = null;
        tmpExt = null;
        throw new Exception("A valid table could not be located for exporting.");
    }

    efilter.addExtension(tmpExt);
    efilter.setDescription(desc);

    while (!bOk) {
      oneFile = PersistentFileChooserDialog.getFileUseChooser(uiToolkit.getApplicationFrame(),
          PersistentFileChooserDialog.MASK_ALLOW_SAVE,
          EXPORT_PATH, EXPORT_PROP, efilter);

      // Cancelling the chooser returns null without writing or showing anything.
      if (oneFile == null) {
        return null;
      }

      oneFileName = oneFile.getAbsolutePath();

      // no extra index in the filename for this call
      oneFileName = makeFilenameUnique(oneFileName, null, tmpExt);

      oneFile = new File(oneFileName);
      if (oneFile.exists()) {
        // confirm overwrite
        bOk = continueFileOverwrite(oneFileName);
      }
      else {
        bOk = true;
      }

      if (bOk) {
        bOk = isValidFileName(oneFileName);
      }
    }

    String use_title = null;

    switch (exportType) {
      case IExportTable.EXPORT_AS_HTML: // HTML
        try {
          if (bOk) {
            for (int i = 0; i < tables.length; i++) {
              JTable oneTable = tables[i];

              // A non-null defaultTitle is used for every table. A table's own name is used only
              // when defaultTitle is null. Tables after the first get an empty title in addTable.
              use_title = defaultTitle;
              if (use_title == null) {
                use_title = oneTable.getName();
              }

              // The first table creates the writer and opens the single output file. Later tables
              // are appended through addTable, and the finally block closes the file once.
              // oneFileNames must hold at least tables.length entries, because each is used as
              // that table's sub-title.
              if (i == 0) {
                // the first file of this set of tables
                // establishes the exportData which is used
                // throughout this set of tables being placed
                // into one file.

                exportData = new TableHTMLWriter(uiToolkit, oneTable, includeColumnHeaders, tableHeaderAdapter,
                    use_title, oneFileNames[i]);

                exportData.writeFileAndContinue(oneFileName);
              }
              else {
                // the following call is not closing the file, to allow for adding the next tables.
                exportData.addTable(includeColumnHeaders, tableHeaderAdapter, oneTable, "", oneFileNames[i], false);
              }
            } // for
          } // bOk
        }
        catch (IOException ioe) {
          if (exportData != null) {
            String error = ((TableHTMLWriter) exportData).getErrorString();
            if (error.length() > 0) {
              SellatixDialog.errorDialog(uiToolkit
                  .getApplicationFrame(), error, "Error Saving Table");
            }
          }
          bOk = false;
        }
        catch (Exception ex) {
          if (db.on()) {
            db.println("Error Exporting file - " + ex.getMessage());
          }
          KDebug.printStackTrace(ex);
          bOk = false;
        }
        finally {
          if (exportData != null) {
            exportData.closeFile();
          }
        }
        break;

      case IExportTable.EXPORT_AS_CSV: // comma delimited
      case IExportTable.EXPORT_AS_TSV: // tab delimited
        try {
          if (bOk) {
            for (int i = 0; i < tables.length; i++) {
              JTable oneTable = tables[i];
              use_title = defaultTitle;
              if (use_title == null) {
                use_title = oneTable.getName();
              }
              if (i == 0) {
                // the first file of this set of tables
                // establishes the exportData which is used
                // throughout this for lop.

                use_title = use_title.replace(',', ' ');

                exportData = new TableCSVWriter(uiToolkit, oneTable, includeColumnHeaders, tableHeaderAdapter,
                    use_title, oneFileNames[i]);

                if (exportType == IExportTable.EXPORT_AS_TSV) {
                  exportData.setDelimiter("\t");
                  exportData.setDelimiterReplacement(" ");
                }
                exportData.writeFileAndContinue(oneFileName);

              }
              else {
                // the following call is not closing the file, to allow for adding the next tables.
                exportData.addTable(includeColumnHeaders, tableHeaderAdapter, oneTable, "", oneFileNames[i], false);
              }
            }
          }
        }
        catch (Exception ex) {
          if (db.on()) {
            db.println("Error Exporting file - " + ex.getMessage());
          }
          KDebug.printStackTrace(ex);
          bOk = false;
        }
        finally {
          if (exportData != null) {
            exportData.closeFile();
          }
        }
        break;

      default:
        throw new Exception("An invalid export mode was requested.");

    } // switch

    if (!bOk) {
      oneFileName = null;
    }

    if (oneFileName != null) {
      String[] allFiles = {oneFileName};
      // A single-file export also shows its file name in the same dialog.
      showFileNames(allFiles);
    }

    exportData = null;
    efilter = null;
    oneFile = null;

    // Returns the written file's path, or null when the export failed or was cancelled.
    return oneFileName;
  }



  /**
   * Modifies the filename by inserting a counter before the extension.
   *
   * @param usefile the original filename
   * @param idx the generated file counter(appended at the beginning of the extension)
   * @param ext the extension
   */
  private String makeFilenameUnique(String usefile, String idx, String ext) {
    String ret = null;
    int idxFile_location = -1;
    String idxFile = null;

    // Index "0" is treated like no index, so the first file of a set keeps the plain name.
    if (idx != null && "0".equals(idx)) {
      idx = null;
    }

    // endsWith checks the bare extension without its dot. Examples with ext "csv": "/t/rep.csv"
    // with idx "2" becomes "/t/rep2.csv", because the substring also drops the dot before the
    // extension. "/t/rep" with idx "2" becomes "/t/rep2.csv", and "/t/rep" with no idx becomes
    // "/t/rep.csv".
    if (usefile.endsWith(ext)) {
      if (idx == null) {
        ret = usefile;
      }
      else {
        idxFile_location = usefile.lastIndexOf(ext);
        ret = usefile.substring(0, idxFile_location - 1);
        ret += idx + "." + ext;
      }
    }
    else {
      if (idx == null) {
        idxFile = "." + ext;
        ret = usefile + idxFile;
      }
      else {
        idxFile = idx + "." + ext;
        ret = usefile + idxFile;
      }
    }
    return ret;
  }

  protected boolean continueFileOverwrite(String oneFileName) {
    boolean bOkReplace = false;
    String message = "The file " + oneFileName + " already exists.\nDo you want to replace it?";
    bOkReplace = SellatixDialog.yesNoDialog(uiToolkit
        .getApplicationFrame(), message, "File Export");

    return bOkReplace;
  }

  /**
   * Displays a message containing the a list of file names.
   *
   * @param filenames the array list of strings representing file names
   */
  private void showFileNames(String[] filenames) {
    StringBuffer sb = new StringBuffer();
    String msg = "";

    for (int i = 0; i < filenames.length; i++) {
      msg = "\n" + filenames[i];
      sb.append(msg);
    }
    SellatixDialog.infoDialog(uiToolkit.getApplicationFrame(),
        "Multiple files were created during export: " + sb.toString(), "Export");
  }

  /**
   * Exports an HTML report.
   *
   * @param exportType the type of format to be used when exporting
   * @param htmlReport the HTML report to be exported
   */
  public void exportHtmlReport(int exportType, String htmlReport) throws Exception {

    String oneFileName = null;
    boolean bOk = false;
    File oneFile = null;
    ExtensionFileFilter efilter = new ExtensionFileFilter();

    if (htmlReport == null) {
      throw new Exception("A valid report could not be found for exporting.");
    }

    HTMLReportWriter exportData = null;
    String tmpExt = null;

    switch (exportType) {

      case IExportTable.EXPORT_AS_HTML: // HTML
        tmpExt = "html";
        efilter.addExtension(tmpExt);
        efilter.setDescription("HTML files");

        while (!bOk) {
          oneFile = PersistentFileChooserDialog.getFileUseChooser(uiToolkit.getApplicationFrame(),
              PersistentFileChooserDialog.MASK_ALLOW_SAVE,
              EXPORT_PATH, EXPORT_PROP, efilter);

          if (oneFile == null) {
            break;
          }

          try {

            exportData = new HTMLReportWriter(htmlReport);

            // The check is on "html" without the dot. A name already ending that way is kept, and
            // any other name gets ".html" appended.
            if (oneFile.getAbsolutePath().endsWith("html")) {
              oneFileName = oneFile.getAbsolutePath();
            }
            else {
              oneFileName = oneFile.getAbsolutePath() + "." + "html";
            }

            // confirm overwrite of an existing file
            if (new File(oneFileName).exists() && !continueFileOverwrite(oneFileName)) {
              continue;
            }
          }
          catch (Exception ex) {
            if (db.on()) {
              db.println("Error Exporting file - " + ex.getMessage());
            }
            KDebug.printStackTrace(ex);
          }
          // The test write also runs when building the name threw an exception. A false result
          // reopens the chooser.
          bOk = isValidFileName(oneFileName);
        }

        if (bOk) {
          // The status bar shows progress only while the report is written.
          uiToolkit.setSBText("Exporting ...");
          exportData.writeFile(oneFileName);
          uiToolkit.setSBText("");
        }
        break;
      default:
        exportData = null;
        efilter = null;
        tmpExt = null;
        throw new Exception("An invalid export mode was requested.");
    }

    if (!bOk) {
      return;
    }
  }

  /**
   * Returns the Tables from the most inner view(s).
   * It returns only the tables that have been marked to be exported when they where created(isExportable = true).
   *
   * @param tabbedView the currently active tabbedView(TabbedController)
   */
  public static JTable[] getInnermostTables(TabbedView tabbedView) {
    // The search keeps its result in the static dispTables field rather than in return values.
    // Each call clears it, so the deepest selected Pane reached by the recursion is the one that
    // fills it. The recursive call's own return value is ignored.
    dispTables = null;

    if (tabbedView != null) {

      Component selComp = tabbedView.getSelectedComponent();

      if (selComp != null && (selComp instanceof Pane)) {
        Pane pane = (Pane) selComp;

        TabbedView subtab = pane.getSubTabs();
        if (subtab != null) {
          getInnermostTables(subtab);
        }

        // getTables never returns null, so an outer Pane is scanned only when no Pane was reached
        // in its sub-tabs. An empty list found deeper still stops the outer scan, and the method
        // then returns null.
        if (dispTables == null) {
          dispTables = getTables(pane);
        }
      }
    }
    // Callers get null both when no Pane was found and when no exportable table was found, never
    // an empty array.
    if (dispTables == null || dispTables.size() == 0) {
      return null;
    }
    else {
      return (JTable[]) dispTables.toArray(new JTable[0]);
    }
  }

  /**
   * Returns the Tables from the the container passed as a parameter
   *
   * @param comp the component that is scanned for Components of type JTable
   */
  private static List getTables(Container comp) {

    List cont = new ArrayList();

    // A JTable is not searched further inside. A UTable is included only when it is marked
    // exportable, while other JTables are always included. Tables are collected depth-first in
    // component order.
    if (comp instanceof JTable) {

      if (comp instanceof UTable) {
        if (((UTable) comp).isExportable()) {
          cont.add(comp);
        }
      }
      else {
        cont.add(comp);
      }
    }
    else {
      Component[] everyComp = comp.getComponents();
      Component thisComp = null;

      for (int i = 0; i < everyComp.length; i++) {
        thisComp = everyComp[i];

        if (thisComp instanceof Container) {

          List jt = getTables((Container) thisComp);
          cont.addAll(jt);
        }
      }
    }

    return cont;
  }


  /**
   * Returns HTML reports from the most inner views.
   *
   * @param tabbedView the currently active tabbedView(TabbedController)
   */
  private String getInnermostHtmlReport(TabbedView tabbedView) {

    if (tabbedView != null) {

      Component selComp = tabbedView.getSelectedComponent();

      if (selComp != null && (selComp instanceof Pane)) {
        Pane pane = (Pane) selComp;
        TabbedView subtab = pane.getSubTabs();

        // Unlike getInnermostTables, this method does not clear dispHtmlReport. printView and
        // exportView must reset it first, or a report from an earlier search is returned.
        if (subtab != null) {
          getInnermostHtmlReport(subtab);
        }

        // The deepest selected Pane with a non-null report wins. An outer Pane's report is used
        // only when every deeper one returned null.
        if (dispHtmlReport == null) {
          dispHtmlReport = pane.getHtmlReport();
        }
      }
    }
    return dispHtmlReport;
  }

  // private constructor
  private ViewHelper(IUiToolkit uiToolkit) {
    this.uiToolkit = uiToolkit;
  }

  /**
   * Makes printable/exportable the specified IP Address.
   */
  private String makeDottedString(IIpAddr ipAddr) {
    byte[] ip = ipAddr.getAddr();


    // Only bytes 12 to 15 are used, so getAddr() must return at least 16 bytes. The 0xff mask
    // turns a signed byte into 0..255, for example byte -64 becomes 192.
    return Integer.toString(0xff & ip[12]) + '.' +
        Integer.toString(0xff & ip[13]) + '.' +
        Integer.toString(0xff & ip[14]) + '.' +
        Integer.toString(0xff & ip[15]);
  }


  /**
   * Reference to the main interface's user interface toolkit
   */
  private IUiToolkit uiToolkit = null;
  private static List dispTables = null;
  private static String dispHtmlReport = null;
  private static ViewHelper instance = null;
  private static final KDebug db = new KDebug("ViewHelper");

  // Path and property passed to the file chooser.
  private static final String EXPORT_PATH = "ctc";
  private static final String EXPORT_PROP = "export.file.path";

}
