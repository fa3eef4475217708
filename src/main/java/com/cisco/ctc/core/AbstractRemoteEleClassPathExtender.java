/*
 * Builds a list of name-version class path entries for a CMS class loader from the add-on class
 * path format of the current remote mode. Subclasses reach this through their
 * getClassPath(ClassLoader).
 */
package com.cisco.ctc.core;

import sellatix.launcher.CmsClassLoader;

import com.cisco.ctc.RemoteEleConstants;
import com.cisco.ctc.RemoteEleModeEnum;

public abstract class AbstractRemoteEleClassPathExtender extends
		AbstractClassPathExtender {
	/**
	 * Converts name-version strings into name-version entries.
	 * 
	 * @param nvStrings
	 * @return never null
	 */
	protected static INameVersion[] toNVs(String[] nvStrings) {
		
		// Null or empty input returns the shared NVArrayTemplate, not a new array.
		if (nvStrings == null || nvStrings.length == 0) {
			return NVArrayTemplate;
		}
		
		NameVersion[] nvs = new NameVersion[nvStrings.length];
		int i = 0;
		for (String nvstr : nvStrings) {
			nvs[i++] = new NameVersion(nvstr);
		}
		return nvs;
	}

	protected INameVersion[] getClassPath(CmsClassLoader cl) {
		// When the mode is not NONE and no ctc classpath.extender preference exists, the system
		// property ctc.classpath.extender is set to OldEleClassPathExtender before the path is
		// built.
		if (!RemoteEleConstants.MODE.equals(RemoteEleModeEnum.NONE)
				&& prefs.getProperty("ctc", "classpath.extender", null) == null) {
			System.setProperty("ctc.classpath.extender",
					"com.cisco.ctc.core.OldEleClassPathExtender");
		}
		
		String format = RemoteEleConstants.MODE.addonClassPathFormat;
		if (format ==null || format.length() == 0) {
			return NVArrayTemplate;
		}
		
		ClassLoaderKey key = cl.getClassLoaderKey();
		ClassLoaderEnum cle = key.getClassLoaderEnum();
		
		// The loader's ClassLoaderEnum fills the format, and the result is split into name-version
		// strings.
		String[] formated = split(String.format(format,
				cle));

		return getUniqueClassPath(cl, toNVs(formated), new INameVersion[0]);
	}

}
