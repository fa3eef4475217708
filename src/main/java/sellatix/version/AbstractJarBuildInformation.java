package sellatix.version;

import sellatix.util.KDebug;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

/**
 * Build information read from a manifest found through a class loader:
 * META-INF/MANIFEST.MF, or META-INF/&lt;prefix&gt;-MANIFEST.MF for a prefixed layer.
 * A missing manifest gives empty attributes.
 */
public abstract class AbstractJarBuildInformation implements IBuildInformation {

	/** prefix of the interface layer's manifest */
	public static final String INTERFACE_MANIFEST = "IF";

	private final Attributes mainAttributes;

	public AbstractJarBuildInformation(String prefix, ClassLoader loader) {
		String name = "META-INF/" + (prefix == null ? "" : prefix + "-") + "MANIFEST.MF";
		Attributes attr = new Attributes();
		URL url = (loader == null) ? null : loader.getResource(name);
		if (url != null) {
			try (InputStream in = url.openStream()) {
				attr = new Manifest(in).getMainAttributes();
			} catch (IOException e) {
				if (db.on()) db.println("cannot read " + url + ": " + e);
			}
		} else if (db.on()) {
			db.println("no " + name);
		}
		mainAttributes = attr;
	}

	public AbstractJarBuildInformation(String prefix) {
		this(prefix, AbstractJarBuildInformation.class.getClassLoader());
	}

	public Attributes getMainAttributes() {
		return mainAttributes;
	}

	private static final KDebug db = new KDebug("JarBuildInformation");
}
