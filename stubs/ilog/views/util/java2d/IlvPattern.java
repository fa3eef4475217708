// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.util.java2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.PaintContext;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.TexturePaint;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;

/**
 * A two-colour hatch pattern (the stand-in draws the same diagonal hatch for every pattern type).
 */
public class IlvPattern implements Paint {

    private final TexturePaint texture;

    public IlvPattern(int type, Color foreground, Color background) {
        BufferedImage tile = new BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = tile.createGraphics();
        g.setColor(background);
        g.fillRect(0, 0, 8, 8);
        g.setColor(foreground);
        g.drawLine(0, 7, 7, 0);
        g.dispose();
        texture = new TexturePaint(tile, new Rectangle(0, 0, 8, 8));
    }

    public PaintContext createContext(ColorModel cm, Rectangle deviceBounds, Rectangle2D userBounds,
            AffineTransform xform, RenderingHints hints) {
        return texture.createContext(cm, deviceBounds, userBounds, xform, hints);
    }

    public int getTransparency() {
        return texture.getTransparency();
    }
}
