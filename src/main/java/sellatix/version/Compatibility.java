package sellatix.version;

/**
 * Whether a layer's version works with a basis version.
 */
public enum Compatibility {
	UNKNOWN,
	COMPATIBLE
}
