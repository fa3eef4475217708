/*
 * Sizes and paints a JLabel as a stack of text lines split at newlines, drawn left-aligned to the
 * right of the icon and starting at the top-left inside the insets.
 */
package sellatix.util.gui;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicLabelUI;

/**
 * A label UI that shows each line of the label's text (split at '\n') on a
 * line of its own, after the icon.
 */
public class MultiLineLabelUI extends BasicLabelUI
{
    public Dimension getPreferredSize(JComponent c)
    {
        JLabel label = (JLabel) c;
        FontMetrics fm = label.getFontMetrics(label.getFont());
        String[] lines = lines(label);
        int width = 0;
        for (String line : lines)
            width = Math.max(width, fm.stringWidth(line));
        // Height is the taller of icon and text; e.g. three lines at a font height of 15 beside a
        // 32-pixel icon give max(32, 45) = 45, plus the top and bottom insets.
        int iconWidth = label.getIcon() == null ? 0 : label.getIcon().getIconWidth() + label.getIconTextGap();
        int iconHeight = label.getIcon() == null ? 0 : label.getIcon().getIconHeight();
        Insets in = label.getInsets();
        return new Dimension(width + iconWidth + in.left + in.right,
                             Math.max(iconHeight, lines.length * fm.getHeight()) + in.top + in.bottom);
    }

    public void paint(Graphics g, JComponent c)
    {
        JLabel label = (JLabel) c;
        Insets in = label.getInsets();
        int x = in.left;
        if (label.getIcon() != null)
        {
            label.getIcon().paintIcon(c, g, x, in.top);
            x += label.getIcon().getIconWidth() + label.getIconTextGap();
        }
        FontMetrics fm = g.getFontMetrics(label.getFont());
        g.setFont(label.getFont());
        g.setColor(label.getForeground());
        // The first baseline sits one ascent below the top inset, and each later line is one font
        // height lower.
        int y = in.top + fm.getAscent();
        for (String line : lines(label))
        {
            g.drawString(line, x, y);
            y += fm.getHeight();
        }
    }

    private static String[] lines(JLabel label)
    {
        String text = label.getText();
        // The -1 limit keeps trailing empty lines, so "a\n" counts as two lines; null text gives
        // none, leaving the size to the icon and insets.
        return text == null ? new String[0] : text.split("\n", -1);
    }
}
