/*
 * Two path trace format codes: 0 for 64-byte, 1 for 16-byte.
 */
package sellatix.cms.model;

import java.io.Serializable;

public interface IPathTraceFormat extends Serializable{
	public final int PATH_TRACE_64BYTE_FORMAT = 0;
	public final int PATH_TRACE_16BYTE_FORMAT = 1;
}
