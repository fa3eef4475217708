// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views;

/**
 * A change applied to a graphic through its bag ({@link IlvGraphicBag#applyToObject}).
 */
public interface IlvApplyObject {

    void apply(IlvGraphic obj, Object arg);
}
