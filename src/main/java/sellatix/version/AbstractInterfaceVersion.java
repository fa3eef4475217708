package sellatix.version;

/**
 * The version of an interface layer, compared with the version another layer was built against.
 */
public abstract class AbstractInterfaceVersion {

	public abstract Object getVersion();

	public abstract boolean isNewerThan(AbstractInterfaceVersion interfaceVersionToCompare) throws InvalidScopeException;

	public abstract boolean isSameVersionAs(AbstractInterfaceVersion interfaceVersionToCompare) throws InvalidScopeException;

	public abstract Compatibility getCompatibilityWith(AbstractInterfaceVersion basisVersion);

	public abstract IBuildInformation getBuildInformation();
}
