package com.cisco.ctc.core;

/**
 * A class path entry: a jar name and its version.
 */
public interface INameVersion {

	public String getName();

	public String getVersion();
}
