// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views;

import java.awt.BasicStroke;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;

/**
 * A line joining two graphics. Each end is the point given by the link connector attached to it
 * (a pin), or else the point where the line between the two centres leaves the graphic.
 */
public class IlvLinkImage extends IlvGraphic {

    private final IlvGraphic from;
    private final IlvGraphic to;
    private final boolean oriented;
    private float lineWidth = 1;
    IlvLinkConnector fromConnector;
    IlvLinkConnector toConnector;

    public IlvLinkImage(IlvGraphic from, IlvGraphic to, boolean oriented) {
        this.from = from;
        this.to = to;
        this.oriented = oriented;
    }

    public IlvGraphic getFrom() {
        return from;
    }

    public IlvGraphic getTo() {
        return to;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    /**
     * Points between the two ends, or null.
     */
    protected IlvPoint[] getIntermediateLinkPoints() {
        return null;
    }

    /**
     * The points of the link from its origin to its destination, transformed by t when t is not null.
     */
    public IlvPoint[] getLinkPoints(IlvTransformer t) {
        IlvPoint[] middle = getIntermediateLinkPoints();
        int n = middle == null ? 0 : middle.length;
        IlvPoint[] points = new IlvPoint[n + 2];
        IlvPoint towardsFrom = n > 0 ? middle[0] : center(to);
        IlvPoint towardsTo = n > 0 ? middle[n - 1] : center(from);
        points[0] = end(true, towardsFrom);
        points[n + 1] = end(false, towardsTo);
        for (int i = 0; i < n; i++) {
            points[i + 1] = new IlvPoint(middle[i]);
        }
        if (t != null) {
            for (IlvPoint p : points) {
                t.apply(p);
            }
        }
        return points;
    }

    private static IlvPoint center(IlvGraphic g) {
        return g == null ? new IlvPoint() : g.getCenter(null);
    }

    private IlvPoint end(boolean origin, IlvPoint towards) {
        IlvLinkConnector connector = origin ? fromConnector : toConnector;
        if (connector != null) {
            IlvPoint p = connector.getConnectionPoint(this, origin, null);
            if (p != null) {
                return p;
            }
        }
        IlvGraphic node = origin ? from : to;
        if (node == null) {
            return new IlvPoint();
        }
        return clip(node.boundingBox(), towards);
    }

    /**
     * Where the segment from the centre of r towards p leaves r.
     */
    private static IlvPoint clip(IlvRect r, IlvPoint p) {
        float cx = (float) r.getCenterX();
        float cy = (float) r.getCenterY();
        float dx = p.x - cx;
        float dy = p.y - cy;
        if (r.contains(p) || (dx == 0 && dy == 0)) {
            return new IlvPoint(cx, cy);
        }
        float kx = dx == 0 ? Float.MAX_VALUE : Math.abs(r.width / 2 / dx);
        float ky = dy == 0 ? Float.MAX_VALUE : Math.abs(r.height / 2 / dy);
        float k = Math.min(kx, ky);
        return new IlvPoint(cx + k * dx, cy + k * dy);
    }

    @Override
    public IlvRect boundingBox(IlvTransformer t) {
        IlvPoint[] points = getLinkPoints(null);
        float minX = Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float maxY = -Float.MAX_VALUE;
        for (IlvPoint p : points) {
            minX = Math.min(minX, p.x);
            minY = Math.min(minY, p.y);
            maxX = Math.max(maxX, p.x);
            maxY = Math.max(maxY, p.y);
        }
        float m = lineWidth / 2 + (oriented ? 4 : 1);
        IlvRect r = new IlvRect(minX - m, minY - m, maxX - minX + 2 * m, maxY - minY + 2 * m);
        return transformed(r, t);
    }

    @Override
    public boolean contains(IlvPoint p, IlvPoint tp, IlvTransformer t) {
        IlvPoint[] points = getLinkPoints(t);
        double zoom = t == null ? 1 : t.zoomFactor();
        double tolerance = Math.max(lineWidth * zoom / 2, 3);
        for (int i = 0; i + 1 < points.length; i++) {
            if (Line2D.ptSegDist(points[i].x, points[i].y, points[i + 1].x, points[i + 1].y, tp.x, tp.y) <= tolerance) {
                return true;
            }
        }
        return false;
    }

    /**
     * The ends follow the linked graphics; only intermediate points move (see subclasses).
     */
    @Override
    public void applyTransform(IlvTransformer t) {
    }

    @Override
    public void draw(Graphics g, IlvTransformer t) {
        // This stub takes the link points untransformed and ignores t, relying on g to map manager
        // coordinates to the device. In JViews, draw applies t to the geometry itself.
        IlvPoint[] points = getLinkPoints(null);
        Graphics2D g2 = (Graphics2D) g;
        GeneralPath path = new GeneralPath();
        path.moveTo(points[0].x, points[0].y);
        for (int i = 1; i < points.length; i++) {
            path.lineTo(points[i].x, points[i].y);
        }
        g2.setColor(getForeground());
        g2.setStroke(new BasicStroke(lineWidth, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
        g2.draw(path);
        if (oriented) {
            IlvPoint a = points[points.length - 2];
            IlvPoint b = points[points.length - 1];
            double angle = Math.atan2(b.y - a.y, b.x - a.x);
            double size = 4 + 2 * lineWidth;
            GeneralPath arrow = new GeneralPath();
            arrow.moveTo(b.x, b.y);
            arrow.lineTo(b.x - size * Math.cos(angle - 0.4), b.y - size * Math.sin(angle - 0.4));
            arrow.lineTo(b.x - size * Math.cos(angle + 0.4), b.y - size * Math.sin(angle + 0.4));
            arrow.closePath();
            g2.fill(arrow);
        }
    }
}
