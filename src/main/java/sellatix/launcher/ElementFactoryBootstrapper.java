/*
 * Builds a CmsClassLoader over the jars listed in the settings, with this class's loader as
 * parent. It hands that loader and the IElementFactory interface to the inherited init, which
 * loads the class named by getBootstrapClassname. The loader is keyed by the element family and
 * the configured software version.
 */
package sellatix.launcher;

import sellatix.cms.loader.IElementFactory;
import sellatix.util.Preferences;

import com.cisco.ctc.AbstractSingletonBootstrapper;
import com.cisco.ctc.core.ClassLoaderEnum;
import com.cisco.ctc.core.ClassLoaderKey;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Loads the network element's IElementFactory through a CmsClassLoader: the class is named by
 * the setting ctc.ne.element.factory, the loader's jars by ctc.ne.element.classpath (path list).
 */
public class ElementFactoryBootstrapper extends AbstractSingletonBootstrapper {

    private static final String PREF_PATH = "ctc.ne";

    protected String getBootstrapClassname() {
        return Preferences.instance().getProperty(PREF_PATH, "element.factory", "nestandin.NeElementFactory");
    }

    public IElementFactory loadElementFactory() throws MalformedURLException {
        Preferences prefs = Preferences.instance();
        String path = prefs.getProperty(PREF_PATH, "element.classpath", "");
        // An empty setting yields no URLs. Splitting "" would give one empty entry, which would
        // become a URL for the working directory.
        String[] jars = path.length() == 0 ? new String[0] : path.split(File.pathSeparator);
        URL[] urls = new URL[jars.length];
        for (int i = 0; i < jars.length; i++) {
            urls[i] = new File(jars[i]).toURI().toURL();
        }
        ClassLoaderKey key = new ClassLoaderKey(ClassLoaderEnum.ONS15454,
                prefs.getProperty(PREF_PATH, "sw.version", "9.2.0"));
        // The parent is this class's loader, so IElementFactory and the other client types resolve
        // through it, and the returned factory can be used here through that interface.
        return init(new CmsClassLoader(urls, getClass().getClassLoader(), key), IElementFactory.class);
    }
}
