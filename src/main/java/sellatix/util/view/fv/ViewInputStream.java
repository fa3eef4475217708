/*
 * Thin IlvInputStream subclass that passes its stream straight through.
 */
package sellatix.util.view.fv;

import ilog.views.io.IlvInputStream;

import java.io.InputStream;

public class ViewInputStream extends IlvInputStream
{
	public ViewInputStream(InputStream in)
	{
		super(in);
	}
}
