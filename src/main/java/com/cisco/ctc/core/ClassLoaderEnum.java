package com.cisco.ctc.core;

/**
 * The kinds of class loader the client makes: the core one, and one per
 * network element family, whose jars carry manifests with the given prefix.
 */
public enum ClassLoaderEnum {
	CORE(null),
	ONS15454("15454");

	/** prefix of the element family's manifest in its jar (null for the core) */
	public final String manifestPrefix;

	ClassLoaderEnum(String manifestPrefix) {
		this.manifestPrefix = manifestPrefix;
	}
}
