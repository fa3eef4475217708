// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphlayout.labellayout.annealing;

import java.io.Serializable;

/**
 * Label placement layout: the stand-in places no labels (they stay where they are).
 */
public class IlvAnnealingLabelLayout implements Serializable {

    public IlvAnnealingLabelLayout() {
    }
}
