// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphic.linkpolicy;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;
import ilog.views.io.IlvInputStream;
import ilog.views.io.IlvReadFileException;

/**
 * A link passing through intermediate points.
 */
public class IlvPolicyAwareLinkImage extends IlvLinkImage {

    private final IlvPoint[] points;

    public IlvPolicyAwareLinkImage(IlvGraphic from, IlvGraphic to, boolean oriented, IlvPoint[] points) {
        super(from, to, oriented);
        this.points = copy(points);
    }

    /**
     * Reading links from ILOG files: the stand-in has no reader, so this always fails.
     */
    public IlvPolicyAwareLinkImage(IlvInputStream stream) throws IlvReadFileException {
        super(null, null, false);
        throw new IlvReadFileException("reading ILOG JViews files is not supported by the stand-in");
    }

    private static IlvPoint[] copy(IlvPoint[] points) {
        if (points == null) {
            return null;
        }
        IlvPoint[] c = new IlvPoint[points.length];
        for (int i = 0; i < points.length; i++) {
            c[i] = new IlvPoint(points[i]);
        }
        return c;
    }

    @Override
    protected IlvPoint[] getIntermediateLinkPoints() {
        return points;
    }

    @Override
    public void applyTransform(IlvTransformer t) {
        if (points != null) {
            for (IlvPoint p : points) {
                t.apply(p);
            }
        }
    }
}
