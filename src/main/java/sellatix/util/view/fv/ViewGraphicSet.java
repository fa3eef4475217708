/*
 * Acts as a graphic set itself and can also wrap an existing IlvGraphicSet, whose name and
 * contents it then exposes.
 */
package sellatix.util.view.fv;

import ilog.views.graphic.IlvGraphicSet;

public class ViewGraphicSet extends IlvGraphicSet
{
	IlvGraphicSet set = null;
	public ViewGraphicSet()
	{
	}
	public ViewGraphicSet(Object objectToProbe)
	{
		if(objectToProbe instanceof IlvGraphicSet)
		{
			set = (IlvGraphicSet) objectToProbe;
		}		
	}	
	public static boolean isInstanceOfGraphicSet(Object objectToProbe)
	{
		if(objectToProbe instanceof IlvGraphicSet)
		{
			return true;
		}
		return false;
	}
	@Override
	public String getName()
	{
		// When a set is wrapped, its name wins over this object's own name.
		if (set!=null)
		{
			return set.getName();
		}
		return super.getName();
	}
	/**
	 * Needs the wrapped set, which only the probing constructor sets.
	 */
	public ViewGraphicEnumeration getViewObjects()
	{
		return new ViewGraphicEnumeration(set.getObjects());		
	}
	
}
