package sellatix.util.view.fv;

import ilog.views.IlvGraphic;
import ilog.views.graphic.linkpolicy.IlvPolicyAwareLinkImage;
import ilog.views.io.IlvInputStream;
import ilog.views.io.IlvReadFileException;

/**
 * Constructs an image of a link that can be arranged along horizontal, vertical, or oblique line
 * segments.
 * source and destination are specified either by graphic objects or by previously defined labeled
 * ports. a border can be drawn around the line segments. the link can be rendered with an arrow at
 * the destination endpoint.
 */
@SuppressWarnings("deprecation")
public class ViewPolicyAwareLinkImage extends IlvPolicyAwareLinkImage {

	/**
	 * constructs a link, specifying source and destination by graphic objects, a point sequence, and
	 * the rendering of the link arrow
	 *
	 * @param fromGraphicObject the source graphic object listened.
	 * @param toGraphicObject the destination graphic object.
	 * @param toHasArrow specifies whether or not to render the link with an arrow at the destination
	 *            end.
	 * @param points array of link points.
	 */
	public ViewPolicyAwareLinkImage(IViewGraph fromGraphicObject,
			IViewGraph toGraphicObject, boolean toHasArrow, ViewPoint[] points) {
		// Both ends must be IlvGraphic instances or the cast fails. The ViewPoint array passes as
		// IlvPoint[] because Java arrays are covariant.
		super((IlvGraphic) fromGraphicObject, (IlvGraphic) toGraphicObject, toHasArrow, points);
	}

	public ViewPolicyAwareLinkImage(IlvInputStream stream)
			throws IlvReadFileException {
		// Used when the link is read back from a stream. Malformed input raises
		// IlvReadFileException.
		super(stream);
	}
}
