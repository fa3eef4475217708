/*
 * Subtype of IFvNetLink that adds no methods of its own.
 */
package sellatix.cms.fv.net;

public interface IFvVirtualLink extends IFvNetLink {
}
