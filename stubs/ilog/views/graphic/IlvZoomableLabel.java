// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphic;

import ilog.views.IlvPoint;

/**
 * A label that scales with the view: its top-left corner is at the given point.
 */
public class IlvZoomableLabel extends TextGraphic {

    public IlvZoomableLabel() {
        this(new IlvPoint(), "");
    }

    public IlvZoomableLabel(IlvPoint p, String label) {
        super(p, label);
    }

    /**
     * A copy of source (a default label when source is null).
     */
    public IlvZoomableLabel(IlvZoomableLabel source) {
        super(source);
    }
}
