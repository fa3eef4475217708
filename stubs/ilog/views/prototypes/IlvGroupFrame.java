// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.prototypes;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Graphics;

/**
 * The graphic standing for a group in a manager (the stand-in's group bags make none; it draws nothing).
 */
public class IlvGroupFrame extends IlvGraphic {

    private final IlvGroup group;
    private final IlvRect rect;

    public IlvGroupFrame(IlvGroup group, IlvRect rect) {
        this.group = group;
        this.rect = new IlvRect(rect);
    }

    public IlvGroup getGroup() {
        return group;
    }

    @Override
    public IlvRect boundingBox(IlvTransformer t) {
        return transformed(new IlvRect(rect), t);
    }

    @Override
    public void applyTransform(IlvTransformer t) {
        t.apply(rect);
    }

    @Override
    public void draw(Graphics g, IlvTransformer t) {
    }
}
