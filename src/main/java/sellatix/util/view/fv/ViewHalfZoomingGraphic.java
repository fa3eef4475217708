/*
 * Puts a ViewGeneralCompositeGraphic inside an IlvHalfZoomingGraphic so it gets level-of-detail
 * display. It still behaves as an IViewGraph. Every IViewGraph call, including mouse handling and
 * compareTo, is forwarded to the wrapped composite by casting getObject(). These casts rely on the
 * wrapped object staying the composite given to the constructor. Callers can therefore use the
 * wrapper anywhere the composite is expected, and graph children, keys and layers stay those of
 * the composite.
 */
package sellatix.util.view.fv;

import ilog.views.graphic.IlvHalfZoomingGraphic;

import java.util.HashMap;

public class ViewHalfZoomingGraphic extends IlvHalfZoomingGraphic implements IViewGraph 
{
	public ViewHalfZoomingGraphic(ViewGeneralCompositeGraphic anObject, int aLOD)
	{
		super(anObject,aLOD, null,0.1,1.0,1.0);    
		 // Unlike the link balloon wrapper, this wrapper is grayed when drawn unzoomed.
		 setGrayedWhenUnzoomed(true);
	}
	@Override
	public void addGraph(IViewGraph aGraph,boolean forceRemotePortGeneration, Layers aLayer)
	{
		((ViewGeneralCompositeGraphic)getObject()).addGraph(aGraph, forceRemotePortGeneration, aLayer);
	}

	@Override
	public void addGraphNode(IViewGraph aGraphNode,boolean anImplicitNode,Layers aLayer)
	{
		((ViewGeneralCompositeGraphic)getObject()).addGraphNode(aGraphNode,anImplicitNode,aLayer);
	}

	@Override
	public void delGraphNode(IViewGraph aNode)
	{
		((ViewGeneralCompositeGraphic)getObject()).delGraphNode(aNode);
	}

	@Override
	public void dispose()
	{
		((ViewGeneralCompositeGraphic)getObject()).dispose();
	}

	@Override
	public HashMap<String, IViewGraph> getGraphChildren()
	{
		return ((ViewGeneralCompositeGraphic)getObject()).getGraphChildren();
	}

	@Override
	public String getGraphKey()
	{
		return ((ViewGeneralCompositeGraphic)getObject()).getGraphKey();
	}

	@Override
	public String getGraphName()
	{
		return ((ViewGeneralCompositeGraphic)getObject()).getGraphName();
	}

	@Override
	public IViewGraph getGraphParent()
	{
		return ((ViewGeneralCompositeGraphic)getObject()).getGraphParent();
	}

	@Override
	public Layers getLayer()
	{
		return ((ViewGeneralCompositeGraphic)getObject()).getLayer();
	}

	@Override
	public void doMouseClick(MouseViewCommand iCommand)
	{
		((ViewGeneralCompositeGraphic)getObject()).doMouseClick(iCommand);
	}

	@Override
	public void doMouseDoubleClick(MouseViewCommand iCommand)
	{
		((ViewGeneralCompositeGraphic)getObject()).doMouseDoubleClick(iCommand);
	}

	@Override
	public void doMouseDrag(MouseViewCommand iCommand)
	{
		((ViewGeneralCompositeGraphic)getObject()).doMouseDrag(iCommand);
	}

	@Override
	public void doMousePopup(MouseViewCommand iCommand)
	{
		((ViewGeneralCompositeGraphic)getObject()).doMousePopup(iCommand);
	}

	@Override
	public void doMouseUpdate(MouseViewCommand iCommand)
	{
		((ViewGeneralCompositeGraphic)getObject()).doMouseUpdate(iCommand);
	}

	@Override
	public int compareTo(Object arg0)
	{
		// Ordering comes from the composite, so a wrapper compares just as its wrapped graph does.
		return ((ViewGeneralCompositeGraphic)getObject()).compareTo(arg0);
	}

}
