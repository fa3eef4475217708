/*
 * Optional holder for an IlvGraphic; any other object leaves it empty, and setVisible then does
 * nothing.
 */
package sellatix.util.view.fv;

import ilog.views.IlvGraphic;

public class ViewGraphic
{
	IlvGraphic thisGraphic=null;
	
	public ViewGraphic(Object object2Encapsule)
	{
		if(object2Encapsule instanceof IlvGraphic)
		{
			thisGraphic = (IlvGraphic) object2Encapsule;
		}		
	}
	public IlvGraphic getGraphicObj()
	{
		return thisGraphic;
	}
	public static boolean isInstanceOf(Object object2Test)
	{
		return(object2Test instanceof IlvGraphic);
	}
	public void setVisible(boolean b)
	{
		if(thisGraphic != null)
			thisGraphic.setVisible(b);
	}	
}
