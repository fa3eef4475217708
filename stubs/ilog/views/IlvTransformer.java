// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views;

import java.awt.geom.AffineTransform;
import java.io.Serializable;

/**
 * An affine transformation: x' = x11 * x + x12 * y + x0, y' = x21 * x + x22 * y + y0.
 */
public class IlvTransformer implements Serializable {

    private double x11 = 1;
    private double x12;
    private double x21;
    private double x22 = 1;
    private double x0;
    private double y0;

    public IlvTransformer() {
    }

    public IlvTransformer(double x11, double x12, double x21, double x22, double x0, double y0) {
        this.x11 = x11;
        this.x12 = x12;
        this.x21 = x21;
        this.x22 = x22;
        this.x0 = x0;
        this.y0 = y0;
    }

    public IlvTransformer(IlvTransformer t) {
        this(t.x11, t.x12, t.x21, t.x22, t.x0, t.y0);
    }

    public double getx11() {
        return x11;
    }

    public double getx22() {
        return x22;
    }

    public double zoomFactor() {
        return Math.sqrt(Math.abs(x11 * x22 - x12 * x21));
    }

    public void apply(IlvPoint p) {
        double x = p.x;
        double y = p.y;
        p.x = (float) (x11 * x + x12 * y + x0);
        p.y = (float) (x21 * x + x22 * y + y0);
    }

    /**
     * Transforms the rectangle into the bounding box of its transformed corners.
     */
    public void apply(IlvRect r) {
        IlvPoint[] corners = {new IlvPoint(r.x, r.y), new IlvPoint(r.x + r.width, r.y),
                new IlvPoint(r.x, r.y + r.height), new IlvPoint(r.x + r.width, r.y + r.height)};
        float minX = Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float maxY = -Float.MAX_VALUE;
        for (IlvPoint c : corners) {
            apply(c);
            minX = Math.min(minX, c.x);
            minY = Math.min(minY, c.y);
            maxX = Math.max(maxX, c.x);
            maxY = Math.max(maxY, c.y);
        }
        r.setRect(minX, minY, maxX - minX, maxY - minY);
    }

    /**
     * Maps p back through this transformation (nothing happens if it cannot be inverted).
     */
    public void inverse(IlvPoint p) {
        double det = x11 * x22 - x12 * x21;
        if (det == 0) {
            return;
        }
        double px = p.x - x0;
        double py = p.y - y0;
        p.x = (float) ((x22 * px - x12 * py) / det);
        p.y = (float) ((-x21 * px + x11 * py) / det);
    }

    /**
     * Makes this transformer apply itself first, then t.
     */
    public void compose(IlvTransformer t) {
        double n11 = t.x11 * x11 + t.x12 * x21;
        double n12 = t.x11 * x12 + t.x12 * x22;
        double n21 = t.x21 * x11 + t.x22 * x21;
        double n22 = t.x21 * x12 + t.x22 * x22;
        double n0 = t.x11 * x0 + t.x12 * y0 + t.x0;
        double m0 = t.x21 * x0 + t.x22 * y0 + t.y0;
        x11 = n11;
        x12 = n12;
        x21 = n21;
        x22 = n22;
        x0 = n0;
        y0 = m0;
    }

    public void translate(double dx, double dy) {
        x0 += dx;
        y0 += dy;
    }

    /**
     * Adds a scaling by (sx, sy) around the point (cx, cy).
     */
    public void scale(double cx, double cy, double sx, double sy) {
        compose(new IlvTransformer(sx, 0, 0, sy, cx * (1 - sx), cy * (1 - sy)));
    }

    /**
     * Adds a rotation by the given angle (in degrees) around the point (cx, cy).
     */
    public void rotate(double cx, double cy, double degrees) {
        double a = IlvUtil.degreesToRadians(degrees);
        double c = Math.cos(a);
        double s = Math.sin(a);
        compose(new IlvTransformer(c, -s, s, c, cx * (1 - c) + s * cy, -(cx * s) + cy * (1 - c)));
    }

    public AffineTransform toAffineTransform() {
        return new AffineTransform(x11, x21, x12, x22, x0, y0);
    }
}
