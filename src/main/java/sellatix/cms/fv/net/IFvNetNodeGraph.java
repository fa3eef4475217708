/*
 * Declares one callback, goBackToNetworkFv, that takes no arguments and returns nothing.
 */
package sellatix.cms.fv.net;

public interface IFvNetNodeGraph {
	void goBackToNetworkFv();
}
