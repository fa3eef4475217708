package sellatix.util.gui;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.filechooser.FileFilter;

/**
 * A file filter accepting directories and the files whose name ends in one of
 * the given extensions (case is ignored).
 */
public class ExtensionFileFilter extends FileFilter
{
	private List fExtensions = new ArrayList();

	private String fDescription = "";

	public ExtensionFileFilter()
	{
	}

	/**
	 * @param pExtension an extension without the dot, e.g. "csv"
	 */
	public void addExtension(String pExtension)
	{
		fExtensions.add(pExtension.toLowerCase());
	}

	public void setDescription(String pDescription)
	{
		fDescription = pDescription;
	}

	public boolean accept(File f)
	{
		if (f.isDirectory())
			return true;
		String name = f.getName().toLowerCase();
		for (Iterator i = fExtensions.iterator(); i.hasNext();)
		{
			if (name.endsWith("." + i.next()))
				return true;
		}
		return false;
	}

	public String getDescription()
	{
		StringBuffer sb = new StringBuffer(fDescription);
		sb.append(" (");
		for (int i = 0; i < fExtensions.size(); i++)
		{
			if (i > 0)
				sb.append(", ");
			sb.append("*.").append(fExtensions.get(i));
		}
		sb.append(')');
		return sb.toString();
	}
}
