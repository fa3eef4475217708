// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * A manager whose objects are nodes and the links between them. Graphers nest: a grapher may be a node
 * of another grapher, and a link between nodes of different graphers belongs to their lowest common grapher.
 */
public class IlvGrapher extends IlvManager {

    private final Set<IlvGraphic> nodes = identitySet();
    private final Set<IlvGraphic> links = identitySet();

    public IlvGrapher() {
    }

    public void addNode(IlvGraphic node, boolean redraw) {
        addNode(node, 0, redraw);
    }

    public void addNode(IlvGraphic node, int layer, boolean redraw) {
        addObject(node, layer, redraw);
        if (node != null && layerOf(node) >= 0) {
            nodes.add(node);
        }
    }

    public boolean isNode(IlvGraphic obj) {
        return nodes.contains(obj);
    }

    /**
     * Removes the node and the links of this grapher that end at it.
     */
    public void removeNode(IlvGraphic node, boolean redraw) {
        for (IlvGraphic l : new ArrayList<IlvGraphic>(links)) {
            IlvLinkImage link = (IlvLinkImage) l;
            if (link.getFrom() == node || link.getTo() == node) {
                removeObject(link, false);
            }
        }
        removeObject(node, redraw);
    }

    public void addLink(IlvLinkImage link, boolean redraw) {
        addLink(link, 0, redraw);
    }

    public void addLink(IlvLinkImage link, int layer, boolean redraw) {
        addObject(link, layer, redraw);
        if (link != null && layerOf(link) >= 0) {
            links.add(link);
        }
    }

    public void removeLink(IlvLinkImage link, boolean redraw) {
        removeObject(link, redraw);
    }

    @Override
    public void removeObject(IlvGraphic obj, boolean redraw) {
        nodes.remove(obj);
        links.remove(obj);
        super.removeObject(obj, redraw);
    }

    /**
     * The links ending at node, searched in the whole hierarchy of graphers this one belongs to.
     */
    public IlvGraphicEnumeration getLinks(IlvGraphic node) {
        IlvGrapher top = this;
        IlvGraphicBag bag = getGraphicBag();
        while (bag != null) {
            if (bag instanceof IlvGrapher) {
                top = (IlvGrapher) bag;
            }
            bag = (bag instanceof IlvGraphic) ? ((IlvGraphic) bag).getGraphicBag() : null;
        }
        List<IlvGraphic> found = new ArrayList<IlvGraphic>();
        top.collectLinks(node, found);
        return enumerate(found);
    }

    private void collectLinks(IlvGraphic node, List<IlvGraphic> found) {
        for (IlvGraphic g : objectList()) {
            if (g instanceof IlvLinkImage && links.contains(g)) {
                IlvLinkImage link = (IlvLinkImage) g;
                if (link.getFrom() == node || link.getTo() == node) {
                    found.add(link);
                }
            } else if (g instanceof IlvGrapher) {
                ((IlvGrapher) g).collectLinks(node, found);
            }
        }
    }

    /**
     * The innermost grapher holding both graphics (directly or through nested graphics), or null.
     */
    public static IlvGrapher getLowestCommonGrapher(IlvGraphic a, IlvGraphic b) {
        if (a == null || b == null) {
            return null;
        }
        List<IlvGrapher> ancestors = graphersAbove(a);
        for (IlvGrapher g : graphersAbove(b)) {
            for (IlvGrapher h : ancestors) {
                if (g == h) {
                    return g;
                }
            }
        }
        return null;
    }

    private static List<IlvGrapher> graphersAbove(IlvGraphic obj) {
        List<IlvGrapher> list = new ArrayList<IlvGrapher>();
        IlvGraphicBag bag = obj.getGraphicBag();
        while (bag != null) {
            if (bag instanceof IlvGrapher) {
                list.add((IlvGrapher) bag);
            }
            bag = (bag instanceof IlvGraphic) ? ((IlvGraphic) bag).getGraphicBag() : null;
        }
        return list;
    }
}
