// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views;

/**
 * A container of graphics (manager, graphic set, composite link).
 */
public interface IlvGraphicBag {

    void addObject(IlvGraphic obj, boolean redraw);

    void removeObject(IlvGraphic obj, boolean redraw);

    /**
     * Calls f.apply(obj, arg), then redraws obj if asked.
     */
    void applyToObject(IlvGraphic obj, IlvApplyObject f, Object arg, boolean redraw);
}
