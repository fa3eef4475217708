/*
 * A ViewPin with no added behaviour; it differs from ViewPin only by type and passes its
 * constructor arguments straight through.
 */
package sellatix.util.view.fv;

import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;
import ilog.views.linkconnector.IlvPinLinkConnector;

public class ViewOutPin extends ViewPin {
	
	public ViewOutPin(IlvPinLinkConnector linkConnector, IlvPoint where,
			IlvTransformer transformer) {
		super(linkConnector, where, transformer);
	}

}
