/*
 * Parses "name" or "name:version" at the first colon and trims both parts; with no colon the
 * version is null, and toString writes the same form back.
 */
package com.cisco.ctc.core;

/**
 * A class path entry written "name" or "name:version".
 */
public class NameVersion implements INameVersion {

	private final String name;
	private final String version;

	public NameVersion(String nv) {
		int p = nv.indexOf(':');
		name = (p < 0) ? nv.trim() : nv.substring(0, p).trim();
		version = (p < 0) ? null : nv.substring(p + 1).trim();
	}

	public String getName() {
		return name;
	}

	public String getVersion() {
		return version;
	}

	public String toString() {
		return version == null ? name : name + ":" + version;
	}
}
