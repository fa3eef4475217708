// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views;

import java.io.Serializable;

/**
 * Decides where the links of a node end.
 */
public abstract class IlvLinkConnector implements Serializable {

    private final IlvGraphic node;

    protected IlvLinkConnector(IlvGraphic node) {
        this.node = node;
    }

    public IlvGraphic getNode() {
        return node;
    }

    /**
     * End point of link on the node (origin: the end the link starts from), or null to let the link choose.
     */
    public abstract IlvPoint getConnectionPoint(IlvLinkImage link, boolean origin, IlvTransformer t);

    /**
     * Makes the link ask this connector for the given end.
     */
    protected void attach(IlvLinkImage link, boolean origin) {
        if (origin) {
            link.fromConnector = this;
        } else {
            link.toConnector = this;
        }
    }
}
