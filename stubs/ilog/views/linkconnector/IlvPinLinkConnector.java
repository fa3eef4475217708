// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.linkconnector;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkConnector;
import ilog.views.IlvLinkImage;
import ilog.views.IlvPoint;
import ilog.views.IlvTransformer;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * A link connector whose links end at pins of its node.
 */
public class IlvPinLinkConnector extends IlvLinkConnector {

    private final Map<IlvLinkImage, IlvGrapherPin> originPins = new IdentityHashMap<IlvLinkImage, IlvGrapherPin>();
    private final Map<IlvLinkImage, IlvGrapherPin> destinationPins = new IdentityHashMap<IlvLinkImage, IlvGrapherPin>();

    public IlvPinLinkConnector(IlvGraphic node) {
        super(node);
    }

    /**
     * Makes the origin (or destination) of link end at pin.
     */
    public void connectLink(IlvLinkImage link, IlvGrapherPin pin, boolean origin) {
        (origin ? originPins : destinationPins).put(link, pin);
        attach(link, origin);
    }

    @Override
    public IlvPoint getConnectionPoint(IlvLinkImage link, boolean origin, IlvTransformer t) {
        IlvGrapherPin pin = (origin ? originPins : destinationPins).get(link);
        return pin == null ? null : pin.getPosition(t);
    }
}
