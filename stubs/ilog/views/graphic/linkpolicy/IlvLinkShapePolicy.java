// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views.graphic.linkpolicy;

/**
 * Marker of the link shape policies. The stand-in's links are drawn straight through their points,
 * whatever policy is chosen.
 */
public interface IlvLinkShapePolicy {
}
