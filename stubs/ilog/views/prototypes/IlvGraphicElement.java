// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.prototypes;

import ilog.views.IlvGraphic;

import java.io.Serializable;

/**
 * A group element standing for a graphic; its name is the graphic's name.
 */
public class IlvGraphicElement implements Serializable {

    private final IlvGraphic graphic;

    public IlvGraphicElement(IlvGraphic graphic) {
        this.graphic = graphic;
    }

    public IlvGraphic getGraphic() {
        return graphic;
    }

    public String getName() {
        return graphic == null ? null : graphic.getName();
    }
}
