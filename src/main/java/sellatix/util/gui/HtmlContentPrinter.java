package sellatix.util.gui;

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

import javax.swing.JLabel;
import javax.swing.RepaintManager;

public class HtmlContentPrinter implements Printable {

  private String htmlReport;

  public static void printHtmlContent(String report) {
    HtmlContentPrinter printer = new HtmlContentPrinter(report);
    printer.print();
  }
  
  public HtmlContentPrinter(String report) {
    htmlReport = report;
  }

  public void print() {
    PrinterJob job = PrinterJob.getPrinterJob();
    job.setPrintable(this, job.defaultPage());
    // Prints only if the user confirms the print dialog; printer failures are logged, not
    // reported.
    if (job.printDialog()) {
      try {
        job.print();
      } catch (PrinterException e) {
        DebugManager.printStackTrace(e);
      }
    }
  }

  public int print(Graphics g, PageFormat pageFormat, int pageIndex) {
  
    // Currently only 1 page is supported
    if (pageIndex > 0) {
      return Printable.NO_SUCH_PAGE;
    }

    JLabel lastActiveSubComponentPane = new JLabel(htmlReport);
    Graphics2D g2 = (Graphics2D)g;
    g2.setColor(Color.black);

    // Monospace fixedwidth font
    Font f = new Font("Monospaced", Font.PLAIN, 6);
    g2.setFont(f);

    // The label is laid out on a fixed 850 by 1100 area and then scaled to the page. For a 468 by
    // 648 imageable area, hor is 0.55 and ver about 0.59, so 0.55 is used.
    int maxComponentWidth = 850;
    int maxComponentHeight = 1100;
    double componentScaleFactor = 1.0;
    pageFormat.setOrientation(PageFormat.PORTRAIT);

    double pageImageableX = pageFormat.getImageableX();
    double pageImageableY = pageFormat.getImageableY();

    //Size the JLabel to the required dimensions.
    lastActiveSubComponentPane.setBounds((short)0, (short)0,
        (short)maxComponentWidth, (short)maxComponentHeight);
    lastActiveSubComponentPane.setVerticalAlignment(JLabel.TOP);
    lastActiveSubComponentPane.setHorizontalAlignment(JLabel.CENTER);
    lastActiveSubComponentPane.setFont(f);
    lastActiveSubComponentPane.setText(htmlReport);

    componentScaleFactor = getScaleFactor(pageFormat, lastActiveSubComponentPane);

    // The translate below comes after this scale, so the imageable origin offset is multiplied by
    // the scale factor too.
    g2.scale(componentScaleFactor, componentScaleFactor);

    // Shift the graphics to the origin of the print area.
    g2.translate(pageImageableX, pageImageableY);
    // Clip in label coordinates, one pixel wider than the label on each side.
    g2.setClip(-1, -1, (short)(maxComponentWidth+1), (short)(maxComponentHeight+1));

    // Let the JLabel paint this component
    lastActiveSubComponentPane.paint(g2);
    // Only the translation is undone; the scale stays on g2.
    g2.translate(-pageImageableX, -pageImageableY);

    return Printable.PAGE_EXISTS;
  }

  /**
   * Returns the factor that fits the component into the imageable area of the page.
   */
  public double getScaleFactor(PageFormat format, Component component) {
    // Taking the smaller ratio keeps the aspect ratio and fits both width and height. A component
    // with zero width or height gives an infinite ratio.
    double pageImageableWidth = format.getImageableWidth();
    double pageImageableHeight = format.getImageableHeight();

    double componentHeight = component.getHeight();
    double componentWidth = component.getWidth();
    double hor = 1.0, ver = 1.0;     
      
    // find the space vertical & horizontal.
    hor = pageImageableWidth / componentWidth;
    ver = pageImageableHeight / componentHeight;
    // here return the minimum of hor and ver.
    return hor < ver ? hor : ver;
  }

  /**
   * disables double buffering in the repaint manager
   */
  public static void disableDoubleBuffering(Component c) {
    // The repaint manager is shared, so this affects more than c; enableDoubleBuffering turns it
    // back on.
    RepaintManager currentManager = RepaintManager.currentManager(c);
    currentManager.setDoubleBufferingEnabled(false);
  }

  /**
   * enables double buffering in the repaint manager
   */
  public static void enableDoubleBuffering(Component c) {
    RepaintManager currentManager = RepaintManager.currentManager(c);
    currentManager.setDoubleBufferingEnabled(true);
  }

}
