// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views;

import java.awt.Color;
import java.awt.Graphics;
import java.io.Serializable;
import java.util.List;

/**
 * Root of all graphics. A graphic keeps its geometry in the coordinates of the manager that holds it;
 * moving, scaling and rotating all go through {@link #applyTransform(IlvTransformer)}.
 */
public abstract class IlvGraphic implements Serializable {

    private String name;
    private boolean visible = true;
    private Color foreground = Color.black;
    private Color background = Color.white;
    private String toolTipText;
    private IlvGraphicBag bag;

    protected IlvGraphic() {
    }

    /**
     * Bounding box in manager coordinates, transformed by t when t is not null. Never null.
     */
    public abstract IlvRect boundingBox(IlvTransformer t);

    public abstract void applyTransform(IlvTransformer t);

    /**
     * Paints the graphic. g already maps manager coordinates to the device; t is that same mapping,
     * given for the graphics that depend on the zoom level.
     */
    public abstract void draw(Graphics g, IlvTransformer t);

    public IlvRect boundingBox() {
        return boundingBox(null);
    }

    /**
     * Union of the boxes of the visible graphics (of all graphics if none is visible); empty at (0, 0)
     * for no graphics. The box of a manager or a graphic set.
     */
    protected static IlvRect unionBox(List<IlvGraphic> graphics) {
        IlvRect box = union(graphics, true);
        if (box == null) {
            box = union(graphics, false);
        }
        return box != null ? box : new IlvRect();
    }

    /**
     * r moved into the coordinates of t (r itself, unchanged for a null t).
     */
    protected static IlvRect transformed(IlvRect r, IlvTransformer t) {
        if (t != null) {
            t.apply(r);
        }
        return r;
    }

    private static IlvRect union(List<IlvGraphic> graphics, boolean visibleOnly) {
        IlvRect box = null;
        for (IlvGraphic g : graphics) {
            if (visibleOnly && !g.isVisible()) {
                continue;
            }
            IlvRect r = g.boundingBox();
            if (box == null) {
                box = new IlvRect(r);
            } else {
                box.add(r);
            }
        }
        return box;
    }

    /**
     * Whether the graphic covers p (manager coordinates), tp being p transformed by t.
     */
    public boolean contains(IlvPoint p, IlvPoint tp, IlvTransformer t) {
        return boundingBox(t).contains(tp);
    }

    public IlvPoint getCenter(IlvTransformer t) {
        IlvRect r = boundingBox(t);
        return new IlvPoint((float) r.getCenterX(), (float) r.getCenterY());
    }

    /**
     * Moves the top-left corner of the bounding box to (x, y).
     */
    public void move(float x, float y) {
        IlvRect r = boundingBox();
        if (r.x != x || r.y != y) {
            applyTransform(new IlvTransformer(1, 0, 0, 1, x - r.x, y - r.y));
        }
    }

    public void move(IlvPoint p) {
        move(p.x, p.y);
    }

    /**
     * Fits the graphic into the given rectangle.
     */
    public void moveResize(IlvRect rect) {
        IlvRect r = boundingBox();
        double sx = r.width > 0 ? rect.width / r.width : 1;
        double sy = r.height > 0 ? rect.height / r.height : 1;
        applyTransform(new IlvTransformer(sx, 0, 0, sy, rect.x - sx * r.x, rect.y - sy * r.y));
    }

    /**
     * Rotates the graphic around center by the given angle in degrees.
     */
    public void rotate(IlvPoint center, double angle) {
        IlvTransformer t = new IlvTransformer();
        t.rotate(center.x, center.y, angle);
        applyTransform(t);
    }

    /**
     * Scales the graphic around the centre of its bounding box.
     */
    public void scale(double sx, double sy) {
        IlvPoint c = getCenter(null);
        IlvTransformer t = new IlvTransformer();
        t.scale(c.x, c.y, sx, sy);
        applyTransform(t);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public Color getForeground() {
        return foreground;
    }

    public void setForeground(Color c) {
        foreground = c;
    }

    public Color getBackground() {
        return background;
    }

    public void setBackground(Color c) {
        background = c;
    }

    public String getToolTipText() {
        return toolTipText;
    }

    public void setToolTipText(String text) {
        toolTipText = text;
    }

    /**
     * The manager, graphic set or composite link holding this graphic, or null.
     */
    public IlvGraphicBag getGraphicBag() {
        return bag;
    }

    public void setGraphicBag(IlvGraphicBag bag) {
        this.bag = bag;
    }

    /**
     * Repaints the views of the managers that hold this graphic, directly or through other graphics.
     */
    public void reDraw() {
        IlvGraphicBag b = bag;
        while (b != null) {
            if (b instanceof IlvManager) {
                ((IlvManager) b).repaintViews();
            }
            b = (b instanceof IlvGraphic) ? ((IlvGraphic) b).getGraphicBag() : null;
        }
    }
}
