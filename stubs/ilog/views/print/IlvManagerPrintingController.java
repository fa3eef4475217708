// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.print;

import ilog.views.IlvManagerView;
import ilog.views.util.print.IlvPrintableDocument;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Prints the manager of a view with java.awt.print: page setup, print preview and printing.
 */
public class IlvManagerPrintingController {

    private final IlvManagerPrintableDocument document;

    public IlvManagerPrintingController(IlvManagerView view) {
        document = new IlvManagerPrintableDocument(view);
    }

    public IlvPrintableDocument getDocument() {
        return document;
    }

    /**
     * Prints the document, after the print dialog unless immediate.
     */
    public void print(boolean immediate) throws PrinterException {
        PrinterJob job = PrinterJob.getPrinterJob();
        job.setPageable(document);
        if (immediate || job.printDialog()) {
            job.print();
        }
    }

    /**
     * Shows the page setup dialog and keeps the chosen page format.
     */
    public void setupDialog(Window owner, boolean pageSetup, boolean printerSetup) {
        // This stub ignores owner, pageSetup and printerSetup and always shows only the page
        // dialog; in JViews the two flags choose which dialogs appear.
        PageFormat format = PrinterJob.getPrinterJob().pageDialog(document.getPageFormat(0));
        document.setPageFormat(format);
    }

    /**
     * Shows the pages of the document in a dialog.
     */
    public void printPreview(Window owner) {
        JPanel pages = new JPanel();
        pages.setLayout(new BoxLayout(pages, BoxLayout.Y_AXIS));
        for (int i = 0; i < document.getNumberOfPages(); i++) {
            PageFormat format = document.getPageFormat(i);
            BufferedImage image = new BufferedImage((int) format.getWidth(), (int) format.getHeight(),
                    BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.white);
            g.fillRect(0, 0, image.getWidth(), image.getHeight());
            document.print(g, format, i);
            g.dispose();
            pages.add(new JLabel(new ImageIcon(image)));
        }
        final JDialog dialog = new JDialog(owner, "Print Preview");
        JButton close = new JButton("Close");
        close.addActionListener(e -> dialog.dispose());
        dialog.getContentPane().add(new JScrollPane(pages), BorderLayout.CENTER);
        dialog.getContentPane().add(close, BorderLayout.SOUTH);
        dialog.setSize(700, 800);
        dialog.setLocationRelativeTo(owner);
        dialog.setVisible(true);
    }
}
