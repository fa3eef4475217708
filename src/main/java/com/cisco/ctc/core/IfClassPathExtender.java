/*
 * Casts every loader to CmsClassLoader and delegates, so other loader types throw
 * ClassCastException.
 */
package com.cisco.ctc.core;

import sellatix.launcher.CmsClassLoader;

public class IfClassPathExtender extends AbstractRemoteEleClassPathExtender {

	@Override
	public INameVersion[] getClassPath(ClassLoader cl) {
		return super.getClassPath((CmsClassLoader) cl);
	}
}
