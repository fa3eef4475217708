// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.awt.Graphics;
import java.awt.Image;

/**
 * An image drawn in a rectangle.
 */
public class IlvIcon extends IlvGraphic {

    private final Image image;
    private final IlvRect rect;

    public IlvIcon(Image image, IlvRect rect) {
        this.image = image;
        this.rect = new IlvRect(rect);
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
        if (image != null) {
            g.drawImage(image, Math.round(rect.x), Math.round(rect.y), Math.round(rect.width),
                    Math.round(rect.height), null);
        }
    }
}
