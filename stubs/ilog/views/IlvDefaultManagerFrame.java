// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.io.Serializable;

/**
 * A rectangle around the contents of the manager, optionally filled, with an optional title at its top left.
 */
public class IlvDefaultManagerFrame implements IlvManagerFrame, Serializable {

    private Font font = new Font("Dialog", Font.PLAIN, 12);
    private Color foreground = Color.black;
    private Color background = Color.lightGray;
    private Color titleColor = Color.black;
    private String title;
    private boolean showingTitle;
    private boolean opaque;

    public IlvDefaultManagerFrame() {
    }

    public void drawBackground(IlvManager manager, Graphics g, IlvTransformer t) {
        if (opaque && background != null) {
            IlvRect r = manager.contentsBox();
            g.setColor(background);
            ((Graphics2D) g).fill(r);
        }
    }

    public void draw(IlvManager manager, Graphics g, IlvTransformer t) {
        IlvRect r = manager.contentsBox();
        Graphics2D g2 = (Graphics2D) g;
        if (foreground != null && foreground.getAlpha() > 0) {
            g2.setColor(foreground);
            g2.setStroke(new BasicStroke(1));
            g2.draw(r);
        }
        if (showingTitle && title != null && titleColor != null) {
            g2.setFont(font);
            g2.setColor(titleColor);
            g2.drawString(title, r.x + 2, r.y + g2.getFontMetrics().getAscent());
        }
    }

    public boolean contains(IlvManager manager, IlvPoint p, IlvPoint tp, IlvTransformer t) {
        return IlvGraphic.transformed(manager.contentsBox(), t).contains(tp);
    }

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
    }

    public void setForeground(Color c) {
        foreground = c;
    }

    public void setBackground(Color c) {
        background = c;
    }

    public void setTitleColor(Color c) {
        titleColor = c;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setShowingTitle(boolean showing) {
        showingTitle = showing;
    }

    public void setOpaque(boolean opaque) {
        this.opaque = opaque;
    }
}
