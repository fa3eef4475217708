// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views;

import java.awt.Graphics;

/**
 * Decoration drawn around the contents of a nested manager.
 */
public interface IlvManagerFrame {

    /**
     * Paints what goes below the contents (the background).
     */
    void drawBackground(IlvManager manager, Graphics g, IlvTransformer t);

    /**
     * Paints what goes above the contents (border and title).
     */
    void draw(IlvManager manager, Graphics g, IlvTransformer t);

    /**
     * Whether the frame of manager covers p (manager coordinates), tp being p transformed by t.
     */
    boolean contains(IlvManager manager, IlvPoint p, IlvPoint tp, IlvTransformer t);
}
