/*
 * Pin subtype that adds nothing to ViewPin; its type alone marks it as an input pin.
 */
package sellatix.util.view.fv;

import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;
import ilog.views.linkconnector.IlvPinLinkConnector;

public class ViewInPin extends ViewPin
{

	public ViewInPin(IlvPinLinkConnector a_pLinkConnector, IlvPoint origin, IlvTransformer transformer)
	{
		super(a_pLinkConnector,origin,transformer);
	}

}
