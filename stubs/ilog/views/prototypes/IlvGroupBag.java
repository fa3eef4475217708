// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.prototypes;

import ilog.views.IlvManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The groups of a manager (one bag per manager).
 */
public class IlvGroupBag {

    private static final Map<IlvManager, IlvGroupBag> BAGS = new WeakHashMap<IlvManager, IlvGroupBag>();

    private final List<IlvGroup> groups = new ArrayList<IlvGroup>();

    public IlvGroupBag(IlvManager manager) {
        synchronized (BAGS) {
            BAGS.put(manager, this);
        }
    }

    /**
     * The bag last made for manager, or null.
     */
    public static IlvGroupBag getGroupBag(IlvManager manager) {
        synchronized (BAGS) {
            return BAGS.get(manager);
        }
    }

    public void addGroup(IlvGroup group) {
        groups.add(group);
    }
}
