// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphlayout.hierarchical;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvRect;
import ilog.views.graphlayout.IlvGraphLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * A plain level layout: the nodes given a level index ({@link #setSpecNodeLevelIndex}) are placed in
 * columns, level 0 leftmost, stacked from top to bottom in the order the relative position constraints
 * ask for; nodes without a level index stay where they are. Flow direction, incremental and
 * inter-graph modes and the extremity constraints are kept only.
 */
public class IlvHierarchicalLayout extends IlvGraphLayout {

    private static final float GAP = 50;

    private final List<Object> levelNodes = new ArrayList<Object>();
    private final List<Integer> levelIndexes = new ArrayList<Integer>();
    private final List<IlvConstraint> constraints = new ArrayList<IlvConstraint>();
    private int flowDirection;
    private boolean incrementalMode;
    private boolean intergraphConnectivityMode;

    public IlvHierarchicalLayout() {
    }

    public void setFlowDirection(int direction) {
        flowDirection = direction;
    }

    public void setIncrementalMode(boolean mode) {
        incrementalMode = mode;
    }

    public void setIntergraphConnectivityMode(boolean mode) {
        intergraphConnectivityMode = mode;
    }

    public void addConstraint(IlvConstraint constraint) {
        constraints.add(constraint);
    }

    /**
     * Puts node in the given level (a negative index takes it out of the levels).
     */
    public void setSpecNodeLevelIndex(Object node, int index) {
        for (int i = 0; i < levelNodes.size(); i++) {
            if (levelNodes.get(i) == node) {
                levelNodes.remove(i);
                levelIndexes.remove(i);
                break;
            }
        }
        if (index >= 0) {
            levelNodes.add(node);
            levelIndexes.add(index);
        }
    }

    @Override
    protected void layout(boolean redraw) {
        IlvGrapher grapher = getGrapher();
        TreeMap<Integer, List<IlvGraphic>> levels = new TreeMap<Integer, List<IlvGraphic>>();
        IlvRect all = null;
        for (int i = 0; i < levelNodes.size(); i++) {
            Object node = levelNodes.get(i);
            if (!(node instanceof IlvGraphic) || ((IlvGraphic) node).getGraphicBag() != grapher) {
                continue;
            }
            IlvGraphic g = (IlvGraphic) node;
            List<IlvGraphic> level = levels.get(levelIndexes.get(i));
            if (level == null) {
                level = new ArrayList<IlvGraphic>();
                levels.put(levelIndexes.get(i), level);
            }
            level.add(g);
            if (all == null) {
                all = new IlvRect(g.boundingBox());
            } else {
                all.add(g.boundingBox());
            }
        }
        if (all == null) {
            return;
        }
        float x = all.x;
        for (List<IlvGraphic> level : levels.values()) {
            order(level);
            float y = all.y;
            float width = 0;
            for (IlvGraphic g : level) {
                g.move(x, y);
                IlvRect r = g.boundingBox();
                y += r.height + GAP;
                width = Math.max(width, r.width);
            }
            x += width + GAP;
        }
    }

    /**
     * Moves each node placed "after" another one behind it.
     */
    private void order(List<IlvGraphic> level) {
        for (int pass = 0; pass < level.size(); pass++) {
            for (IlvConstraint c : constraints) {
                if (c instanceof IlvRelativePositionConstraint) {
                    IlvRelativePositionConstraint r = (IlvRelativePositionConstraint) c;
                    int a = indexOf(level, r.after);
                    int b = indexOf(level, r.before);
                    if (a >= 0 && b >= 0 && a < b) {
                        level.add(b, level.remove(a));
                    }
                }
            }
        }
    }

    private static int indexOf(List<IlvGraphic> level, Object node) {
        for (int i = 0; i < level.size(); i++) {
            if (level.get(i) == node) {
                return i;
            }
        }
        return -1;
    }
}
