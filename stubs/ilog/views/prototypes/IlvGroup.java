// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.prototypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A named group of graphic elements.
 */
public class IlvGroup implements Serializable {

    private final String name;
    private final List<IlvGraphicElement> elements = new ArrayList<IlvGraphicElement>();

    public IlvGroup(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void addElement(IlvGraphicElement element) {
        elements.add(element);
    }

    /**
     * The element with the given name, or null.
     */
    public Object findElement(String name) throws IlvGroupException {
        for (IlvGraphicElement e : elements) {
            if (name != null && name.equals(e.getName())) {
                return e;
            }
        }
        return null;
    }
}
