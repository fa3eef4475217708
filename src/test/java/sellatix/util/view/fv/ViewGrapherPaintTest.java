/*
 * Builds a small graph of a card and a label and shows it in an IlvManagerView. It paints the view
 * into an offscreen image and samples pixels, then exports the view to PNG and JPEG files through
 * ViewPrintingHelper. The card is a ViewGeneralCompositeGraphic on the Card layer, whose
 * background is a filled red IlvRectangle, placed inside a grapher on the Side layer.
 */
package sellatix.util.view.fv;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ilog.views.IlvManagerView;
import ilog.views.IlvRect;
import ilog.views.graphic.IlvRectangle;

import sellatix.util.KDebug;
import sellatix.util.view.fv.helper.FunctDebug;
import sellatix.util.view.fv.helper.SvgParams;

class ViewGrapherPaintTest
{
    @Test
    void grapherShownInAManagerViewPaintsItsChildrenAndExportsToPngAndJpeg(@TempDir Path dir) throws Exception
    {
        FunctDebug.instance().init(new KDebug("ViewGrapherPaintTest"));
        ViewGeneralGrapher grapher = new ViewGeneralGrapher(
            new SvgParams(null, null, 0, "root", null, IViewGraph.Layers.Side));

        // a card: a composite graphic whose background is a filled red rectangle
        ViewGraphicSet set = new ViewGraphicSet();
        // IlvRect takes x, y, width and height, so the rectangle spans 20 to 140 across and 20 to
        // 100 down, and it contains the sampled point (80, 60).
        IlvRectangle bckg = new IlvRectangle(new IlvRect(20, 20, 120, 80));
        bckg.setFillOn(true);
        // Fill and stroke are both red, so the sample point is red whichever of them covers it.
        bckg.setBackground(Color.red);
        bckg.setForeground(Color.red);
        bckg.setName("CARD_BCKG");
        set.addObject(bckg, false);
        grapher.addObject(new ViewGeneralCompositeGraphic(
            new SvgParams(null, null, 0, "card", null, IViewGraph.Layers.Card), set), false);
        // Placed at x 260, inside the strip from 200 to 400 that count scans for non-white pixels.
        ViewLabel label = new ViewLabel(260, 60, "OPT-BST");
        label.setForeground(Color.blue);
        grapher.addObject(label, false);

        IlvManagerView view = new IlvManagerView(grapher, null);
        view.setBackground(Color.white);
        view.setSize(400, 150);
        // TYPE_INT_RGB has no alpha, so getRGB returns opaque colours that can be compared
        // directly with Color.getRGB.
        BufferedImage img = new BufferedImage(400, 150, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        // Filling the image white first makes every pixel the view leaves untouched white.
        g.setColor(Color.white);
        g.fillRect(0, 0, 400, 150);
        view.paint(g);
        g.dispose();

        assertEquals(Color.red.getRGB(), img.getRGB(80, 60));
        assertTrue(count(img, 200, 0, 400, 150) > 0, "the label is painted");
        // The bottom-right corner lies outside both objects, so it must keep the background
        // colour.
        assertEquals(Color.white.getRGB(), img.getRGB(390, 140));

        ViewPrintingHelper printing = new ViewPrintingHelper(view);
        for (String name : new String[] {"fv.png", "fv.jpg"})
        {
            // exportToBitmap returns the paths it wrote, and only the first is read back;
            // ImageIO.read gives null for a file it cannot decode, which fails assertNotNull.
            List<String> files = printing.exportToBitmap(dir.resolve(name).toFile());
            assertTrue(files.size() > 0);
            assertNotNull(ImageIO.read(new File(files.get(0))), files.get(0));
        }
    }

    /** non-white pixels in the area */
    private static int count(BufferedImage img, int x0, int y0, int x1, int y1)
    {
        int n = 0;
        for (int x = x0; x < x1; x++)
            for (int y = y0; y < y1; y++)
                if ((img.getRGB(x, y) & 0xffffff) != 0xffffff)
                    n++;
        return n;
    }
}
