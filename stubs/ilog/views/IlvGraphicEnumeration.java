// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views;

/**
 * Walks over graphics.
 */
public interface IlvGraphicEnumeration {

    boolean hasMoreElements();

    IlvGraphic nextElement();
}
