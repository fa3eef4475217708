package sellatix.util.view.fv.helper;

/**
 * interface for Objects that have a shape and a graphic parent
 */

public interface IFunctGraphic {
    /**
     * Identifies the shape; getGraphicParent gives its enclosing graphic.
     */
    String  getId();
    String getType();

    IFunctGraphic getGraphicParent();
}
