// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.util.image;

import java.awt.image.RenderedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/**
 * Writes PNG images with javax.imageio (the encoding parameters are ignored).
 */
public class PNGImageEncoder {

    private final OutputStream out;

    public PNGImageEncoder(OutputStream out, Object param) {
        this.out = out;
    }

    public void encode(RenderedImage image) throws IOException {
        if (!ImageIO.write(image, "png", out)) {
            throw new IOException("no PNG writer available");
        }
    }
}
