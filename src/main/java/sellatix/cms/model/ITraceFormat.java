package sellatix.cms.model;

import java.io.Serializable;

/**
 * ITraceFormat represents SONET path trace formats
 *
 */

public interface ITraceFormat extends Serializable
{
    /** 64-byte trace format */
	public static final int TRACE_64BYTE_FORMAT = 0;

    /** 16-byte trace format */
	public static final int TRACE_16BYTE_FORMAT = 1;

    /** Trace format of one byte */
	public static final int TRACE_1BYTE_FORMAT = 2;
}
