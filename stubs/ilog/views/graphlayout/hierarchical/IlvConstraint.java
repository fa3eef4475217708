// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphlayout.hierarchical;

import java.io.Serializable;

/**
 * A placement rule given to {@link IlvHierarchicalLayout#addConstraint}.
 */
public abstract class IlvConstraint implements Serializable {

    protected IlvConstraint() {
    }
}
