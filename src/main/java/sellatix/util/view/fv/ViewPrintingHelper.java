package sellatix.util.view.fv;

import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import ilog.views.IlvManagerView;
import ilog.views.print.IlvManagerPrintableDocument;
import ilog.views.print.IlvManagerPrintingController;
import ilog.views.print.IlvPrintAreaInteractor;
import ilog.views.swing.IlvJScrollManagerView;
import ilog.views.util.image.PNGImageEncoder;
import ilog.views.util.print.IlvPrintableDocument;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.awt.print.PrinterException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * this class Helper for Printing exported from Grapher
 * 
 */
public class ViewPrintingHelper {

    private IlvManagerView managerView;


    private IlvManagerPrintingController printingController;

    /**
     * only constructor of this class. Builds the printing controller on the manager view of
     * the given component.
     * 
     * @param comp
     */
    public ViewPrintingHelper(Component comp) {
        // A scroll view wraps the manager view, so the inner view is used. Any other component
        // leaves no controller, and the methods that check for one return early.
        if (comp instanceof IlvJScrollManagerView) 
            managerView = ((IlvJScrollManagerView) comp).getView();
        else if (comp instanceof IlvManagerView)
            managerView = (IlvManagerView) comp;
        else
            managerView = null;
        if (managerView != null) {

            printingController = new IlvManagerPrintingController(managerView);
            ((IlvManagerPrintableDocument) printingController.getDocument())
                    .getMinimumZoomLevel();
            ((IlvManagerPrintableDocument) printingController.getDocument())
                    .getMaximumZoomLevel();

            ((IlvManagerPrintableDocument) printingController.getDocument())
                    .setZoomLevelModificationEnabled(true);
        }
    }

    /**
     * Get the controller to print the document.
     */
    protected IlvManagerPrintingController getController() {
        return printingController;
    }

    /**
     * Export the pages of the printable document to bitmap files based on the given file.
     * 
     * @param outfileFile
     *            is file where the pages will be exported
     * @return paths of the written files
     * @throws PrinterException
     *             is internal Printer Exception. It is throwed if not possible to print what has
     *             to be printed
     * @throws IOException
     *             if not possible to write in file or stream is not opened to do that
     */
    public List<String> exportToBitmap(File outfileFile) throws 
            PrinterException, IOException {
        List<String> filenames = new ArrayList<String>();
        
        // Without a controller nothing is written and the list is empty.
        if(printingController == null) return filenames;
        
        String outfileName = outfileFile.getPath();
        Graphics2D g2d = null;
        IlvPrintableDocument doc = printingController.getDocument();
        int nb_pages = doc.getNumberOfPages();
        // Only a lowercase ".jpg" suffix selects JPEG; anything else, including ".jpeg", is
        // written as PNG.
        boolean doJpg = outfileName.endsWith(".jpg");
        for (int ii = 0; ii < nb_pages; ii++) {
            // JPEG has no alpha channel, so it gets an RGB image. Page sizes are truncated to
            // whole pixels.
            BufferedImage bImg = new BufferedImage((int) doc.getPageFormat(ii).getWidth(),
                    (int) doc.getPageFormat(ii).getHeight(), doJpg ? BufferedImage.TYPE_INT_RGB
                            : BufferedImage.TYPE_INT_ARGB);
            try {
                g2d = bImg.createGraphics();
                // In case of JPEG, color the background using the current background color of the
                // view. Otherwise, the transparent pixels default to black.
                if (doJpg) {
                    g2d.setColor(managerView.getBackground());
                    g2d.fillRect(0, 0, bImg.getWidth(), bImg.getHeight());
                }

                doc.print(g2d, doc.getPageFormat(ii), ii);
            } finally {
                // The graphics context is released even if printing the page fails.
                g2d.dispose();
            }
            // Generate result file.
            String file = outfileName;
            // One file per page: the page number goes before the extension.
            if (nb_pages > 1) {
                // The page index goes before the last dot, so "out.png" with 3 pages gives
                // out0.png, out1.png and out2.png. A name with no dot, or only a leading one, gets
                // the index appended at the end.
                int pointIdx = file.lastIndexOf('.');
                if (pointIdx > 0)
                    file = file.substring(0, pointIdx) + ii + file.substring(pointIdx);
                else
                    file = file + ii;
            }
            // ".png" is added only when the name has no dot, so "out" becomes "out0.png". A name
            // like "out.bmp" keeps its extension but still holds PNG data.
            if (!doJpg && file.lastIndexOf('.') < 0) file += ".png";
            OutputStream out = new FileOutputStream(file);
            // File names are listed in page order.
            filenames.add(file);
            if (doJpg) {
                JPEGImageEncoder encoder = JPEGCodec.createJPEGEncoder(out);
                encoder.encode(bImg);
            } else {
                PNGImageEncoder encoder = new PNGImageEncoder(out, null);
                encoder.encode(bImg);
            }

            out.close();
        }
        return filenames;
    }

    public void print(boolean immediate) throws PrinterException {
        // print, pageSetup and clearPrintArea need a controller, which exists only when a manager
        // view was found at construction.
        getController().print(immediate);
    }

    /**
     * Displays the Page Setup dialog box (only in case of the standard Java printing
     * architecture).
     */
    public void pageSetup(IlvManagerView view) {
        getController().setupDialog(getWindow(view), true, true);
    }

    /**
     * Invokes the print preview dialog box.
     * 
     */
    public void printPreview() {
        if(printingController == null) return;
        getController().printPreview(getWindow(managerView));
    }

    /**
     * Associates the print area interactor to the view.
     * 
     */
    public void setPrintArea() {
        if(printingController == null) return;
        IlvPrintAreaInteractor pai = new IlvPrintAreaInteractor(getController());
        // Dash pattern for the selection outline: 8 units drawn, then a 1 unit gap.
        float[] pattern = {8.f, 1.f};
        pai.setLineStyle(pattern);
        managerView.pushInteractor(pai);
    }

    /**
     * Clears the print area.
     */
    public void clearPrintArea() {
        ((IlvManagerPrintableDocument) getController().getDocument()).setPrintArea(null);
    }

    private static Window getWindow(IlvManagerView view) {
        // Returns null when the view is not inside a window.
        return (Window) SwingUtilities.getAncestorOfClass(Window.class, view);
    }

}
