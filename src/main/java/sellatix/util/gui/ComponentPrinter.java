/*
 * Prints a component as a single page: it moves to the page's printable area, shrinks the
 * component evenly to fit but never enlarges it, and paints it with double buffering switched off
 * around printAll.
 */
package sellatix.util.gui;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

/**
 * Prints a component (as it is shown) on one page, scaled down to fit the
 * imageable area of the page.
 */
public class ComponentPrinter implements Printable
{
	private Component fComponent;

	public ComponentPrinter(Component pComponent)
	{
		fComponent = pComponent;
	}

	public int print(Graphics pGraphics, PageFormat pPageFormat, int pPage)
	{
		if (pPage > 0)
			return NO_SUCH_PAGE;

		Graphics2D g2 = (Graphics2D) pGraphics.create();
		try
		{
			g2.translate(pPageFormat.getImageableX(), pPageFormat.getImageableY());
			double w = Math.max(1, fComponent.getWidth());
			double h = Math.max(1, fComponent.getHeight());
			// For example, an 800x600 component on a 468x648 area scales by min(1, 0.585, 1.08) =
			// 0.585. A zero-size component counts as 1x1, so there is no division by zero.
			double scale = Math.min(1.0, Math.min(pPageFormat.getImageableWidth() / w,
				pPageFormat.getImageableHeight() / h));
			g2.scale(scale, scale);
			TableContentPrinter.disableDoubleBuffering(fComponent);
			fComponent.printAll(g2);
			TableContentPrinter.enableDoubleBuffering(fComponent);
		}
		finally
		{
			g2.dispose();
		}
		return PAGE_EXISTS;
	}
}
