package sellatix.util.view.fv;

import ilog.views.graphlayout.labellayout.annealing.IlvAnnealingLabelLayout;

/**
 * This class is a wrapper for the IlvAnnealingLabelLayout.
 */
public class ViewAnnealingLabelLayout extends IlvAnnealingLabelLayout 
{
	

}
