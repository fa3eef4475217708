/*
 * An empty interface that declares no members and extends no type.
 */
package sellatix.cms.model;

public interface IOhChannel {
}
