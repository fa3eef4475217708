// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphic.linkpolicy;

import java.io.Serializable;

/**
 * Link crossing policy (settings only, see {@link IlvLinkShapePolicy}).
 */
public class IlvCrossingLinkShapePolicy implements IlvLinkShapePolicy, Serializable {

    public IlvCrossingLinkShapePolicy() {
    }
}
