package sellatix.util.view.fv;

import ilog.views.graphic.linkpolicy.IlvOrthogonalLinkShapePolicy;

/**
 * La classe repr&eacute;sentant les lignes orthogonales
 * 
 * cf. documentation ilog
 */
@SuppressWarnings("deprecation")
public class ViewOrthogonalLinkShapePolicy extends IlvOrthogonalLinkShapePolicy implements ViewLinkShapePolicy {

}
