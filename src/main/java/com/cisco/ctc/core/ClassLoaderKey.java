package com.cisco.ctc.core;

/**
 * Names a class loader: the element family and the software version of the
 * network element it loads classes for.
 */
public class ClassLoaderKey {

	private final ClassLoaderEnum classLoaderEnum;
	private final String neSwVersion;

	public ClassLoaderKey(ClassLoaderEnum classLoaderEnum, String neSwVersion) {
		this.classLoaderEnum = classLoaderEnum;
		this.neSwVersion = neSwVersion;
	}

	public ClassLoaderEnum getClassLoaderEnum() {
		return classLoaderEnum;
	}

	public String getNeSwVersion() {
		return neSwVersion;
	}

	public String toString() {
		return classLoaderEnum + "/" + neSwVersion;
	}
}
