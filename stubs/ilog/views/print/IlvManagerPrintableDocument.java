// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.print;

import ilog.views.IlvManager;
import ilog.views.IlvManagerView;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.util.print.IlvPrintableDocument;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

/**
 * Prints the contents of a view's manager (or the print area) on one page, scaled to fit the imageable
 * area within the minimum and maximum zoom levels.
 */
public class IlvManagerPrintableDocument extends IlvPrintableDocument {

    private final IlvManagerView view;
    private IlvRect printArea;
    private float minimumZoomLevel = 0.01f;
    private float maximumZoomLevel = 10f;
    private boolean zoomLevelModificationEnabled;

    public IlvManagerPrintableDocument(IlvManagerView view) {
        this.view = view;
    }

    public float getMinimumZoomLevel() {
        return minimumZoomLevel;
    }

    public float getMaximumZoomLevel() {
        return maximumZoomLevel;
    }

    public void setZoomLevelModificationEnabled(boolean enabled) {
        zoomLevelModificationEnabled = enabled;
    }

    /**
     * The part of the manager to print (manager coordinates); null prints all the contents.
     */
    public void setPrintArea(IlvRect area) {
        printArea = area == null ? null : new IlvRect(area);
    }

    @Override
    public int print(Graphics g, PageFormat format, int pageIndex) {
        if (pageIndex >= getNumberOfPages()) {
            return Printable.NO_SUCH_PAGE;
        }
        IlvManager manager = view.getManager();
        if (manager == null) {
            return Printable.PAGE_EXISTS;
        }
        IlvRect area = printArea != null ? new IlvRect(printArea) : manager.boundingBox();
        if (area.width <= 0 || area.height <= 0) {
            return Printable.PAGE_EXISTS;
        }
        double s = Math.min(format.getImageableWidth() / area.width, format.getImageableHeight() / area.height);
        s = Math.max(minimumZoomLevel, Math.min(maximumZoomLevel, s));
        IlvTransformer t = new IlvTransformer(s, 0, 0, s, format.getImageableX() - s * area.x,
                format.getImageableY() - s * area.y);
        Graphics2D g2 = (Graphics2D) g.create();
        try {
            g2.clipRect((int) format.getImageableX(), (int) format.getImageableY(),
                    (int) Math.ceil(format.getImageableWidth()), (int) Math.ceil(format.getImageableHeight()));
            g2.transform(t.toAffineTransform());
            manager.draw(g2, t);
        } finally {
            g2.dispose();
        }
        return Printable.PAGE_EXISTS;
    }
}
