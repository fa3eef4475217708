/*
 * Builds an "if" layer version from the software version reported by the class loader that loaded
 * this class, and compares other interface versions against it with
 * InternalLayerVersion.compareTo. Each comparison casts the other side's getVersion result to
 * InternalLayerVersion.
 */
package sellatix.version;

import sellatix.launcher.CmsClassLoader;

public class IfInterfaceVersion extends AbstractInterfaceVersion {

	private InternalLayerVersion version;

	/**
	 * Requires this class to be loaded by a CmsClassLoader; any other loader makes the cast throw
	 * ClassCastException.
	 */
	public IfInterfaceVersion() {
		ClassLoader cl = getClass().getClassLoader();
		CmsClassLoader cmsClassLoader = (CmsClassLoader)cl;
		String s = cmsClassLoader.getSwVersion();
		version = new InternalLayerVersion("if", s);
	}

	@Override
	public Object getVersion() {
		return version;
	}

	public IBuildInformation getBuildInformation() {
		return new BuildInformation();
	}

	public boolean isNewerThan(AbstractInterfaceVersion interfaceVersionToCompare) throws InvalidScopeException {
		InternalLayerVersion version2 = (InternalLayerVersion)interfaceVersionToCompare.getVersion();
		return version.compareTo(version2) > 0;
	}

	public boolean isSameVersionAs(AbstractInterfaceVersion interfaceVersionToCompare) throws InvalidScopeException {
		InternalLayerVersion version2 = (InternalLayerVersion)interfaceVersionToCompare.getVersion();
		return version.compareTo(version2) == 0;
	}

	/**
	 * Returns COMPATIBLE when this version is equal to or newer than the basis, otherwise UNKNOWN.
	 */
	public Compatibility getCompatibilityWith(AbstractInterfaceVersion basisVersion) {
		InternalLayerVersion version2 = (InternalLayerVersion)basisVersion.getVersion();
		Compatibility c = Compatibility.UNKNOWN;
		if (version.compareTo(version2) >= 0)
			c = Compatibility.COMPATIBLE;
		return c;
	}

	private final class BuildInformation extends AbstractJarBuildInformation {
		public BuildInformation() {
			super(AbstractJarBuildInformation.INTERFACE_MANIFEST);
		}
	}
}
