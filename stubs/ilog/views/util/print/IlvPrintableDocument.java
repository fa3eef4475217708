// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.util.print;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

/**
 * A document printed through java.awt.print: its pages share one page format.
 */
public abstract class IlvPrintableDocument implements Pageable, Printable {

    private PageFormat pageFormat = new PageFormat();

    protected IlvPrintableDocument() {
    }

    public int getNumberOfPages() {
        return 1;
    }

    public PageFormat getPageFormat(int pageIndex) {
        return pageFormat;
    }

    public void setPageFormat(PageFormat format) {
        pageFormat = format;
    }

    public Printable getPrintable(int pageIndex) {
        return this;
    }

    public abstract int print(Graphics g, PageFormat format, int pageIndex) throws PrinterException;
}
