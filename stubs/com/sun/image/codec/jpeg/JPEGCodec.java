// Stand-in for com.sun.image.codec.jpeg (gone from the JDK): plain replacement over javax.imageio.
package com.sun.image.codec.jpeg;

import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

/**
 * Makes JPEG encoders backed by javax.imageio.
 */
public final class JPEGCodec {

    private JPEGCodec() {
    }

    /**
     * Only this encoder factory exists here; the com.sun codec also made decoders and encoders
     * that take encoding parameters.
     */
    public static JPEGImageEncoder createJPEGEncoder(final OutputStream out) {
        return image -> {
            if (!ImageIO.write(image, "jpg", out)) {
                throw new IOException("no JPEG writer available for this image");
            }
        };
    }
}
