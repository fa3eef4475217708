/*
 * Paints a small triangular sort marker pointing up or down, shaded from the host component's
 * background, and hands out one shared icon per direction through getIcon.
 */
package sellatix.util.gui.row;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

public class SortDirectionIconFactory implements Icon {
    protected static final int HEIGHT = 6;
    protected static final int WIDTH = 6;
    private boolean up;
    /**
     * Both shared instances are built once at class load; the private constructor leaves getIcon
     * as the only source.
     */
    private static Icon upIcon = new SortDirectionIconFactory(true);
    private static Icon dwIcon = new SortDirectionIconFactory(false);
    
    public int getIconHeight() {
        return HEIGHT;
    }
    
    public int getIconWidth() {
        return WIDTH;
    }
    
    private SortDirectionIconFactory(boolean up) {
        this.up = up;
    }
    
    public void paintIcon(Component c, Graphics g, int x, int y) {
        Color color = g.getColor();
        Color bColor = c.getBackground();
        // Up: apex at (x+3, y), base along y+6; right and base edges bright, left edge dark.
        if (up) {
            g.setColor(bColor.brighter());
            g.drawLine(x + 3, y, x + 6, y + 6);
            g.drawLine(x + 6, y + 6, x, y + 6);
            g.setColor(bColor.darker());
            g.drawLine(x, y + 6, x + 3, y);
        } 
        else {
            // Down: apex at (x+3, y+6), base along y; right edge bright, left and top edges dark.
            g.setColor(bColor.brighter());
            g.drawLine(x + 6, y, x + 3, y + 6);
            g.setColor(bColor.darker());
            g.drawLine(x + 3, y + 6, x, y);
            g.drawLine(x, y, x + 6, y);
        }
        g.setColor(color);
    }
    
    public static Icon getIcon(boolean up) {
        if (up)
            return upIcon;
        else
            return dwIcon;
    }
}
