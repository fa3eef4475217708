/*
 * Empty interface with no members; implementing it adds no behaviour.
 */
package sellatix.cms.loader;

public interface INetElementFactory {
}
