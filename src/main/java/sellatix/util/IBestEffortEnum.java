/*
 * Marker interface with no members, used only to tag implementing types.
 */
package sellatix.util;

public interface IBestEffortEnum {
}
