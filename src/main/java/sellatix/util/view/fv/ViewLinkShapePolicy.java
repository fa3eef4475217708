package sellatix.util.view.fv;

import ilog.views.graphic.linkpolicy.IlvLinkShapePolicy;

/**
 * Marker interface to use a link shape policy as a general typed object.
 *
 */
public interface ViewLinkShapePolicy extends IlvLinkShapePolicy {
  // marker interface
}
