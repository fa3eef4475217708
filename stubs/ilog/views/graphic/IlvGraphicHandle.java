// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Graphics;

/**
 * A graphic standing for another one: geometry and painting are those of the wrapped object.
 */
public class IlvGraphicHandle extends IlvGraphic {

    private final IlvGraphic object;

    public IlvGraphicHandle(IlvGraphic object) {
        this.object = object;
    }

    public IlvGraphic getObject() {
        return object;
    }

    @Override
    public IlvRect boundingBox(IlvTransformer t) {
        return object == null ? new IlvRect() : object.boundingBox(t);
    }

    @Override
    public boolean contains(IlvPoint p, IlvPoint tp, IlvTransformer t) {
        return object != null && object.contains(p, tp, t);
    }

    @Override
    public void applyTransform(IlvTransformer t) {
        if (object != null) {
            object.applyTransform(t);
        }
    }

    @Override
    public void draw(Graphics g, IlvTransformer t) {
        if (object != null && object.isVisible()) {
            object.draw(g, t);
        }
    }
}
