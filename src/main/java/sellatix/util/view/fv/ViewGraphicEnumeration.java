/*
 * Forwards enumeration calls to a wrapped IlvGraphicEnumeration.
 */
package sellatix.util.view.fv;

import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;

public class ViewGraphicEnumeration implements IlvGraphicEnumeration
{
	IlvGraphicEnumeration graphicEnum;	
	/**
	 * Any other argument leaves graphicEnum null, so the iteration methods then have nothing to
	 * delegate to.
	 */
	public ViewGraphicEnumeration(Object object2Probe)	
	{
		if(object2Probe instanceof IlvGraphicEnumeration)
		{
			graphicEnum = (IlvGraphicEnumeration) object2Probe;
		}
	}	
	
	@Override
	public boolean hasMoreElements()
	{
		return graphicEnum.hasMoreElements();
	}
	@Override			
	public IlvGraphic nextElement()
	{
		return graphicEnum.nextElement();
	}
}
