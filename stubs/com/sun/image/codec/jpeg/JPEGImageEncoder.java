// Stand-in for com.sun.image.codec.jpeg (gone from the JDK): plain replacement over javax.imageio.
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;

/**
 * Writes a JPEG image to the stream it was made for.
 */
public interface JPEGImageEncoder {

    void encode(BufferedImage image) throws IOException;
}
