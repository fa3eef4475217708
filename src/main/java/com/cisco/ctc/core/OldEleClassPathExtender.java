/*
 * For a CmsClassLoader whose key's NE software version passes cvu.isUnifiedCore, returns
 * NVArrayTemplate. Any other loader gets the inherited remote class path.
 */
package com.cisco.ctc.core;

import sellatix.launcher.CmsClassLoader;

public class OldEleClassPathExtender extends AbstractRemoteEleClassPathExtender {

	@Override
	public INameVersion[] getClassPath(ClassLoader cl) {
		if (cl instanceof CmsClassLoader) {
			ClassLoaderKey key = ((CmsClassLoader) cl).getClassLoaderKey();
			boolean isUnifiedCore = cvu
					.isUnifiedCore(key.getNeSwVersion());
			if (isUnifiedCore) {
				return NVArrayTemplate;
			}
		}
		
		return super.getClassPath((CmsClassLoader) cl);
	}

}
