// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphic.linkpolicy;

import java.io.Serializable;

/**
 * Orthogonal link shape policy (settings only, see {@link IlvLinkShapePolicy}).
 */
public class IlvOrthogonalLinkShapePolicy implements IlvLinkShapePolicy, Serializable {

    private IlvLinkShapePolicy childPolicy;

    public IlvOrthogonalLinkShapePolicy() {
    }

    public void setChildPolicy(IlvLinkShapePolicy policy) {
        childPolicy = policy;
    }
}
