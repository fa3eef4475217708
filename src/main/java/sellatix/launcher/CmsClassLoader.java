package sellatix.launcher;

import com.cisco.ctc.core.ClassLoaderKey;

import java.net.URL;
import java.net.URLClassLoader;

/**
 * The class loader of one network element family and software version:
 * loads the element's classes (its IElementFactory and what that needs)
 * from the given jars, the client's own classes from the parent.
 */
public class CmsClassLoader extends URLClassLoader {

	private final ClassLoaderKey classLoaderKey;

	public CmsClassLoader(URL[] urls, ClassLoader parent, ClassLoaderKey classLoaderKey) {
		super(urls, parent);
		this.classLoaderKey = classLoaderKey;
	}

	public ClassLoaderKey getClassLoaderKey() {
		return classLoaderKey;
	}

	/**
	 * @return the software version of the network element this loader serves
	 */
	public String getSwVersion() {
		return classLoaderKey.getNeSwVersion();
	}
}
