// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

/**
 * Shows the wrapped graphic; below the zoom level minZoom it is drawn as a grey box when it is
 * "grayed when unzoomed". The stand-in ignores the level of detail, the anchor and the other zoom values.
 */
public class IlvHalfZoomingGraphic extends IlvGraphicHandle {

    private final double minZoom;
    private boolean grayedWhenUnzoomed;

    public IlvHalfZoomingGraphic(IlvGraphic object, int levelOfDetail, IlvPoint anchor, double minZoom,
            double zoomFactor, double maxZoom) {
        super(object);
        this.minZoom = minZoom;
    }

    public void setGrayedWhenUnzoomed(boolean grayed) {
        grayedWhenUnzoomed = grayed;
    }

    @Override
    public void draw(Graphics g, IlvTransformer t) {
        if (grayedWhenUnzoomed && t != null && t.zoomFactor() < minZoom) {
            IlvRect r = boundingBox();
            g.setColor(Color.lightGray);
            ((Graphics2D) g).fill(r);
            return;
        }
        super.draw(g, t);
    }
}
