package com.cisco.ctc.core;

import sellatix.launcher.CmsClassLoader;
import sellatix.util.Preferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Names the extra class path entries a network element's class loader needs.
 * The extender class is named by the setting ctc.classpath.extender.
 */
public abstract class AbstractClassPathExtender {

	protected static final INameVersion[] NVArrayTemplate = new INameVersion[0];

	protected final Preferences prefs = Preferences.instance();

	protected static final CoreVersionUtil cvu = new CoreVersionUtil();

	public abstract INameVersion[] getClassPath(ClassLoader cl);

	/**
	 * Splits a class path written with ';' (or the platform's path separator) between entries.
	 */
	protected static String[] split(String classPath) {
		StringTokenizer st = new StringTokenizer(classPath, ";" + java.io.File.pathSeparator);
		String[] result = new String[st.countTokens()];
		for (int i = 0; i < result.length; i++) {
			result[i] = st.nextToken().trim();
		}
		return result;
	}

	/**
	 * The entries of both lists, each name once (the first one kept).
	 */
	protected INameVersion[] getUniqueClassPath(CmsClassLoader cl, INameVersion[] first, INameVersion[] second) {
		List<INameVersion> result = new ArrayList<INameVersion>();
		Set<String> names = new HashSet<String>();
		INameVersion[][] lists = { first, second };
		for (INameVersion[] list : lists) {
			for (INameVersion nv : list) {
				if (nv.getName().length() > 0 && names.add(nv.getName())) {
					result.add(nv);
				}
			}
		}
		return result.toArray(NVArrayTemplate);
	}

	/**
	 * Software version rules of the element's core.
	 */
	protected static class CoreVersionUtil {

		/**
		 * A unified core is software release 9.0 or later (versions "major.minor...").
		 */
		public boolean isUnifiedCore(String neSwVersion) {
			if (neSwVersion == null) {
				return false;
			}
			try {
				int p = neSwVersion.indexOf('.');
				String major = (p < 0) ? neSwVersion : neSwVersion.substring(0, p);
				return Integer.parseInt(major.trim()) >= 9;
			} catch (NumberFormatException e) {
				return false;
			}
		}
	}
}
