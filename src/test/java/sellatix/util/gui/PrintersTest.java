/*
 * Renders pages of the table, HTML and component printers into images the size of a default
 * PageFormat, and checks them by counting pixels. The print helper calls a Printable the way a
 * print job would and returns null once the printer reports no such page, so tests count pages by
 * printing until null. Dark pixels stand for drawn content, and the area of a red panel checks
 * scaling and margins.
 */
package sellatix.util.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;

/**
 * The printers render their pages (as a printer job would call them) into an image.
 */
class PrintersTest
{
    static final PageFormat PAGE = new PageFormat(); // letter, 1 inch margins

    /** prints one page on a white image; returns the image, or null when there is no such page */
    static BufferedImage print(Printable p, int page) throws Exception
    {
        // PageFormat measures in points, so the image has one pixel per point.
        BufferedImage img = new BufferedImage((int) PAGE.getWidth(), (int) PAGE.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        // White background, so only drawn content counts as dark.
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.BLACK);
        int r = p.print(g, PAGE, page);
        g.dispose();
        // Only PAGE_EXISTS yields the image; any other result gives null.
        return r == Printable.PAGE_EXISTS ? img : null;
    }

    static int count(BufferedImage img, java.util.function.IntPredicate rgb)
    {
        int n = 0;
        for (int y = 0; y < img.getHeight(); y++)
            for (int x = 0; x < img.getWidth(); x++)
                if (rgb.test(img.getRGB(x, y) & 0xffffff))
                    n++;
        return n;
    }

    static boolean dark(int rgb)
    {
        // The three channels summed against 300 out of a possible 765: white (765) is not dark,
        // black (0) is, and pure red (255) also counts as dark.
        return ((rgb >> 16) & 0xff) + ((rgb >> 8) & 0xff) + (rgb & 0xff) < 300;
    }

    @Test
    void tableContentPrinterPrintsEveryPageOfALongTable() throws Exception
    {
        Object[][] rows = new Object[150][];
        for (int i = 0; i < rows.length; i++)
            rows[i] = new Object[] {"node-" + i, i, i % 3 == 0 ? null : "ok"};
        TableContentPrinter p = new TableContentPrinter(new JTable(rows, new Object[] {"Name", "Slot", "State"}), true, "Nodes");
        int pages = 0;
        // Stops at the first missing page, with 50 as a cap in case pages never run out; every
        // printed page must hold more than 100 dark pixels.
        for (BufferedImage page; pages < 50 && (page = print(p, pages)) != null; pages++)
            assertTrue(count(page, PrintersTest::dark) > 100, "page " + pages + " is empty");
        // 150 rows must need more than one page but fewer than 50.
        assertTrue(pages > 1 && pages < 50, "pages " + pages);
    }

    @Test
    void htmlContentPrinterPrintsTheReport() throws Exception
    {
        HtmlContentPrinter p = new HtmlContentPrinter("<html><h1>Report</h1><p>all nodes up</p></html>");
        assertTrue(count(print(p, 0), PrintersTest::dark) > 50);
        // The short report fits on one page, so page 1 does not exist.
        assertEquals(null, print(p, 1));
    }

    @Test
    void componentPrinterPrintsTheComponentInsideTheMargins() throws Exception
    {
        JPanel panel = new JPanel();
        panel.setBackground(Color.RED);
        panel.add(new JLabel("Shelf 1"));
        panel.setSize(1000, 200); // wider than the page: scaled down
        panel.doLayout();
        BufferedImage img = print(new ComponentPrinter(panel), 0);
        int red = count(img, rgb -> rgb == 0xff0000);
        double w = PAGE.getImageableWidth();
        // The panel is scaled to the imageable width: with w = 468 points (6.5 inches), 1000 by
        // 200 becomes 468 by 93.6, about 43800 red pixels, and the count must fall within 10% of
        // that, since the label's pixels are not red.
        assertTrue(Math.abs(red - w * (200 * w / 1000)) < 0.1 * red, "red pixels " + red);
        // Point (10, 10) lies inside the one-inch margin.
        assertEquals(0xffffff, img.getRGB(10, 10) & 0xffffff); // margin stays blank
        assertEquals(null, print(new ComponentPrinter(panel), 1));
    }
}
