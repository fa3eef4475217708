// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.linkconnector;

import ilog.views.IlvGraphic;
import ilog.views.IlvPoint;
import ilog.views.IlvRect;
import ilog.views.IlvTransformer;

import java.io.Serializable;

/**
 * A point of a node where links may end.
 */
public abstract class IlvGrapherPin implements Serializable {

    private final IlvPinLinkConnector connector;

    protected IlvGrapherPin(IlvPinLinkConnector connector) {
        this.connector = connector;
    }

    public IlvGraphic getNode() {
        return connector.getNode();
    }

    /**
     * The box the pin position is kept relative to: the node's bounding box.
     */
    protected IlvRect getNodeBoundingBox(IlvTransformer t) {
        return getNode().boundingBox(t);
    }

    /**
     * Position of the pin in manager coordinates, transformed by t when t is not null.
     */
    public abstract IlvPoint getPosition(IlvTransformer t);

    /**
     * Moves the pin to p, given transformed by t (manager coordinates when t is null).
     */
    public abstract void setPosition(IlvPoint p, IlvTransformer t);
}
