package sellatix.cms.model;

/**
 * An empty interface that declares no members and extends no type.
 */
public interface IOhCircuitInfo {
}
