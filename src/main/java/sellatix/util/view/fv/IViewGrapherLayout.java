/*
 * Layout operations a grapher offers: automatic layout, angle updates (incremental or full),
 * placing by a centre and a rotation, node-name constraints by ring count, and access to its
 * hierarchical node layout and link layout.
 */
package sellatix.util.view.fv;

import ilog.views.graphlayout.IlvGraphLayout;
import ilog.views.graphlayout.hierarchical.IlvHierarchicalLayout;

public interface IViewGrapherLayout {
    public void doAutoLayout();

    public void doUpdateAngle(boolean isIncremental);

    public void updatePosition(int[] center, int rot);

    public void addNodeNameConstraint(IViewGraph nodeGv, int numberOfRings);

    public ViewGrapherLayout.GraphPos getPosition(ViewDomainGrapher gv);

    public void adjustPatchPanelGrapher(IViewGraph gvRack);

    public IlvHierarchicalLayout getNodeLayout();
    
    public IlvGraphLayout getLinkLayout();    
}
