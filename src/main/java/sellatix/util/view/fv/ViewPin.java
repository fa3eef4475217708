package sellatix.util.view.fv;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;
import ilog.views.graphic.composite.IlvCompositeGraphic;
import ilog.views.linkconnector.IlvDefaultGrapherPin;
import ilog.views.linkconnector.IlvPinLinkConnector;

public class ViewPin extends IlvDefaultGrapherPin {
    
	/**
	 *  repr&eacute;sente le group d&eacute;crivant le pin
	 *   de la carte.  <p>
	 */
	public IlvCompositeGraphic pinCompo= null;

	/**
	 * key &agrave; laquelle est appari&eacute; 
	 * les pins. Elle sert aussi pour &agrave;
	 * r&eacute;cup&eacute;r l'id du composite 
	 * correspondant dans l'&eacute;l&eacute;ment 
	 * ViewCard.<p>
	 */
	public String key= null;

	/**
	 * si la souris doit &ecirc;tre d&eacute;cal&eacute;e
	 *  &agrave; gauche.<p>
	 */
	public boolean left= false;

	/**
	 * r&eacute;f&eacute;rence &agrave; l'objet graphique
	 *  sur lequel est situ&eacute; 
	 * le pin <p>
	 */
	public ViewDomainGrapher grapher;

	/**
	 * si la souris doit &ecirc;tre d&eacute;cal&eacute;e 
	 * en bas.<p>
	 */
	public boolean bottom= false;

	public ViewPin(IlvPinLinkConnector linkConnector, IlvPoint where,
			IlvTransformer transformer) {
		super(linkConnector, where, transformer);
	}

    @Override
	protected IlvRect getNodeBoundingBox(IlvTransformer transformer) {
		// For cards, pins attach to the bounds of the CARD_FUNCTIONAL_VIEW part only, not the
		// whole card. The card must contain that part.
		IlvGraphic node = getNode();
		if (node instanceof ViewCardGrapher) {
			IlvRect rect = ((ViewCardGrapher) node).getObject(
					ViewSvgDecoderHelper.SvgTypeEnum.CARD_FUNCTIONAL_VIEW
							.toString()).boundingBox();
			// With a null transformer the box stays untransformed. Otherwise it is converted in
			// place.
			if (transformer != null) {
				transformer.apply(rect);
			}
			return rect;
		} else {
			return super.getNodeBoundingBox(transformer);
		}
	}
    
}
