package sellatix.version;

import java.util.jar.Attributes;

/**
 * Build information of a layer of the client, read from a jar manifest.
 */
public interface IBuildInformation {

	public Attributes getMainAttributes();
}
