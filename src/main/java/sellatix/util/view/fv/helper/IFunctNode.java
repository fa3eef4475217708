/*
 * Contract for a named node in a tree of view nodes. It covers parent and child links, a full
 * name, a dirty flag that callers set and reset, and forwarding of click commands.
 */
package sellatix.util.view.fv.helper;

import sellatix.util.view.fv.IViewNodeDef;
import sellatix.util.view.fv.TreeViewCommand;

public interface IFunctNode extends IViewNodeDef {
    String getName();

    IFunctNode getParent();

    IFunctNode[] getChildren();

    void addChild(IFunctNode child);

    void setParent(IFunctNode parent);

    String getFullName();

    void setDirty();

    boolean isDirty();

    void resetDirty();

    boolean isLeaf();

    int getNodeTyp();

    int getId();

    /** propagate nodeClicked event to this node */
    void nodeClicked(TreeViewCommand command);
}
