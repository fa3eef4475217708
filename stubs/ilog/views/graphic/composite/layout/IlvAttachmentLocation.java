// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphic.composite.layout;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;

import java.io.Serializable;

/**
 * A point of a graphic's bounding box, given as fractions of its width and height.
 */
public class IlvAttachmentLocation implements Serializable {

    public static final IlvAttachmentLocation TopLeft = new IlvAttachmentLocation(0, 0);
    public static final IlvAttachmentLocation TopCenter = new IlvAttachmentLocation(0.5f, 0);
    public static final IlvAttachmentLocation TopRight = new IlvAttachmentLocation(1, 0);
    public static final IlvAttachmentLocation Center = new IlvAttachmentLocation(0.5f, 0.5f);
    public static final IlvAttachmentLocation BottomLeft = new IlvAttachmentLocation(0, 1);
    public static final IlvAttachmentLocation BottomCenter = new IlvAttachmentLocation(0.5f, 1);
    public static final IlvAttachmentLocation BottomRight = new IlvAttachmentLocation(1, 1);

    private final float fx;
    private final float fy;

    IlvAttachmentLocation(float fx, float fy) {
        this.fx = fx;
        this.fy = fy;
    }

    /**
     * This location on g (on the line of g when g is a link), in manager coordinates.
     */
    IlvPoint locate(IlvGraphic g) {
        IlvRect r = g instanceof IlvLinkImage ? lineBox((IlvLinkImage) g) : g.boundingBox();
        return new IlvPoint(r.x + fx * r.width, r.y + fy * r.height);
    }

    private static IlvRect lineBox(IlvLinkImage link) {
        IlvRect r = null;
        for (IlvPoint p : link.getLinkPoints(null)) {
            if (r == null) {
                r = new IlvRect(p.x, p.y, 0, 0);
            } else {
                r.add(p);
            }
        }
        return r;
    }
}
