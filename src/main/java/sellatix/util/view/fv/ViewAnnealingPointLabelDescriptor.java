package sellatix.util.view.fv;

import ilog.views.graphlayout.labellayout.annealing.IlvAnnealingPointLabelDescriptor;

/**
 * The point label descriptor defines a point label in an annealing model for view labels.
 */
public class ViewAnnealingPointLabelDescriptor extends IlvAnnealingPointLabelDescriptor
	{

	/**
	 * Creates a point label descriptor for the specified label, anchored at the given grapher.
	 * 
	 * @param label
	 *            The label to place/rotate during the layout.
	 * @param anchor
	 *            The anchor object for the label.
	 * @param flags
	 *            Specifies the allowed positions for the label and whether or not it can be rotated.
	 * @param anchorPointFlag
	 *            Determines where on the anchor the label's anchor point will be set.
	 */
	public ViewAnnealingPointLabelDescriptor(ViewZoomLabel label, ViewGrapher anchor, int flags, int anchorPointFlag)
		{
		// The grapher is passed unchanged to the library as the label's anchor object.
		super(label, anchor, flags, anchorPointFlag);
		}

	/**
	 * Creates a point label descriptor for the specified label, anchored at the given composite graphic.
	 * 
	 * @param label
	 *            The point label to place during the layout.
	 * @param graph
	 *            The anchor object for the label.
	 * @param flags
	 *            Specifies the allowed positions for the label and whether or not it can be rotated.
	 * @param anchorPointFlag
	 *            Determines where on the anchor the label's anchor point will be set.
	 * @see #getElliptic
	 * @see #getRectangular
	 */
	public ViewAnnealingPointLabelDescriptor(ViewZoomLabel label, ViewCompositeGraphic graph, int flags, int anchorPointFlag)
		{
		// Same as above, with a composite graphic as the anchor.
		super(label, graph, flags, anchorPointFlag);
		}

	/**
	 * Returns the elliptic anchor point flag.
	 * 
	 * @return the elliptic
	 */
	public static int getElliptic()
		{
		// Value for the anchorPointFlag parameter. The constructors hand that flag to the library
		// unchanged, so this number must match what the library expects.
		return 0;
		}
	
	/**
	 * Returns the rectangular anchor point flag.
	 * 
	 * @return the rectangular
	 */
	public static int getRectangular()
		{
		// Value for the anchorPointFlag parameter, passed through to the library like getElliptic.
		return 1;
		}
	}
