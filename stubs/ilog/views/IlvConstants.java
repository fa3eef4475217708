// Stand-in for ILOG JViews (not available): plain replacement with the members this project uses.
package ilog.views;

/**
 * Holder of shared constants (the project only extends it).
 */
public interface IlvConstants {
}
